package app.model;

import android.view.View;

import com.p1.mobile.putong.ui.account.CreditScoreFrag;

/** The credit score page's gauge: opens the score's history. */
public final class GaugeClick implements View.OnClickListener {
    private final CreditScoreFrag frag;

    private GaugeClick(CreditScoreFrag frag) {
        this.frag = frag;
    }

    public static GaugeClick of(CreditScoreFrag frag) {
        return new GaugeClick(frag);
    }

    @Override
    public final void onClick(View view) {
        CreditScoreFrag.onHistoryClick(frag, view);
    }
}
