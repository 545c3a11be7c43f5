/*
 * Forwards a click to the tab through performClick, so the tab's own onClick handler runs.
 */
package app.model;

import android.view.View;

final class LikersClickListener implements View.OnClickListener {
    private final MessageTabView owner;

    public LikersClickListener(MessageTabView owner) {
        this.owner = owner;
    }

    final public void onClick(View view) {
        this.owner.performClick();
    }
}
