/*
 * On any click, asks the held conversations fragment to dismiss its tip; the clicked view itself
 * is not used.
 */
package app.model;

import android.view.View;

import com.p1.mobile.putong.newui.messages.ConversationsFrag;

final class ReloadClickListener implements View.OnClickListener {
    private final ConversationsFrag fragment;

    public ReloadClickListener(ConversationsFrag fragment) {
        this.fragment = fragment;
    }

    final public void onClick(View view) {
        this.fragment.dismissTip();
    }
}
