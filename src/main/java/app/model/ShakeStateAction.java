package app.model;

import com.p1.mobile.putong.newui.home.NewHomeFrag;

/**
 * Starts or stops shake detection with the page state.
 */
public final class ShakeStateAction implements Action1 {

    private final NewHomeFrag frag;

    public ShakeStateAction(NewHomeFrag frag) {
        this.frag = frag;
    }

    @Override
    public final void call(Object value) {
        NewHomeFrag.onPageStateForShake(frag, (EventType2) value);
    }
}
