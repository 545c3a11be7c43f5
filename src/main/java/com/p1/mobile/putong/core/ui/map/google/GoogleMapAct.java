/*
 * Opens a Google map screen for browsing and picking a place. newIntent stores the picker type and
 * search flag, and handleCreate copies them onto the presenter before calling the superclass.
 * initComponents creates and attaches the view and presenter and tags page tracking with
 * map_type=google. Back presses and the options menu go to the presenter first, and
 * setupContentView observes the content root with a ContentLayoutCallback tied to the presenter.
 */
package com.p1.mobile.putong.core.ui.map.google;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.View;
import android.view.ViewGroup;

import com.p1.mobile.putong.app.PutongAct;

import java.util.ArrayList;

import app.model.CollectionUtils;
import l.ContentLayoutCallback;
import l.FeedView;
import l.GoogleMapPickerPresenter;
import l.GoogleMapPickerView;
import app.model.TrackingEvent;
import l.ParamUtil;
import l.ShowLocationAction;
import app.model.ViewUtils;
import app.model.fOc;
import app.model.u43b;

public class GoogleMapAct extends PutongAct implements FeedView {

    /**
     * The extra keys must match the ones read in handleCreate.
     */
    public static Intent newIntent(
        final Context context,
        final int placePickerType,
        final boolean searchEnabled
    ) {
        Intent intent = new Intent(context, GoogleMapAct.class);
        intent.putExtra("placePickerType", placePickerType);
        intent.putExtra("search_enabled", searchEnabled);
        return intent;
    }

    private GoogleMapPickerView view;
    private GoogleMapPickerPresenter presenter;

    @Override
    public final String pageName() {
        // Page name reported with the tracking params set in initComponents.
        return "p_browse_map_and_select_location_view";
    }

    @Override
    public final void initComponents() {
        super.initComponents();
        this.view = new GoogleMapPickerView(this);
        this.presenter = new GoogleMapPickerPresenter(this, this);
        this.presenter.attach(this.view);

        TrackingEvent tracker = pageTracker;
        // Adds a single pair, map_type = "google", to the page tracker's parameters.
        u43b[] params = {CollectionUtils.pair("map_type", "google")};
        tracker.info.params = ParamUtil.toParams(params);
    }

    @Override
    public final void releaseComponents() {
        super.releaseComponents();
        this.presenter.release();
    }

    @Override
    public final void handleCreate(final Bundle savedInstanceState) {
        final Intent intent = this.getIntent();
        // Falls back to 0 for the picker type and true for search when the extras are missing.
        final int placePickerType = intent.getIntExtra("placePickerType", 0);
        final boolean searchEnalbed = intent.getBooleanExtra("search_enabled", true);
        this.presenter.placePickerType = placePickerType;
        this.presenter.searchEnabled = searchEnalbed;
        super.handleCreate(savedInstanceState);
    }

    @Override
    public final View createContentView(
        final LayoutInflater inflater,
        final ViewGroup container
    ) {
        return this.view.inflate(inflater, container);
    }

    @Override
    public void onBackPressed() {
        // Lets the presenter take the back press first, and only when it returns false does the
        // normal back handling run.
        if (!this.presenter.handleBack()) {
            super.onBackPressed();
        }
    }

    @Override
    public boolean onCreateOptionsMenu(final Menu menu) {
        // The presenter builds the menu and decides the return value.
        return this.presenter.createOptionsMenu(menu);
    }

    @Override
    public final boolean handleSavedState(final Bundle key) {
        return super.handleSavedState(key);
    }

    @Override
    public final boolean isFeatureEnabled() {
        return super.isFeatureEnabled();
    }

    @Override
    public final boolean isExtraFeatureEnabled() {
        return super.isExtraFeatureEnabled();
    }

    @Override
    public final void setupContentView() {
        // Looks up the root view with id android.R.id.content through the presenter's activity and
        // watches its layout with a ContentLayoutCallback bound to the presenter.
        final View toolbar = this.presenter.activity().findViewById(android.R.id.content);
        ViewUtils.observe(toolbar, new ContentLayoutCallback(this.presenter));
    }

    @Override
    public final ArrayList<u43b<String, fOc>> debugActions() {
        // Lists one debug action, labelled "show passed location!", backed by a ShowLocationAction
        // for this activity.
        return CollectionUtils.listOf(new u43b[]{
            CollectionUtils.pair("show passed location!", new ShowLocationAction(this))
        });
    }

    public static void showPassedLocation(GoogleMapAct act) {
    }
}
