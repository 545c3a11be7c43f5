/*
 * Shows a tip bubble beside the online-match button and forwards refresh requests to the
 * OnlineMatchView it holds. Callers set anchorView, parentLayout and onlineMatchView and then set
 * initialized; until then isSearching returns false and refreshState does nothing. The nested
 * listener shows the tip on a progress callback only while the per-account flag is unset, then
 * sets it, and removes the tip on search start, stop or click.
 */
package app.model;

import com.p1.mobile.putong.R;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;

public final class MatchBubbleHelper {
	/**
	 * Shared instance; OnlineMatchView creates it on demand, uninitialized, before each refresh.
	 */
	public static MatchBubbleHelper instance;
	View tipView;
	public View anchorView;
	public ViewGroup parentLayout;
	public OnlineMatchView onlineMatchView;
	/**
	 * The key includes the user id read at construction, so the flag is tracked per account and
	 * keeps that key for this instance's lifetime.
	 */
	BooleanPreference shownFlag = new BooleanPreference("onlineMatchBubbleShown_" + PutongApp.accountManager.getUserId(), false);
	public BooleanPreference boostFlag =
			new BooleanPreference("online_match_btn_first_boost" + PutongApp.accountManager.getUserId(), false);
	public boolean initialized;

	/**
	 * Requires parentLayout and anchorView to be set; the returned view is kept so the listener
	 * can remove it later.
	 */
	public final void showTip(String msg) {
		tipView = ViewUtils.showBubbleTip(parentLayout, anchorView,
				parentLayout.getContext().getResources().getDrawable(R.drawable.putong_tips_bg),
				msg, -1, 14, 16, 5000,
				DisplayUtils.dpToPx(16), DisplayUtils.dpToPx(14),
				DisplayUtils.dpToPx(16), DisplayUtils.dpToPx(24),
				DisplayUtils.dpToPx(0),
				Gravity.CENTER, 0, -DisplayUtils.dpToPx(1),
				false, null);
	}

	public final boolean isSearching() {
		return initialized
				&& this.onlineMatchView != null
				&& this.onlineMatchView.isSearching();
	}

	/**
	 * true asks the shared quota to refresh; false only rewrites the count label from the current
	 * remaining number.
	 */
	public final void refreshState(boolean refreshOnlineCount) {
		if (!initialized) {
			return;
		}
		if (this.onlineMatchView != null) {
			OnlineMatchView matchView = this.onlineMatchView;
			if (refreshOnlineCount) {
				OnlineMatchView.refreshOnlineCount();
			} else {
				matchView.refreshCountText();
			}

		}
	}

    public final static class MatchBubbleHelper$1 implements MatchStatusView.ButtonListener {
    	final MatchBubbleHelper helper;

    	public MatchBubbleHelper$1(MatchBubbleHelper helper) {
    		this.helper = helper;
    	}

    	@Override public void onProgress(int progress, int total) {
    		// The tip appears only while the flag is unset; setting it right after keeps later
    		// progress callbacks from showing it again.
    		if (!helper.shownFlag.get()) {
    			helper.showTip("持续搜索5分钟，帮你寻找在线想聊天的人");
    			helper.shownFlag.set(true);
    		}
    	}

    	@Override public void onSearchStart() {
    		MatchBubbleHelper helper = this.helper;
    		View tipView = this.helper.tipView;
    		// The parent check skips a tip that was never shown or has already been removed.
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
    		OnlineMatchHelper.markGuideShown();
    	}
    }
}
