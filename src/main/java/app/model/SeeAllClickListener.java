/*
 * Leaves search mode on click: it hides the hint view and then calls setSearchMode(false) on the
 * held fragment.
 */
package app.model;

import android.view.View;
import android.widget.TextView;

import com.p1.mobile.putong.newui.messages.ConversationsFrag;

final class SeeAllClickListener implements View.OnClickListener {
    private final TextView hintView;
    private final ConversationsFrag fragment;

    public SeeAllClickListener(TextView hintView, ConversationsFrag fragment) {
        this.hintView = hintView;
        this.fragment = fragment;
    }

    final public void onClick(View view) {
        // GONE (8) is used rather than INVISIBLE, so the hint also gives up its space in the
        // layout.
        this.hintView.setVisibility(8);
        this.fragment.setSearchMode(false);
    }
}
