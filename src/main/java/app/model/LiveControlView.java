/*
 * Host-side live control layout: after inflation it takes the host card and status layout from its
 * children, limits the title and wires listeners for camera switching, the bell, publishing,
 * bottom-bar visibility and the cover. The listeners read presenter, fragment and controlPanel
 * through this view when clicked, so those public fields need to be assigned before the first
 * click.
 */
package app.model;

import android.content.Context;
import android.text.InputFilter;
import android.util.AttributeSet;

import com.p1.mobile.android.app.Frag;
import com.p1.mobile.putong.newui.live.LiveAct;

public class LiveControlView extends TouchInterceptLayout {

    public ServiceProvider controlPanel;
    public LiveStatusLayout liveControls;
    public Frag fragment;
    public LivePublishPresenter presenter;
    public LiveHostCardView liveView;

    public LiveControlView(Context context) {
        super(context);
    }

    public LiveControlView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
    }

    public LiveControlView(Context context, AttributeSet attributeSet, int i) {
        super(context, attributeSet, i);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // Child order is fixed: index 0 must be a LiveHostCardView and index 1 a LiveStatusLayout,
        // or the casts throw ClassCastException.
        liveView = (LiveHostCardView) getChildAt(0);
        liveControls = (LiveStatusLayout) getChildAt(1);
        // setFilters replaces any filters already on the title view with this single length
        // filter.
        liveView.titleView.setFilters(new InputFilter[]{new CharLengthFilter(20)});
        // Most listeners go through LiveAct.setSafeClickListener; the bell alone uses a plain
        // setOnClickListener.
        LiveAct.setSafeClickListener(liveView.topView, new SwitchCameraClick(this));
        liveView.liveBellView.setOnClickListener(new LiveBellClick(this));
        // The bell starts selected; LiveBellUpdateAction may later deselect it from the quota.
        liveView.setLiveBellSelected(true);
        LiveAct.setSafeClickListener(liveControls.statusView, new LiveOverlayClick(this));
        LiveAct.setSafeClickListener(liveControls.headerLayout, new LiveBottomBarClick(this));
        LiveAct.setSafeClickListener(liveControls.footerLayout, new LiveBottomBarClick2(this));
        LiveAct.setSafeClickListener(liveView.avatarContainer, new LiveCoverClick(this));
    }

    public void setCheckingVisible(boolean visible) {
        liveView.setCheckingVisible(visible);
    }

    public void setOverlayVisible(boolean visible) {
        liveView.setOverlayVisible(visible);
    }

    /**
     * Exposes the host card's current bell selection to callers outside this view.
     */
    public final boolean isBellSelected() {
        return liveView.isLiveBellSelected();
    }
}
