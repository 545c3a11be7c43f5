/*
 * Shows the chat and notification settings screen, wired by hand rather than through the MVP base
 * class. onInit builds the presenter and view and attaches them, createContentView inflates
 * through that view, onCreated copies the launching intent's "from" extra into the presenter, and
 * onPostInit starts the presenter. Both fields stay null until onInit runs, so the other callbacks
 * depend on it running first.
 */
package com.p1.mobile.putong.core.ui.settings;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.p1.mobile.putong.app.PutongAct;

import common.ChatAndNotifiPresenter;
import common.ChatAndNotifiView;

public class ChatAndNotifiAct extends PutongAct {
    public ChatAndNotifiPresenter presenter;

    private ChatAndNotifiView contentView;

    @Override
    public final View createContentView(LayoutInflater inflater, ViewGroup container) {
        return this.contentView.createView(inflater, container);
    }

    @Override
    public final void onCreated(Bundle savedInstanceState) {
        super.onCreated(savedInstanceState);
        // getStringExtra returns null when the launcher set no "from" extra, so presenter.from may
        // be null here.
        this.presenter.from = getIntent().getStringExtra("from");
    }

    @Override
    public final void onInit() {
        super.onInit();
        this.presenter = new ChatAndNotifiPresenter(this);
        this.contentView = new ChatAndNotifiView(this);
        this.presenter.attach(this.contentView);
    }

    @Override
    public final void onPostInit() {
        super.onPostInit();
        this.presenter.start();
    }

    @Override
    public final String pageName() {
        return "p_notification_and_chat_settings_view";
    }
}
