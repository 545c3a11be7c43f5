package app.model;

import android.widget.LinearLayout;
import com.p1.mobile.android.app.Act;

/**
 * Binding the phone failed: PopupDialogs.onBindRequestError decides which layout stays.
 */
final class BindErrorAction implements Action1<Throwable> {
    private final Act act;
    private final LinearLayout codeLayout;
    private final LinearLayout fallbackLayout;

    public BindErrorAction(final Act act, final LinearLayout codeLayout, final LinearLayout fallbackLayout) {
        this.act = act;
        this.codeLayout = codeLayout;
        this.fallbackLayout = fallbackLayout;
    }

    @Override
    public final void call(final Throwable e) {
        PopupDialogs.onBindRequestError(this.act, this.codeLayout, this.fallbackLayout, e);
    }
}
