// Stand-in for the CSJ ad SDK (com.bytedance.sdk.openadsdk): a load answers on the main thread with one ad,
// or with an error when the code id is blank.
package com.bytedance.sdk.openadsdk;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import java.util.Collections;
import java.util.List;

public class TTAdNative {
	private final Context context;

	TTAdNative(Context context) {
		this.context = context;
	}

	public void loadRewardVideoAd(AdSlot slot, final RewardVideoAdListener listener) {
		answer(slot, listener, new Runnable() {
			@Override
			public void run() {
				listener.onRewardVideoAdLoad(new TTRewardVideoAd());
				listener.onRewardVideoCached();
			}
		});
	}

	public void loadFullScreenVideoAd(AdSlot slot, final FullScreenVideoAdListener listener) {
		answer(slot, listener, new Runnable() {
			@Override
			public void run() {
				listener.onFullScreenVideoAdLoad(new TTFullScreenVideoAd());
				listener.onFullScreenVideoCached();
			}
		});
	}

	public void loadBannerExpressAd(final AdSlot slot, final NativeExpressAdListener listener) {
		answer(slot, listener, new Runnable() {
			@Override
			public void run() {
				listener.onNativeExpressAdLoad(Collections.singletonList(new TTNativeExpressAd(context, slot)));
			}
		});
	}

	public void loadInteractionExpressAd(AdSlot slot, NativeExpressAdListener listener) {
		loadBannerExpressAd(slot, listener);
	}

	// The stand-in answers at once, so it never times out.
	public void loadSplashAd(AdSlot slot, final SplashAdListener listener, int timeout) {
		answer(slot, listener, new Runnable() {
			@Override
			public void run() {
				listener.onSplashAdLoad(new TTSplashAd(context));
			}
		});
	}

	private static void answer(final AdSlot slot, final CommonListener listener, final Runnable load) {
		new Handler(Looper.getMainLooper()).post(new Runnable() {
			@Override
			public void run() {
				// This stub fails only on a blank code id and otherwise loads at once. The real
				// SDK asks its server, so a load can also fail for network errors or a lack of
				// ads.
				if (slot.getCodeId() == null || slot.getCodeId().trim().isEmpty()) {
					listener.onError(40004, "no ad for a blank code id");
				} else {
					Log.i(TTAdSdk.TAG, "loaded an ad for code id " + slot.getCodeId());
					load.run();
				}
			}
		});
	}

	public interface CommonListener {
		void onError(int code, String message);
	}

	public interface RewardVideoAdListener extends CommonListener {
		void onRewardVideoAdLoad(TTRewardVideoAd ad);

		void onRewardVideoCached();
	}

	public interface FullScreenVideoAdListener extends CommonListener {
		void onFullScreenVideoAdLoad(TTFullScreenVideoAd ad);

		void onFullScreenVideoCached();
	}

	public interface NativeExpressAdListener extends CommonListener {
		void onNativeExpressAdLoad(List<TTNativeExpressAd> ads);
	}

	public interface SplashAdListener extends CommonListener {
		void onTimeout();

		void onSplashAdLoad(TTSplashAd ad);
	}
}
