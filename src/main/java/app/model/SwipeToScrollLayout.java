/*
 * Touch layer over a places list that turns gestures into actions on a challenge panel and on the
 * centred list item. It handles events only when the hosting PlacesListInPoiAct is not loading,
 * the sheet has a status, the recycler is idle, and the wrapped adapter is absent or empty.
 * Otherwise every event is consumed with no effect. setViews must run before the first touch, and
 * the context must be that activity.
 */
package app.model;

import android.content.Context;
import android.graphics.Rect;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.FrameLayout;

import com.p1.mobile.putong.ui.home.places.PlacesListInPoiAct;

public class SwipeToScrollLayout extends FrameLayout {
    private int touchSlop;
    private float downY;
    private PlacesChallengeView sheet;
    private PlaceRecyclerView recycler;
    private PlacesAdapter lockChecker;
    /**
     * Set while the panel is shown and cleared on up or cancel; it decides whether the gesture is
     * consumed.
     */
    private boolean swiping;

    public SwipeToScrollLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    public void setViews(PlacesChallengeView sheet, PlaceRecyclerView recycler) {
        this.sheet = sheet;
        this.recycler = recycler;
        // Null when the recycler has no adapter wrapper, which skips the empty check in
        // onTouchEvent.
        lockChecker = (PlacesAdapter) (recycler.adapterWrapper != null ? recycler.adapterWrapper.adapter : null);
    }

    public boolean onTouchEvent(MotionEvent event) {
        if (!((PlacesListInPoiAct) this.getContext()).isLoading()
                && sheet.status != null
                && this.recycler.scrollState == RecyclerView.SCROLL_STATE_IDLE
                && (this.lockChecker == null || !this.lockChecker.hasItems())) {
            if (this.sheet.isPanelShown()) {
                this.swiping = true;
            }

            // Read before the switch, so an up or cancel that clears swiping is still consumed.
            boolean result = this.swiping;
            if (this.swiping) {
                switch (MotionUtils.getActionMasked(event)) {
                    // 0, 1 and 3 are the MotionEvent down, up and cancel actions. Move events are
                    // consumed but ignored.
                    case 0:
                        this.downY = event.getRawY();
                        break;
                    case 1:
                    case 3:
                        this.swiping = false;
                        if (!this.sheet.isPanelShown()) {
                            break;
                        }

                        float y = event.getRawY();
                        // downY minus y is positive when the finger moved up. Example: slop 8,
                        // down at 500 and up at 480 give 20, which closes the panel.
                        if ((float) this.touchSlop < this.downY - y) {
                            this.sheet.togglePanel(false, true);
                        } else if ((float) (-this.touchSlop) > this.downY - y && RecyclerCenterUtils
                                .getVerticalCenterPosition(this.recycler) > 0) {
                            // A downward move longer than the slop, when not at the first centred
                            // item, closes the panel and scrolls to one before the last visible item.
                            this.sheet.togglePanel(false, false);
                            this.recycler.smoothScrollToPosition(((LinearLayoutManager) this.recycler.layoutManager)
                                    .findLastVisibleItemPosition() - 1);
                        } else if (Math.abs(this.downY - y) < (float) this.touchSlop
                                && RecyclerCenterUtils.findVerticallyCenteredChild(this.recycler) != null) {
                            // A tap inside the vertically centered child is forwarded as its click
                            final View centerView = RecyclerCenterUtils.findVerticallyCenteredChild(this.recycler);
                            Rect hitRect = new Rect();
                            centerView.getHitRect(hitRect);
                            if (hitRect.contains((int) event.getX(), (int) event.getY())) {
                                centerView.performClick();
                            }
                        }
                        break;
                    default:
                        break;
                }
            }
            return result;
        }
        return true;
    }
}
