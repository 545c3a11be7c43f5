package app.model;

import android.view.View;

import com.p1.mobile.putong.newui.messages.ConversationsTabFrag;

/**
 * The button of the conversations tab's online-match tip: a click closes the tip.
 */
public final class TipButtonClickListener implements View.OnClickListener {
    private final ConversationsTabFrag frag;

    public TipButtonClickListener(ConversationsTabFrag frag) {
        this.frag = frag;
    }

    @Override
    public final void onClick(View view) {
        this.frag.dismissTip();
    }
}
