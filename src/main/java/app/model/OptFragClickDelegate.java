/*
 * Click listener that wraps a VoidCallback2 rather than a fragment. Each click passes that
 * callback and the clicked view to the static NewProfileOptFrag.invokeRunnableCallback.
 */
package app.model;

import android.view.View;

import com.p1.mobile.putong.newui.profile.NewProfileOptFrag;

public final class OptFragClickDelegate implements View.OnClickListener {
    private final VoidCallback2 action;

    public OptFragClickDelegate(VoidCallback2 voidCallback2) {
        this.action = voidCallback2;
    }

    @Override
    public final void onClick(View view) {
        NewProfileOptFrag.invokeRunnableCallback(this.action, view);
    }
}
