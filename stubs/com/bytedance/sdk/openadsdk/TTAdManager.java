// Stand-in for the CSJ ad SDK (com.bytedance.sdk.openadsdk): hands out ad loaders.
package com.bytedance.sdk.openadsdk;

import android.content.Context;
import android.util.Log;

public class TTAdManager {

	public TTAdNative createAdNative(Context context) {
		return new TTAdNative(context);
	}

	// The stand-in needs no permission, so it asks for none.
	public void requestPermissionIfNecessary(Context context) {
		Log.i(TTAdSdk.TAG, "requestPermissionIfNecessary");
	}
}
