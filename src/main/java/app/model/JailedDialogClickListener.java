/*
 * Routes each click, with the activity it was built with and the clicked view, to
 * JailedDialogLikeAct.onDismissClick.
 */
package app.model;

import android.view.View;

import com.p1.mobile.putong.ui.account.JailedDialogLikeAct;

public final
class JailedDialogClickListener implements View.OnClickListener {
    private final JailedDialogLikeAct activity;

    @Override
    public void onClick(View input) {
        JailedDialogLikeAct.onDismissClick(this.activity, input);
    }

    public JailedDialogClickListener(JailedDialogLikeAct activity) {
        this.activity = activity;
    }
}
