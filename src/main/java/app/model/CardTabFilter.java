package app.model;

import com.p1.mobile.putong.newui.home.NewHomeFrag;

/**
 * Lets like infos through only while the card tab is selected.
 */
public final class CardTabFilter implements Func1 {
    private final NewHomeFrag frag;

    public CardTabFilter(NewHomeFrag frag) {
        this.frag = frag;
    }

    @Override
    public final Object call(Object value) {
        return NewHomeFrag.isOnCardTab(frag, (LikeRepo.LikeInfo) value);
    }
}
