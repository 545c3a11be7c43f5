/*
 * Click listener bound to one Pair3 value. Each click calls OneClickBindPhoneAct.onPhoneClick with
 * the activity, that pair and the clicked view.
 */
package app.model;

import android.view.View;

import com.p1.mobile.putong.ui.account.OneClickBindPhoneAct;

public final
class OneClickBindClickListener implements View.OnClickListener {
    private final OneClickBindPhoneAct activity;
    private final Pair3 pair;

    @Override
    public void onClick(View input) {
        OneClickBindPhoneAct.onPhoneClick(this.activity, this.pair, input);
    }

    public OneClickBindClickListener(OneClickBindPhoneAct activity, Pair3 pair) {
        this.activity = activity;
        this.pair = pair;
    }
}
