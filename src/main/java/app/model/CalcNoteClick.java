package app.model;

import android.view.View;

import com.p1.mobile.putong.ui.account.CreditScoreFrag;

/** The link of the credit score page's behaviour row: offers the ways to raise it. */
public final class CalcNoteClick implements View.OnClickListener {
    private final CreditScoreFrag frag;

    private CalcNoteClick(CreditScoreFrag frag) {
        this.frag = frag;
    }

    public static CalcNoteClick of(CreditScoreFrag frag) {
        return new CalcNoteClick(frag);
    }

    @Override
    public final void onClick(View view) {
        CreditScoreFrag.onBehaviourClick(frag, view);
    }
}
