/*
 * Handles taps on the online-match view by its status value: in status 0 a tap starts a search
 * when quick-chat uses remain or shows the purchase popup when none remain, and in status 1 it
 * stops the running search, logging tracking events in both cases.
 */
package app.model;

import android.view.View;

import com.p1.mobile.android.app.Act;

final class BubbleClickListener2 implements View.OnClickListener {
	private final OnlineMatchView matchView;

	public BubbleClickListener2(OnlineMatchView matchView) {
		this.matchView = matchView;
	}

	@Override public void onClick(View v) {
		// With this experiment flag on, a tap during status 1 is ignored completely, before the
		// button listener is told.
		if (ExperimentFlags.isQuickChat5Enabled() && matchView.status == 1) {
			return;
		}
		if (matchView.btnListener != null) {
			matchView.btnListener.onClick();
		}
		// A tap during a show or hide animation is dropped after the listener is notified, so the
		// ring is never toggled mid-animation.
		if ((matchView.hideAnimator != null && matchView.hideAnimator.isRunning())
				|| matchView.showAnimator != null && matchView.showAnimator.isRunning()) {
			return;
		}

		if (matchView.status == 0) {
			// The count is read once and used for both the branch and the click event's
			// remainingtimes field.
			int quickchatNumber = OnlineMatchHelper.getQuickchatNumber();
			// 检查次数，大于后才搜索
			if (quickchatNumber <= 0) {
				//弹出支付引导
				OnlineMatchHelper.showPurchasePopup((Act) matchView.getContext(), null, OnlineMatchHelper.getPurchaseType(),
						"quickchat_button");
			} else {
				matchView.startSearch();
				PutongApp.eventTracker.track(true, "List.SearchingButton.Show", false);
			}
			PutongApp.eventTracker.track(true, "List.OnlineMatchButton.Click", false,
					"remainingtimes", quickchatNumber);
		} else if (matchView.status == 1) {
			// Status 1 is the searching state; restartMatch(true) stops the search and clears the
			// pending timeout.
			matchView.restartMatch(true);
			PutongApp.eventTracker.track(true, "List.SearchingButton.Click", false);
			PutongApp.eventTracker.track(true, "List.OnlineMatchButton.Show", false);
		}
	}
}
