/*
 * Starts the CSJ SDK with JNIHelper.appId and hands out its ad manager. SplashActivity calls init
 * before any get.
 */
package org.cocos2dx.javascript;

import android.content.Context;

import com.bytedance.sdk.openadsdk.TTAdConfig;
import com.bytedance.sdk.openadsdk.TTAdManager;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.velsavex.jni.JNIHelper;

public class TTAdManagerHolder {

	public static TTAdManager get() {
		return TTAdSdk.getAdManager();
	}

	public static void init(Context context) {
		TTAdSdk.init(context, new TTAdConfig.Builder().appId(JNIHelper.appId).build());
	}
}
