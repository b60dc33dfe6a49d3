// Stand-in for the Cocos2d-x engine's activity: no GL surface and no GL thread, so GL tasks run on the main thread.
package org.cocos2dx.lib;

import android.app.Activity;

public class Cocos2dxActivity extends Activity {

	public void runOnGLThread(Runnable runnable) {
		runOnUiThread(runnable);
	}
}
