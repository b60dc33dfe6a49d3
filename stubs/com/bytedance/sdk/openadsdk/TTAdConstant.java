// Stand-in for the CSJ ad SDK (com.bytedance.sdk.openadsdk): the scene names a video is shown in.
package com.bytedance.sdk.openadsdk;

public class TTAdConstant {

	public enum RitScenes {
		GAME_GIFT_BONUS
	}
}
