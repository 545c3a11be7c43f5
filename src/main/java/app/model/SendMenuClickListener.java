package app.model;

import android.view.MenuItem;

/**
 * The talk answer screen's send item: it sends the answer the view holds.
 */
public final class SendMenuClickListener implements MenuItem.OnMenuItemClickListener {
    private final TalkAnswerView view;

    public SendMenuClickListener(TalkAnswerView view) {
        this.view = view;
    }

    @Override
    public boolean onMenuItemClick(MenuItem item) {
        view.send();
        return true;
    }
}
