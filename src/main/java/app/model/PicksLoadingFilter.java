package app.model;

import com.p1.mobile.putong.ui.home.PicksFrag;

/**
 * Lets through membership updates while a purchase is loading.
 */
public final class PicksLoadingFilter implements Func1 {

    private final PicksFrag frag;

    public PicksLoadingFilter(PicksFrag frag) {
        this.frag = frag;
    }

    @Override
    public final Object call(Object value) {
        return PicksFrag.getLoadingState(frag, (LetterInfo) value);
    }
}
