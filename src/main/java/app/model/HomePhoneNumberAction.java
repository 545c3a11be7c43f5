package app.model;

import android.widget.LinearLayout;
import android.widget.TextView;

import com.p1.mobile.putong.newui.home.NewHomeBaseFrag;
import com.p1.mobile.putong.newui.main.NewMainBaseAct;

/**
 * Shows the bind row once the phone number is known.
 */
public final class HomePhoneNumberAction implements Action1 {

    private final LinearLayout bindLayout;
    private final TextView agreementView;
    private final NewMainBaseAct act;

    public HomePhoneNumberAction(LinearLayout bindLayout, TextView agreementView, NewMainBaseAct act) {
        this.bindLayout = bindLayout;
        this.agreementView = agreementView;
        this.act = act;
    }

    @Override
    public final void call(Object value) {
        NewHomeBaseFrag.onPhoneNumberLoaded(bindLayout, agreementView, act, (String) value);
    }
}
