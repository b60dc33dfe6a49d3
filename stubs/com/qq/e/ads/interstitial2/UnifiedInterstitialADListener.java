// Stand-in for the GDT ad SDK (com.qq.e): hears an interstitial's load.
package com.qq.e.ads.interstitial2;

import com.qq.e.comm.util.AdError;

public interface UnifiedInterstitialADListener {
	void onADReceive();

	void onNoAD(AdError error);
}
