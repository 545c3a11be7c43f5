package app.model;

import com.p1.mobile.putong.newui.home.NewHomeFrag;

/**
 * Lets through page hides while the likes bar is set up.
 */
public final class HiddenLikesBarFilter implements Func1 {

    private final NewHomeFrag frag;

    public HiddenLikesBarFilter(NewHomeFrag frag) {
        this.frag = frag;
    }

    @Override
    public final Object call(Object value) {
        return NewHomeFrag.isHiddenWithLikesBar(frag, (EventType2) value);
    }
}
