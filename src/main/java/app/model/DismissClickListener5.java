/*
 * On click, clears the popup's shown flag first and then passes the profile id to the callback, so
 * the callback already sees popupShown as false.
 */
package app.model;

import android.view.View;

public final class DismissClickListener5 implements View.OnClickListener {
    private final UserProfile7 popupState;
    private final Action1 callback;

    public DismissClickListener5(UserProfile7 popupState, Action1 callback) {
        this.popupState = popupState;
        this.callback = callback;
    }

    @Override
    public void onClick(View view) {
        popupState.popupShown = false;
        callback.call(popupState.id);
    }
}
