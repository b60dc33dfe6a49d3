// Stand-in for the CSJ ad SDK (com.bytedance.sdk.openadsdk): showing logs the video and plays its callbacks.
package com.bytedance.sdk.openadsdk;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

public class TTRewardVideoAd {
	private RewardAdInteractionListener listener;

	public void setRewardAdInteractionListener(RewardAdInteractionListener listener) {
		this.listener = listener;
	}

	public void setDownloadListener(TTAppDownloadListener listener) {
	}

	public void showRewardVideoAd(Activity activity) {
		Log.i(TTAdSdk.TAG, "showing a reward video");
		// No video plays: the stub always grants the reward at once, whereas the real ad can be
		// skipped.
		new Handler(Looper.getMainLooper()).post(new Runnable() {
			@Override
			public void run() {
				listener.onAdShow();
				listener.onVideoComplete();
				listener.onRewardVerify(true, 1, "reward", 0, "");
				listener.onAdClose();
			}
		});
	}

	public interface RewardAdInteractionListener {
		void onAdShow();

		void onAdVideoBarClick();

		void onAdClose();

		void onVideoComplete();

		void onVideoError();

		void onSkippedVideo();

		void onRewardVerify(boolean rewardVerify, int rewardAmount, String rewardName, int errorCode, String errorMsg);
	}
}
