/*
 * Drives the GDT ad SDK for the game's script. init keeps the activity and starts the SDK with
 * appId. Each show method then posts its work to the UI thread through that activity, so init must
 * come first or the call fails on a null activity. The banner view is built once, pinned to the
 * bottom and reloaded on each call. The interstitial and the reward video build a new ad per call
 * and show it from that ad's own load callback.
 */
package com.gdt.jni;

import android.app.Activity;
import android.util.Log;
import android.view.Gravity;
import android.widget.FrameLayout;

import com.qq.e.ads.banner2.UnifiedBannerADListener;
import com.qq.e.ads.banner2.UnifiedBannerView;
import com.qq.e.ads.interstitial2.UnifiedInterstitialAD;
import com.qq.e.ads.interstitial2.UnifiedInterstitialADListener;
import com.qq.e.ads.rewardvideo.RewardVideoAD;
import com.qq.e.ads.rewardvideo.RewardVideoADListener;
import com.qq.e.comm.managers.GDTADManager;
import com.qq.e.comm.util.AdError;
import com.velsavex.jni.JNIHelper;

public class GDTJNIHelper {

	private static String TAG = GDTJNIHelper.class.getCanonicalName();
	public static String appId = "YOUR_GDT_APP_ID";
	/**
	 * Read only when the banner view is first built, so a new value takes effect only after init
	 * clears that view.
	 */
	public static String bannerId = "YOUR_GDT_BANNER_ID";
	public static String interstitialId = "YOUR_GDT_INTERSTITIAL_ID";
	public static String videoId = "YOUR_GDT_VIDEO_ID";

	private static Activity mActivity;
	private static UnifiedBannerView bannerView;
	private static UnifiedInterstitialAD interstitialAD;
	private static RewardVideoAD rewardVideoAD;

	public static void init(Activity activity) {
		mActivity = activity;
		// A new game activity gets a banner of its own.
		bannerView = null;
		GDTADManager.getInstance().initWith(activity, appId);
	}

	/*
	* 展示GDT Banner，放在屏幕底部
	* */
	public static void showAdBanner() {
		mActivity.runOnUiThread(new Runnable() {
			@Override
			public void run() {
				// The banner view is made once. Each call loads a new ad into it.
				if (bannerView == null) {
					bannerView = new UnifiedBannerView(mActivity, bannerId, new UnifiedBannerADListener() {
						@Override
						public void onNoAD(AdError error) {
							Log.e(TAG, "banner onNoAD: " + error.getErrorMsg());
						}
					});
					// The 50 dp height goes through JNIHelper.dip2px, giving 75 px at density 1.5.
					// Full width with Gravity.BOTTOM lays the banner along the bottom edge, over
					// the game view.
					mActivity.addContentView(bannerView, new FrameLayout.LayoutParams(
							FrameLayout.LayoutParams.MATCH_PARENT, JNIHelper.dip2px(mActivity, 50), Gravity.BOTTOM));
				}
				bannerView.loadAD();
			}
		});
	}

	/*
	* 展示GDT插屏
	* */
	public static void showInterstitialAd() {
		mActivity.runOnUiThread(new Runnable() {
			@Override
			public void run() {
				// Kept in the static field so the load listener can reach this ad and show it once
				// it has arrived.
				interstitialAD = new UnifiedInterstitialAD(mActivity, interstitialId, new UnifiedInterstitialADListener() {
					@Override
					public void onADReceive() {
						interstitialAD.show();
					}

					@Override
					public void onNoAD(AdError error) {
						Log.e(TAG, "interstitial onNoAD: " + error.getErrorMsg());
					}
				});
				interstitialAD.loadAD();
			}
		});
	}

	/*
	* 展示GDT激励视频，结果用JNIHelper的回调码告诉脚本
	* */
	public static void showVode() {
		mActivity.runOnUiThread(new Runnable() {
			@Override
			public void run() {
				rewardVideoAD = new RewardVideoAD(mActivity, videoId, new RewardVideoADListener() {
					@Override
					public void onADLoad() {
						rewardVideoAD.showAD();
					}

					@Override
					public void onReward() {
						// Code 1 with an empty message tells the script that the reward was
						// earned. An error gives code 2 with a message for the player.
						JNIHelper.videoCallBack(1, "");
					}

					@Override
					public void onError(AdError error) {
						JNIHelper.videoCallBack(2, "暂无视频广告");
					}
				});
				rewardVideoAD.loadAD();
			}
		});
	}
}
