/*
 * Routes each click, with the captured activity and the clicked view, to
 * OneClickBindPhoneAct.onBackClick.
 */
package app.model;

import android.view.View;

import com.p1.mobile.putong.ui.account.OneClickBindPhoneAct;

public final
class OneClickCloseClickListener implements View.OnClickListener {
    private final OneClickBindPhoneAct activity;

    @Override
    public void onClick(View input) {
        OneClickBindPhoneAct.onBackClick(this.activity, input);
    }

    public OneClickCloseClickListener(OneClickBindPhoneAct activity) {
        this.activity = activity;
    }
}
