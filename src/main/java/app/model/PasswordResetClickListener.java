/*
 * Click listener that passes the clicked view and the captured PasswordResetNewAct to its static
 * onSubmitClick. It holds no state beyond that activity.
 */
package app.model;

import android.view.View;

import com.p1.mobile.putong.ui.accountnew.PasswordResetNewAct;

public final class PasswordResetClickListener implements View.OnClickListener {

    private final PasswordResetNewAct activity;

    @Override
    public void onClick(View view) {
        PasswordResetNewAct.onSubmitClick(activity, view);
    }

    public PasswordResetClickListener(PasswordResetNewAct activity) {
        this.activity = activity;
    }
}
