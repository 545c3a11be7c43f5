/*
 * A click listener that holds a Runnable rather than the activity. Each click passes that Runnable
 * and the clicked view to SignUpDetailsNewAct.runOnClick.
 */
package app.model;

import android.view.View;

import com.p1.mobile.putong.ui.accountnew.SignUpDetailsNewAct;

public final class SignUpDetailsRunnableClickListener implements View.OnClickListener {

    private final Runnable action;

    public SignUpDetailsRunnableClickListener(Runnable action) {
        this.action = action;
    }

    @Override
    public final void onClick(View view) {
        SignUpDetailsNewAct.runOnClick(action, view);
    }
}
