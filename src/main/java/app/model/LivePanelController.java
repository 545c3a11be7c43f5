/*
 * Holds the views of the online-user panel, which has an offline tab (page 0) and a live tab (page
 * 1). setTab reports the page to dataManager, then switches tab selection and list visibility and
 * moves the indicator; setEmptyVisible swaps the normal list for the empty view. The nested scroll
 * listener warns when the user reaches the end of a list that has hit the member limit.
 */
package app.model;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.animation.LinearInterpolator;

import com.p1.mobile.android.app.Frag;

public final class LivePanelController {

    public View divider;

    public StyledCompoundButton fansAdapter;

    public int indicatorOffset;

    public UserListAdapter refreshHelper;

    public TabPresenter dataManager;

    public GiftDialog dialog;

    public OnlineUserAdapter onlineAdapter;

    public RecyclerView normalList;

    public RecyclerView liveList;

    public boolean inited;

    private int currentTab;

    public GestureTracker headerView;

    public GestureTracker emptyView;

    public View indicator;

    public EmoticonTextView tabOffline;

    public EmoticonTextView tabLive;

    public final Frag fragment;

    final ServiceProvider liveHost;

    /**
     * When true, the next switch to page 0 clears it and shows the empty view instead of the
     * normal list.
     */
    boolean pendingReset;

    public LivePanelController(Frag fragment, ServiceProvider liveHost) {
        this.fragment = fragment;
        this.liveHost = liveHost;
    }

    public final void setTab(int page, boolean force) {
        // setPage runs on every call; because currentTab starts at 0, a first call with page 0
        // returns here without touching the views.
        this.dataManager.setPage(page);
        if (this.currentTab == page) {
            return;
        }
        this.currentTab = page;
        if (page == 1) {
            this.tabLive.setSelected(true);
            this.tabOffline.setSelected(false);
            ViewUtils.setVisible(this.liveList, true);
            ViewUtils.setVisible(this.normalList, false);
            animateIndicator(true, force);
        } else if (page == 0) {
            this.tabOffline.setSelected(true);
            this.tabLive.setSelected(false);
            ViewUtils.setVisible(this.liveList, false);
            if (this.pendingReset) {
                this.pendingReset = false;
                setEmptyVisible(true);
            } else {
                setEmptyVisible(false);
            }
            animateIndicator(false, force);
        }
    }

    final void setEmptyVisible(boolean visible) {
        if (visible) {
            ViewUtils.setVisible(this.normalList, false);
            ViewUtils.setVisible(this.emptyView, true);
            return;
        }
        ViewUtils.setVisible(this.normalList, true);
        ViewUtils.setVisible(this.emptyView, false);
    }

    private void animateIndicator(boolean isLive, boolean animate) {
        // Example with indicatorOffset 50: going live slides translationX from 50 to -50, going
        // offline from -50 to 50; without animation it jumps to the end value.
        int startX = isLive ? indicatorOffset : -indicatorOffset;
        int endX = isLive ? -indicatorOffset : indicatorOffset;
        if (animate) {
            AnimatorFactory2.createAnimator(indicator,
                    "translationX",
                    0L,
                    100L,
                    new LinearInterpolator(),
                    startX,
                    endX
            ).start();
        } else {
            indicator.setTranslationX(endX);
        }
    }

    public final static class LivePanelController$4 extends RecyclerView.OnScrollListener {
        final LivePanelController panel;

        public LivePanelController$4(LivePanelController panel) {
            super();
            this.panel = panel;
        }

        @Override
        public final void onScrollStateChanged(RecyclerView recyclerView, int newState) {
            // State 0 is RecyclerView's idle state; canScrollVertically(1) false means the list
            // sits at its bottom.
            if (newState == 0) {
                boolean canScrollVertically = recyclerView.canScrollVertically(1);
                if (!canScrollVertically) {
                    // The toast shows only when the item count equals memberLimit exactly.
                    if (recyclerView.getAdapter().getItemCount() == this.panel.dataManager.model.memberLimit) {
                        ToastUtil.showErrorToast("最多显示" + this.panel.dataManager.model.memberLimit + "个在线用户");
                    }
                }
            }
        }
    }
}
