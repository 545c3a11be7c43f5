/*
 * Holds the views of a medal popup made of two arrow views inside an anchor parent, plus the timer
 * that hides it. alignToAnchor moves the left arrow over a tapped view and, for a registered medal
 * view, sets the right arrow's right margin to match. showViews and hideViews toggle both views
 * together and track showing. Each view method does nothing while its views are null; release
 * clears them and cancels the timer.
 */
package app.model;

import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import rx.Observable;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;

public final class MedalPopupHolder {
    ViewGroup anchorParent;
    ContainerView leftArrow;
    List<ZoomLayout> medalViews = new ArrayList();
    String selectedId = "";
    EmoticonTextView rightArrow;
    Subscription timeoutSubscription;
    boolean showing;

    MedalPopupHolder() {
    }

    final void alignToAnchor(View view) {
        // All three views must be set; otherwise alignment is skipped entirely.
        if (this.leftArrow != null && this.rightArrow != null && this.anchorParent != null) {
            int i;
            ViewUtils.ViewBounds bounds = ViewUtils.getBounds(view, this.anchorParent);
            RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) this.leftArrow.getLayoutParams();
            // Centers leftArrow on the anchor. With bounds x 100, w 40 and an arrow width of 20,
            // leftMargin is 100 + 20 - 10 = 110.
            layoutParams.leftMargin = (bounds.x + (bounds.w / 2)) - (this.leftArrow.getWidth() / 2);
            this.leftArrow.setLayoutParams(layoutParams);
            if ((view instanceof ZoomLayout) && this.medalViews.contains(view)) {
                RelativeLayout.LayoutParams layoutParams2 = (RelativeLayout.LayoutParams) this.rightArrow.getLayoutParams();
                // Distance from the anchor's center to the parent's right edge, less half the
                // right view's width, clamped at zero. Parent width 720, x 600 and w 40 give 100.
                // A right view width of 80 then gives a margin of 60; a width of 200 gives 0.
                i = (this.anchorParent.getWidth() - bounds.x) - (bounds.w / 2);
                int width = this.rightArrow.getWidth() / 2;
                if (i - width <= 0) {
                    i = 0;
                } else {
                    i -= width;
                }
                layoutParams2.rightMargin = i;
                this.rightArrow.setLayoutParams(layoutParams2);
            }
        }
    }

    public final void release() {
        // Hiding comes first, while the views are still set, because hideViews skips its work once
        // they are null.
        hideViews();
        if (this.timeoutSubscription != null && !this.timeoutSubscription.isUnsubscribed()) {
            this.timeoutSubscription.unsubscribe();
        }
        this.rightArrow = null;
        this.leftArrow = null;
        this.anchorParent = null;
        this.medalViews.clear();
        this.selectedId = "";
    }

    /**
     * Same as release; kept as a second entry point with identical effect.
     */
    public final void unbind() {
        release();
    }

    /** Points the popup at the tapped medal and shows it. */
    final void showPopup(View view) {
        alignToAnchor(view);
        showViews();
    }

    /** A shown popup hides itself after a few seconds; a newer popup restarts the timer. */
    final void onPopupShown() {
        // Uses the same cancel-and-restart rule as the tap handler, but this timer waits 3 seconds
        // and fires on the Android main thread.
        if (this.timeoutSubscription != null && !this.timeoutSubscription.isUnsubscribed()) {
            this.timeoutSubscription.unsubscribe();
        }
        this.timeoutSubscription = Observable.timer(3L, TimeUnit.SECONDS, AndroidSchedulers.mainThread())
                .subscribe(new HideAction(this));
    }

    static final class HideAction implements Action1<Long> {
        private final MedalPopupHolder holder;

        HideAction(MedalPopupHolder holder) {
            this.holder = holder;
        }

        @Override
        public void call(Long tick) {
            // The emitted tick value is ignored; only its arrival matters.
            holder.hideViews();
        }
    }

    final void showViews() {
        // setVisibility(0) is View.VISIBLE. Both arrows must be set, otherwise nothing changes,
        // including showing.
        if (this.rightArrow != null && this.leftArrow != null) {
            this.rightArrow.setVisibility(0);
            this.leftArrow.setVisibility(0);
            this.showing = true;
        }
    }

    public final void hideViews() {
        if (this.rightArrow != null && this.leftArrow != null) {
            ViewUtils.setShown(this.rightArrow, false);
            ViewUtils.setShown(this.leftArrow, false);
            this.showing = false;
        }
    }
}
