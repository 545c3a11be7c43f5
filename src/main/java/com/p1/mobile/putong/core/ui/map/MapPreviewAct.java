/*
 * Shows a stored location in a map preview that uses the Baidu LatLng type. newIntent puts the
 * LocationInfo under "location", and initComponents reads it back and hands the presenter both the
 * location and a converted LatLng. The presenter is released in releaseComponents.
 */
package com.p1.mobile.putong.core.ui.map;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.baidu.mapapi.model.LatLng;
import com.p1.mobile.putong.app.PutongAct;

import l.CoordinateUtil;
import l.LocationInfo;
import l.MapPreviewPresenter;
import l.MapPreviewView;

public class MapPreviewAct extends PutongAct {

    private MapPreviewPresenter presenter;
    private MapPreviewView view;

    /**
     * Uses the same "location" key that initComponents reads, so the two must stay in sync.
     */
    public static Intent newIntent(final Context context, final LocationInfo location) {
        Intent intent = new Intent(context, MapPreviewAct.class);
        intent.putExtra("location", location);
        return intent;
    }

    @Override
    public final void initComponents() {
        super.initComponents();
        this.presenter = new MapPreviewPresenter(this);
        this.view = new MapPreviewView(this);
        this.presenter.attach(this.view);
        final LocationInfo location = (LocationInfo) this.getIntent().getSerializableExtra("location");
        this.presenter.location = location;
        // Passes the point's latitude and longitude through CoordinateUtil.convert before storing
        // them, so the presenter gets the converted position, not the raw one.
        this.presenter.latLng = CoordinateUtil.convert(new LatLng(
            location.point.latitude,
            location.point.longitude
        ));
    }

    @Override
    public final View createContentView(final LayoutInflater inflater, final ViewGroup container) {
        return this.view.inflate(inflater, container);
    }

    @Override
    public final void releaseComponents() {
        super.releaseComponents();
        this.presenter.release();
    }
}
