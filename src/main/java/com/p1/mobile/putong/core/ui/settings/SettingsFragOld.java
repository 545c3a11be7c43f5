/*
 * An older settings fragment that adds a header click, an optional "new entry" row with a badge,
 * and MainAct-specific wiring on top of SettingsFrag. When it is hosted by MainAct, it registers
 * the scroll and banner views with addIgnoredView on creation and removes them in onDestroyView.
 * On creation it also starts a settings load whose result goes to a SettingsQueryHandler.
 */
package com.p1.mobile.putong.core.ui.settings;

import android.app.Activity;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.View;

import com.p1.mobile.putong.core.ui.main.MainAct;

import app.model.Flags;
import app.model.Prefs;
import common.SettingsController;
import common.SettingsQueryHandler;
import common.SettingsQuery;
import common.NewEntryClickListener;
import common.SettingsHeaderClickAction;
import common.SettingsPresenter;
import app.model.fNL;
import app.model.Fonts;
import app.model.ViewUtils;
import app.model.DateUtils2;
import app.model.ErrorTrace;
import app.model.DeviceCheck;
import app.model.ResultSubscriber;
public class SettingsFragOld extends SettingsFrag {
    /**
     * The flag travels in the fragment arguments under "scroll_to_bottom", so it is kept when the
     * framework recreates the fragment.
     */
    public static SettingsFragOld newInstance(boolean scrollToBottom) {
        SettingsFragOld frag = new SettingsFragOld();
        Bundle arguments = new Bundle();
        arguments.putBoolean("scroll_to_bottom", scrollToBottom);
        frag.setArguments(arguments);
        return frag;
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        // No items are inflated here; when the host is MainAct, the fragment only asks MainAct's
        // view to show its options menu.
        Activity parentActivity = getAct();
        if (parentActivity instanceof MainAct) {
            ((MainAct) parentActivity).view.setOptionsMenuShown(true);
        }
    }

    @Override
    public final void onFragCreated(Bundle savedInstanceState) {
        super.onFragCreated(savedInstanceState);
        SettingsPresenter settingsPresenter = (SettingsPresenter) presenter;
        // The header click goes through SettingsController.wrapClick around a
        // SettingsHeaderClickAction built on the presenter.
        ViewUtils.setOnClick(settingsPresenter.headerView, SettingsController.wrapClick(new SettingsHeaderClickAction(settingsPresenter)));
        if (Flags.newEntryEnabled()) {
            // The badge is hidden if the entry was already clicked, or if the device has a new
            // entry and DateUtils2.isActive() holds; for example clicked false, hasNewEntry true
            // and isActive false leaves the badge visible.
            boolean entryClicked = (Boolean) Prefs.newEntryClicked.get();
            boolean badgeSuppressed = DeviceCheck.hasNewEntry() && DateUtils2.isActive();
            settingsPresenter.newEntryView.setVisibility(View.VISIBLE);
            settingsPresenter.newEntryBadge.setVisibility(entryClicked || badgeSuppressed ? View.GONE : View.VISIBLE);
            settingsPresenter.newEntryTitle.setTypeface(Fonts.get(3));
            // The listener receives the clicked state as it was read at creation.
            settingsPresenter.newEntryView.setOnClickListener(new NewEntryClickListener(settingsPresenter, entryClicked));
        }
        // This MainAct test matches the one in onDestroyView, so every addIgnoredView here has a
        // removeIgnoredView there.
        if (settingsPresenter.act() instanceof MainAct) {
            ((MainAct) settingsPresenter.act()).addIgnoredView(settingsPresenter.scrollView);
            ((MainAct) settingsPresenter.act()).addIgnoredView(settingsPresenter.bannerView);
            // Builds a SettingsQuery over the controller, loads it through controller.source, and
            // subscribes a SettingsQueryHandler with an error trace captured at this point.
            SettingsController settingsController = settingsPresenter.controller;
            SettingsQuery query = new SettingsQuery(settingsController);
            fNL observable = settingsController.source.load(query);
            SettingsQueryHandler handler = new SettingsQueryHandler(settingsController);
            String trace = ErrorTrace.capture(new Exception());
            observable.ॱ(new ResultSubscriber(trace, handler));
        }
    }

    @Override
    public void onDestroyView() {
        // Undoes the addIgnoredView calls from onFragCreated, so the ignored-view registrations in
        // MainAct do not outlive this fragment's view.
        super.onDestroyView();
        SettingsPresenter settingsPresenter = (SettingsPresenter) presenter;
        if (settingsPresenter.act() instanceof MainAct) {
            ((MainAct) settingsPresenter.act()).removeIgnoredView(settingsPresenter.scrollView);
            ((MainAct) settingsPresenter.act()).removeIgnoredView(settingsPresenter.bannerView);
        }
    }
}
