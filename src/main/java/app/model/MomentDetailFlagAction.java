/*
 * Subscriber that passes each emitted Boolean, with the held fragment, to the static
 * MomentDetailFrag.onKeyboardToggled.
 */
package app.model;

import com.p1.mobile.putong.newui.photoalbum.MomentDetailFrag;

public final class MomentDetailFlagAction implements Action1 {
    private final MomentDetailFrag fragment;

    public MomentDetailFlagAction(final MomentDetailFrag fragment) {
        this.fragment = fragment;
    }

    public final void call(final Object value) {
        MomentDetailFrag.onKeyboardToggled(this.fragment, (Boolean)value);
    }
}
