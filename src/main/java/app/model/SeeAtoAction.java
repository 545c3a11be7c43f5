/*
 * Action1 that casts each emitted value to LetterInfo and passes it, with the held SeeFrag, to
 * SeeFrag.onPremiumChanged.
 */
package app.model;

import com.p1.mobile.putong.ui.home.see.SeeFrag;

public final class SeeAtoAction implements Action1 {
    private final SeeFrag frag;

    public SeeAtoAction(SeeFrag frag) {
        this.frag = frag;
    }

    @Override
    public void call(Object info) {
        SeeFrag.onPremiumChanged(this.frag, (LetterInfo)info);
    }
}
