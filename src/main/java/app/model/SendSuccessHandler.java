/*
 * Success handler for a resend. It only hides the progress indicator shown by MenuItemClick and
 * ignores the emitted value.
 */
package app.model;

import com.p1.mobile.android.app.Act;

final class SendSuccessHandler implements Action1 {
    private final FeedItemView holder;

    public SendSuccessHandler(FeedItemView holder) {
        this.holder = holder;
    }

    @Override
    public final void call(Object o) {
        ((Act) this.holder.getContext()).hideProgress();
    }
}
