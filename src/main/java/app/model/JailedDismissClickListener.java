/*
 * Routes each click to JailedDialogLikeAct.onCloseClick, passing the captured activity and the
 * clicked view.
 */
package app.model;

import android.view.View;

import com.p1.mobile.putong.ui.account.JailedDialogLikeAct;

public final
class JailedDismissClickListener implements View.OnClickListener {
    private final JailedDialogLikeAct activity;

    @Override
    public void onClick(View input) {
        JailedDialogLikeAct.onCloseClick(this.activity, input);
    }

    public JailedDismissClickListener(JailedDialogLikeAct activity) {
        this.activity = activity;
    }
}
