package app.model;

import android.view.View;

public final class MatchBubbleHelper$1 implements MatchStatusView.ButtonListener {
	final MatchBubbleHelper helper;

	public MatchBubbleHelper$1(MatchBubbleHelper helper) {
		this.helper = helper;
	}

	/**
	 * The first progress shows the tip once per user; the flag is persisted.
	 */
	@Override public void onProgress(int progress, int total) {
		if (!(Boolean) helper.shownFlag.get()) {
			helper.showTip("持续搜索5分钟，帮你寻找在线想聊天的人");
			helper.shownFlag.set(true);
		}
	}

	/**
	 * Start, stop and click all remove a tip that is still attached.
	 */
	@Override public void onSearchStart() {
		MatchBubbleHelper helper = this.helper;
		View tipView = this.helper.tipView;
		if (tipView != null && tipView.getParent() != null) {
			helper.parentLayout.removeView(tipView);
		}

	}

	@Override public void onSearchStop() {
		MatchBubbleHelper helper = this.helper;
		View tipView = this.helper.tipView;
		if (tipView != null && tipView.getParent() != null) {
			helper.parentLayout.removeView(tipView);
		}

	}

	@Override public void onClick() {
		MatchBubbleHelper helper = this.helper;
		View tipView = this.helper.tipView;
		if (tipView != null && tipView.getParent() != null) {
			helper.parentLayout.removeView(tipView);
		}
		// Click also marks the guide as shown.
		OnlineMatchHelper.markGuideShown();
	}
}
