package app.model;

import com.p1.mobile.putong.ui.home.see.SeeFrag;

/**
 * Passes each emitted PageResult to SeeFrag.showGuide. Any other type fails the cast.
 */
public final class SeeUpdateAction implements Action1 {
    private final SeeFrag frag;

    public SeeUpdateAction(SeeFrag frag) {
        this.frag = frag;
    }

    @Override
    public void call(Object result) {
        SeeFrag.showGuide(this.frag, (PageResult) result);
    }
}
