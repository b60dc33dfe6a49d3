/*
 * Robolectric tests that start AppActivity, so that JNIHelper.init has run, and then call
 * JNIHelper's script entry points one by one. Each test checks the effect through the shadows:
 * views on screen, requested permissions, dialogs, toasts, vibration, started activities and log
 * lines. The ad classes reply through the main looper and log what they show under tags such as
 * TTAdSdk and GDTAd, so every check idles the looper first. Script calls are read back from the
 * log of the bridge tag.
 */
package com.velsavex.jni;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.qq.e.ads.banner2.UnifiedBannerView;

import java.util.ArrayList;
import java.util.List;

import org.cocos2dx.javascript.AppActivity;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowVibrator;

/** Calls JNIHelper as the game's script does, once the game activity has started. */
@RunWith(RobolectricTestRunner.class)
public class JNIHelperTest {

	private AppActivity activity;

	@Before
	public void startGame() {
		activity = Robolectric.setupActivity(AppActivity.class);
		// Lets work that start-up posted finish before the log is cleared, so each test sees only
		// its own lines.
		idle();
		ShadowLog.clear();
	}

	private static void idle() {
		shadowOf(Looper.getMainLooper()).idle();
	}

	/**
	 * Idles first so that pending ad callbacks have logged before the list is read.
	 */
	private static List<String> logs(String tag) {
		idle();
		List<String> messages = new ArrayList<>();
		for (ShadowLog.LogItem item : ShadowLog.getLogsForTag(tag)) {
			messages.add(item.msg);
		}
		return messages;
	}

	private static List<String> scripts() {
		return logs("Cocos2dxJavascriptJavaBridge");
	}

	/** The "AD" boxes on the screen, each with the view that holds it. */
	private List<View> adHolders() {
		idle();
		List<View> holders = new ArrayList<>();
		collectAds(activity.getWindow().getDecorView(), holders);
		return holders;
	}

	/**
	 * Walks the views depth-first from the decor view and records the parent of each "AD" text.
	 * The parent tells a GDT banner, a UnifiedBannerView, apart from a CSJ container.
	 */
	private static void collectAds(View view, List<View> holders) {
		if (view instanceof TextView && "AD".contentEquals(((TextView) view).getText())) {
			holders.add((View) view.getParent());
		} else if (view instanceof ViewGroup) {
			for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
				collectAds(((ViewGroup) view).getChildAt(i), holders);
			}
		}
	}

	@Test
	public void configIsReturnedAndMergedAndBadJsonLeavesIt() {
		JNIHelper.setLocalConfig("{\"isBan\":\"gdt\",\"jump_list\":[1]}");
		// Bad JSON leaves the stored config as it was.
		JNIHelper.setLocalConfig("{bad");
		String config = JNIHelper.getLocalConfig();
		assertTrue(config.contains("\"isBan\":\"gdt\""));
		assertTrue(config.contains("\"jump_list\":[1]"));
		// The default key video_pos_id survives the first set, so setting merges into the config
		// rather than replacing it.
		assertTrue(config.contains("\"video_pos_id\":\"945697684\""));
	}

	@Test
	public void csjBannerShowsAtTheBottomAndHides() {
		JNIHelper.showBanner("");
		assertEquals(1, adHolders().size());
		// With no isBan set, the banner comes from CSJ.
		assertFalse(adHolders().get(0) instanceof UnifiedBannerView);
		JNIHelper.hideBanner("");
		assertTrue(adHolders().isEmpty());
	}

	@Test
	public void bannerRoutesToGdtAloneOrToBoth() {
		JNIHelper.setLocalConfig("{\"isBan\":\"gdt\"}");
		JNIHelper.showBanner("");
		assertEquals(1, adHolders().size());
		assertTrue(adHolders().get(0) instanceof UnifiedBannerView);
		JNIHelper.setLocalConfig("{\"isBan\":\"gdtcsj\"}");
		JNIHelper.showBanner("");
		// "gdtcsj" gives two holders: the GDT view is reused and reloaded, so it still counts
		// once, and the CSJ banner adds one more.
		assertEquals(2, adHolders().size());
	}

	@Test
	public void interstitialRequestsMissingPermissionsAndShowsCsjOrGdt() {
		JNIHelper.showInterstitial();
		ShadowActivity.PermissionsRequest request = shadowOf(activity).getLastRequestedPermission();
		assertEquals(JNIHelper.REQUEST_PERMISSIONS_CODE, request.requestCode);
		// showInterstitial asks for all four permissions, since none has been granted yet.
		assertEquals(4, request.requestedPermissions.length);
		assertTrue(logs("TTAdSdk").contains("showing an interstitial ad 945697683"));
		assertTrue(ShadowDialog.getLatestDialog().isShowing());
		// The key is spelled as the config expects it: "isInterstitail".
		JNIHelper.setLocalConfig("{\"isInterstitail\":\"gdt\"}");
		JNIHelper.showInterstitial();
		assertTrue(logs("GDTAd").contains("showing an interstitial YOUR_GDT_INTERSTITIAL_ID"));
	}

	@Test
	public void onlyMissingPermissionsAreRequested() {
		assertFalse(JNIHelper.hasNecessaryPMSGranted());
		shadowOf(activity.getApplication()).grantPermissions(Manifest.permission.READ_PHONE_STATE,
				Manifest.permission.WRITE_EXTERNAL_STORAGE);
		// Granting these two alone is enough for hasNecessaryPMSGranted.
		assertTrue(JNIHelper.hasNecessaryPMSGranted());
		JNIHelper.checkAndRequestPermissions();
		// The request then lists only the two of the four that are still missing.
		assertArrayEquals(new String[] {Manifest.permission.WRITE_CALENDAR, Manifest.permission.ACCESS_FINE_LOCATION},
				shadowOf(activity).getLastRequestedPermission().requestedPermissions);
	}

	@Test
	public void fullScreenVideoLoadsAndShows() {
		JNIHelper.showFullScreenVideo();
		assertTrue(logs("TTAdSdk").contains("showing a full-screen video in scene GAME_GIFT_BONUS"));
	}

	@Test
	public void rewardVideoRewardsTheScript() {
		JNIHelper.showVideo();
		assertTrue(logs("TTAdSdk").contains("showing a reward video"));
		assertTrue(scripts().contains("cc.NativeCallBack.videoCallBack(1,'')"));
	}

	@Test
	public void pollAlternatesCsjAndGdtAndBothReward() {
		JNIHelper.setLocalConfig("{\"screenvideo\":\"poll\"}");
		JNIHelper.showVideo();
		// Log counts add up across the test. The first poll call plays CSJ, and GDT stays silent.
		assertEquals(1, logs("TTAdSdk").stream().filter(m -> m.equals("showing a reward video")).count());
		assertTrue(logs("GDTAd").isEmpty());
		JNIHelper.showVideo();
		// The second call plays GDT, so the CSJ count stays at 1.
		assertEquals(1, logs("TTAdSdk").stream().filter(m -> m.equals("showing a reward video")).count());
		assertTrue(logs("GDTAd").contains("showing a reward video YOUR_GDT_VIDEO_ID"));
		// Both networks call the script with code 1, giving two reward callbacks.
		assertEquals(2, scripts().stream().filter(m -> m.equals("cc.NativeCallBack.videoCallBack(1,'')")).count());
	}

	@Test
	public void blankAdCodeIdTellsTheScriptThereIsNoVideo() {
		// A blank code id makes the CSJ load fail, which reaches the script as code 2.
		JNIHelper.setLocalConfig("{\"video_pos_id\":\"\"}");
		JNIHelper.showVideo();
		assertTrue(scripts().contains("cc.NativeCallBack.videoCallBack(2,'暂无视频广告')"));
	}

	@Test
	public void checkVideoReportsStatusOne() {
		JNIHelper.checkVideo();
		assertEquals("cc.NativeCallBack.videoStatusChange(1)", scripts().get(0));
	}

	@Test
	public void navigateToGameOpensTheLinkOrAsksWeChat() {
		JNIHelper.navigateToGame("{\"awaken\":1,\"path\":\"https://example.com/game\"}");
		Intent view = shadowOf(activity).getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, view.getAction());
		assertEquals("https://example.com/game", view.getDataString());
		// Neither the awaken 2 call nor the call without awaken starts an activity.
		JNIHelper.navigateToGame("{\"awaken\":2,\"appid\":\"wx0\",\"xcx_id\":\"gh_0\"}");
		JNIHelper.navigateToGame("{\"path\":\"https://example.com/game\"}");
		assertNull(shadowOf(activity).getNextStartedActivity());
		shadowOf(activity.getApplication()).checkActivities(true);
		// Once intents are resolved, a scheme with no handler starts nothing and the call does not
		// throw.
		JNIHelper.navigateToGame("{\"awaken\":1,\"path\":\"nohandler:game\"}");
		assertNull(shadowOf(activity).getNextStartedActivity());
	}

	@Test
	public void toastShowsTheText() {
		JNIHelper.showToast("你好");
		// The toast is shown on the UI thread, so the looper must run before it can be read.
		idle();
		assertEquals("你好", ShadowToast.getTextOfLatestToast());
	}

	@Test
	public void vibratesShortAndLong() {
		ShadowVibrator vibrator = shadowOf(activity.getSystemService(android.os.Vibrator.class));
		JNIHelper.vibrateShort();
		assertEquals(50, vibrator.getMilliseconds());
		JNIHelper.vibrateLong();
		assertEquals(400, vibrator.getMilliseconds());
	}

	@Test
	public void eventIsSentKeyedByModelAndNotWithoutIt() {
		JNIHelper.event("login", "{\"model\":\"m1\"}");
		JNIHelper.event("login", "{\"other\":1}");
		// Only the event whose JSON has a model is sent. It is keyed by that model's value and
		// carries the whole JSON.
		assertEquals(List.of("login {m1={\"model\":\"m1\"}}"), logs("MobclickAgent"));
	}

	@Test
	public void gameStateKeepsLevelAndStatusUnlessTheLevelIsNotANumber() {
		JNIHelper.gameState("3", "fight");
		assertEquals(3, JNIHelper.current_level);
		try {
			// A level that is not a number fails to parse. The status kept is still "fight",
			// whether or not the exception escapes.
			JNIHelper.gameState("x", "lost");
		} catch (NumberFormatException expected) {
		}
		assertEquals("fight", JNIHelper.current_status);
	}

	@Test
	public void gameExitFinishesTheActivity() {
		JNIHelper.gameExit();
		assertTrue(activity.isFinishing());
	}

	@Test
	public void sendEventEscapesQuotesAndLineBreaks() {
		JNIHelper.sendEvent("it's\\\n");
		// A quote becomes \', a backslash becomes \\ and a line break becomes \n inside the script
		// string.
		assertEquals("cc.NativeCallBack.sendEvent('it\\'s\\\\\\n')", scripts().get(0));
	}

	@Test
	@Config(qualifiers = "w320dp-h480dp-hdpi")
	public void unitHelpersConvertByDensity() {
		// At hdpi the density is 1.5, so 7 dp is 10.5 px, rounded to 11.
		assertEquals(11, JNIHelper.dip2px(activity, 7));
		// 10 px is 6.67 dp, rounded to 7.
		assertEquals(7, JNIHelper.px2dip(activity, 10));
		assertEquals(320, JNIHelper.getWidthInDp(activity));
	}
}
