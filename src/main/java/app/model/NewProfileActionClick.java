/*
 * Click listener wrapping an Action0; each click passes that action and the clicked view to
 * NewProfileFrag.invokeClickAction, so no fragment reference is held here.
 */
package app.model;

import android.view.View;

import com.p1.mobile.putong.newui.profile.NewProfileFrag;
import rx.functions.Action0;

public final class NewProfileActionClick implements View.OnClickListener {

    private final Action0 action;

    public NewProfileActionClick(Action0 action) {
        this.action = action;
    }

    @Override
    public final void onClick(View v) {
        NewProfileFrag.invokeClickAction(this.action, v);
    }
}
