// Stand-in for the CSJ ad SDK (com.bytedance.sdk.openadsdk): an ad request.
package com.bytedance.sdk.openadsdk;

public class AdSlot {
	private String codeId;
	private float expressViewWidth;
	private float expressViewHeight;

	public String getCodeId() {
		return codeId;
	}

	public float getExpressViewAcceptedWidth() {
		return expressViewWidth;
	}

	public float getExpressViewAcceptedHeight() {
		return expressViewHeight;
	}

	public static class Builder {
		private final AdSlot slot = new AdSlot();

		public Builder setCodeId(String codeId) {
			slot.codeId = codeId;
			return this;
		}

		public Builder setExpressViewAcceptedSize(float width, float height) {
			slot.expressViewWidth = width;
			slot.expressViewHeight = height;
			return this;
		}

		// The stand-in network has no deep links and plays every video the same way up.
		public Builder setSupportDeepLink(boolean support) {
			return this;
		}

		public Builder setOrientation(int orientation) {
			return this;
		}

		public AdSlot build() {
			return slot;
		}
	}
}
