/*
 * Shows a CSJ splash ad in a full-screen container and gives the load AD_TIME_OUT, 3000 ms. A load
 * error, a timeout and the ad's own time-over all end in goToGame. goToGame starts AppActivity
 * only when no live game activity is known, and then finishes this screen.
 */
package org.cocos2dx.javascript;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.widget.FrameLayout;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTSplashAd;
import com.velsavex.jni.JNIHelper;

public class SplashActivity extends Activity {

	private static final int AD_TIME_OUT = 3000;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		final FrameLayout splashContainer = new FrameLayout(this);
		setContentView(splashContainer);
		// The SDK is started here, ahead of the first ad request on the next lines.
		TTAdManagerHolder.init(this);
		AdSlot adSlot = new AdSlot.Builder().setCodeId(JNIHelper.splashId).build();
		TTAdManagerHolder.get().createAdNative(this).loadSplashAd(adSlot, new TTAdNative.SplashAdListener() {
			@Override
			public void onError(int code, String message) {
				goToGame();
			}

			@Override
			public void onTimeout() {
				// JNIHelper.init opens the splash again once the game is up.
				JNIHelper.isSplashTimeout = true;
				goToGame();
			}

			@Override
			public void onSplashAdLoad(TTSplashAd ad) {
				ad.setSplashInteractionListener(new TTSplashAd.AdInteractionListener() {
					@Override
					public void onAdTimeOver() {
						goToGame();
					}
				});
				// Adding the view puts the ad on screen. Leaving then waits for onAdTimeOver.
				splashContainer.addView(ad.getSplashView());
			}
		}, AD_TIME_OUT);
	}

	private void goToGame() {
		// A splash opened again by JNIHelper.init lies over the running game: finishing goes back to it.
		if (JNIHelper.mActivity == null || JNIHelper.mActivity.isFinishing()) {
			startActivity(new Intent(this, AppActivity.class));
		}
		finish();
	}
}
