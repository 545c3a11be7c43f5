package app.model;

import com.p1.mobile.putong.newui.photoalbum.MomentDetailFrag;
import rx.functions.Action1;

/**
 * Follows the text typed in the comment input.
 */
public final class InputTextChangeAction implements Action1<CharSequence> {
    private final MomentDetailFrag frag;

    public InputTextChangeAction(MomentDetailFrag frag) {
        this.frag = frag;
    }

    @Override
    public final void call(CharSequence sequence) {
        MomentDetailFrag.onInputTextChanged(frag, sequence);
    }
}
