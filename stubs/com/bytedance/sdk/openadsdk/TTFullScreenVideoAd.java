// Stand-in for the CSJ ad SDK (com.bytedance.sdk.openadsdk): showing logs the video and plays its callbacks.
package com.bytedance.sdk.openadsdk;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

public class TTFullScreenVideoAd {
	private FullScreenVideoAdInteractionListener listener;

	public void setFullScreenVideoAdInteractionListener(FullScreenVideoAdInteractionListener listener) {
		this.listener = listener;
	}

	public void setShowDownLoadBar(boolean show) {
	}

	public void setDownloadListener(TTAppDownloadListener listener) {
	}

	// The callbacks come after the show, so a listener set just after it still hears them.
	public void showFullScreenVideoAd(Activity activity, TTAdConstant.RitScenes scene, String sceneName) {
		Log.i(TTAdSdk.TAG, "showing a full-screen video in scene " + scene);
		new Handler(Looper.getMainLooper()).post(new Runnable() {
			@Override
			public void run() {
				listener.onAdShow();
				listener.onVideoComplete();
				listener.onAdClose();
			}
		});
	}

	public interface FullScreenVideoAdInteractionListener {
		void onAdShow();

		void onAdVideoBarClick();

		void onAdClose();

		void onVideoComplete();

		void onSkippedVideo();
	}
}
