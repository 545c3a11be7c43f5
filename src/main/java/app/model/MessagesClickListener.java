/*
 * Click listener that passes each click, with the clicked view, to MessagesAct.openHelpPage for
 * the activity it was built with.
 */
package app.model;

import android.view.View;

import com.p1.mobile.putong.ui.messages.MessagesAct;

public final class MessagesClickListener implements View.OnClickListener {
    private final MessagesAct activity;

    public MessagesClickListener(MessagesAct activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        MessagesAct.openHelpPage(activity, view);
    }
}
