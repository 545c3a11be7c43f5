/*
 * Hands each incoming Bundle to JailedDialogLikeAct.setupViews for the activity captured at
 * construction.
 */
package app.model;

import android.os.Bundle;

import com.p1.mobile.putong.ui.account.JailedDialogLikeAct;

public final
class JailedBundleConsumer implements Action1 {
    private final JailedDialogLikeAct activity;

    @Override
    public void call(Object input) {
        JailedDialogLikeAct.setupViews(this.activity, (Bundle)input);
    }

    public JailedBundleConsumer(JailedDialogLikeAct activity) {
        this.activity = activity;
    }
}
