package app.model;

import android.view.View;

import com.p1.mobile.putong.newui.home.NewHomeBaseFrag;
import com.p1.mobile.putong.newui.main.NewMainBaseAct;

/**
 * Opens the carrier agreement page.
 */
public final class HomeAgreementClickListener implements View.OnClickListener {

    private final NewMainBaseAct act;
    private final Pair3 agreement;

    public HomeAgreementClickListener(NewMainBaseAct act, Pair3 agreement) {
        this.act = act;
        this.agreement = agreement;
    }

    @Override
    public final void onClick(View view) {
        NewHomeBaseFrag.openAgreement(act, agreement, view);
    }
}
