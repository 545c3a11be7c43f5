package com.p1.mobile.putong.core.newui.talk.edit;

import android.view.MenuItem;

/**
 * The my-talk screen's publish item: posts the talk.
 */
public final class PublishMenuClickListener implements MenuItem.OnMenuItemClickListener {
    private final TalkEditView view;

    public PublishMenuClickListener(TalkEditView view) {
        this.view = view;
    }

    @Override
    public final boolean onMenuItemClick(MenuItem item) {
        view.publish();
        return true;
    }
}
