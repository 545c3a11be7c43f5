package app.model;

import android.view.View;

import com.p1.mobile.putong.newui.home.NewHomeFrag;

/**
 * Lays out the card views when the pager changes size.
 */
public final class CardPagerLayoutListener implements View.OnLayoutChangeListener {

    private final NewHomeFrag frag;

    public CardPagerLayoutListener(NewHomeFrag frag) {
        this.frag = frag;
    }

    @Override
    public final void onLayoutChange(View view, int left, int top, int right, int bottom, int oldLeft,
            int oldTop, int oldRight, int oldBottom) {
        NewHomeFrag.onCardPagerLayout(frag, view, left, top, right, bottom, oldLeft, oldTop, oldRight, oldBottom);
    }
}
