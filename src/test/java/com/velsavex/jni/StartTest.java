/*
 * Robolectric tests of the start-up path from SplashActivity to AppActivity. Before each test, the
 * JNIHelper statics that mark a running game and a loaded reward video are cleared, and logs are
 * printed to standard output.
 */
package com.velsavex.jni;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import java.time.Duration;

import org.cocos2dx.javascript.AppActivity;
import org.cocos2dx.javascript.SplashActivity;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class StartTest {

	@Before
	public void freshProcess() {
		ShadowLog.stream = System.out;
		JNIHelper.mActivity = null;
		JNIHelper.mttRewardVideoAd = null;
	}

	/**
	 * Three seconds of looper time cover the splash load, its attach and the time-over posted 3000
	 * ms after it, which makes goToGame finish the splash. Returns the activity intent it started,
	 * or null when it started none.
	 */
	private static Intent playSplash(SplashActivity splash) {
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
		assertTrue(splash.isFinishing());
		return shadowOf(splash).getNextStartedActivity();
	}

	@Test
	public void splashPlaysThenGameStartsAndPreloadsTheRewardVideo() {
		// No game activity is known yet, so the splash starts AppActivity.
		Intent game = playSplash(Robolectric.setupActivity(SplashActivity.class));
		assertEquals(AppActivity.class.getName(), game.getComponent().getClassName());
		AppActivity activity = Robolectric.buildActivity(AppActivity.class, game).setup().get();
		shadowOf(Looper.getMainLooper()).idle();
		assertEquals(activity, JNIHelper.mActivity);
		// Game start-up also preloads the CSJ reward video.
		assertNotNull(JNIHelper.mttRewardVideoAd);
		assertTrue(JNIHelper.getLocalConfig().contains("device_info"));
	}

	@Test
	public void afterASplashTimeoutInitOpensTheSplashOverTheGame() {
		JNIHelper.isSplashTimeout = true;
		AppActivity activity = Robolectric.setupActivity(AppActivity.class);
		// init clears the flag and starts the splash again over the running game.
		assertFalse(JNIHelper.isSplashTimeout);
		Intent splash = shadowOf(activity).getNextStartedActivity();
		assertEquals(SplashActivity.class.getName(), splash.getComponent().getClassName());
		// This splash finishes without starting a second game, because JNIHelper.mActivity is
		// live.
		assertNull(playSplash(Robolectric.buildActivity(SplashActivity.class, splash).setup().get()));
	}
}
