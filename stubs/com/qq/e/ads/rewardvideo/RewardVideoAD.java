// Stand-in for the GDT ad SDK (com.qq.e): showing logs the video and rewards it.
package com.qq.e.ads.rewardvideo;

import android.content.Context;
import android.util.Log;

import com.qq.e.comm.util.AdError;

public class RewardVideoAD {
	private final String posId;
	private final RewardVideoADListener listener;

	public RewardVideoAD(Context context, String posId, RewardVideoADListener listener) {
		this.posId = posId;
		this.listener = listener;
	}

	public void loadAD() {
		AdError.answer(posId, listener::onADLoad, listener::onError);
	}

	public void showAD() {
		Log.i("GDTAd", "showing a reward video " + posId);
		listener.onReward();
	}
}
