// Stand-in for the CSJ ad SDK (com.bytedance.sdk.openadsdk): a plain ad network with no server.
package com.bytedance.sdk.openadsdk;

import android.content.Context;
import android.util.Log;

public class TTAdSdk {
	static final String TAG = "TTAdSdk";
	private static final TTAdManager manager = new TTAdManager();

	public static void init(Context context, TTAdConfig config) {
		Log.i(TAG, "init appId=" + config.getAppId());
	}

	public static TTAdManager getAdManager() {
		return manager;
	}
}
