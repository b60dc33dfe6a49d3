// Stand-in for the GDT ad SDK (com.qq.e): hears a reward video's load and play.
package com.qq.e.ads.rewardvideo;

import com.qq.e.comm.util.AdError;

public interface RewardVideoADListener {
	void onADLoad();

	void onReward();

	void onError(AdError error);
}
