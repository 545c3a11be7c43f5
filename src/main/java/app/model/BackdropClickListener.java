package app.model;

import android.view.View;

import com.p1.mobile.putong.ui.gift.GiftShowcaseAct;

/**
 * A click on the backdrop behind the gift panel closes the panel without sending a gift.
 */
public final class BackdropClickListener implements View.OnClickListener {
    private final GiftShowcaseAct.SlideInListener listener;

    public BackdropClickListener(GiftShowcaseAct.SlideInListener listener) {
        this.listener = listener;
    }

    @Override
    public final void onClick(View view) {
        GiftShowcaseAct.slideOutWithoutGift(this.listener.act, false);
    }
}
