/*
 * Hosts the data-and-storage settings screen, split between a presenter and a view delegate that
 * onSetup creates and links. onCreateView hands layout to the delegate and onResumed calls
 * presenter.resume. A returning result notifies the presenter only when storage permission is
 * held.
 */
package com.p1.mobile.putong.core.ui.settings.datastorage;

import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.p1.mobile.putong.app.PutongAct;

import l.DataAndStoragePresenter;
import l.DataAndStorageViewDelegate;
import app.model.Permissions;

public class DataAndStorageAct extends PutongAct {

    private DataAndStorageViewDelegate viewDelegate;
    private DataAndStoragePresenter presenter;

    @Override
    public final void onSetup() {
        super.onSetup();
        presenter = new DataAndStoragePresenter(this);
        // onCreateView dereferences viewDelegate, so it is null until this runs.
        viewDelegate = new DataAndStorageViewDelegate(this);
        presenter.setViewDelegate(viewDelegate);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // All three must hold: storage permission now granted, request code 1, and RESULT_OK; any
        // other result is passed only to super.
        if (Permissions.hasStoragePermission() && requestCode == 1 && resultCode == RESULT_OK) {
            presenter.onPermissionGranted();
        }
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container) {
        return viewDelegate.onCreateView(inflater, container);
    }

    @Override
    public final void onResumed() {
        super.onResumed();
        presenter.resume();
    }

    @Override
    public final String getPageName() {
        return "p_data_and_cache_settings_view";
    }
}
