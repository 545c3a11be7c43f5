/*
 * Shows a stored location in a Google map preview. initComponents creates and attaches the
 * presenter and view, then gives the presenter the LocationInfo from the "location" intent extra
 * and a LatLng built from its point.
 */
package com.p1.mobile.putong.core.ui.map;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.google.android.gms.maps.model.LatLng;
import com.p1.mobile.putong.app.PutongAct;

import l.GoogleMapPreviewPresenter;
import l.GoogleMapPreviewView;
import l.LocationInfo;

public class GoogleMapPreviewAct extends PutongAct {

    private GoogleMapPreviewPresenter presenter;
    private GoogleMapPreviewView view;

    @Override
    public final void initComponents() {
        super.initComponents();
        this.presenter = new GoogleMapPreviewPresenter(this);
        this.view = new GoogleMapPreviewView(this);
        this.presenter.attach(this.view);
        // The extra must be present, because a null location would throw NullPointerException on
        // location.point.
        final LocationInfo location = (LocationInfo) this.getIntent().getSerializableExtra("location");
        this.presenter.location = location;
        // Unlike MapPreviewAct, the coordinates are used as given, with no conversion.
        this.presenter.latLng = new LatLng(
            location.point.latitude,
            location.point.longitude
        );
    }

    @Override
    public final View createContentView(
        final LayoutInflater inflater,
        final ViewGroup container
    ) {
        return this.view.inflate(inflater, container);
    }

    @Override
    public final void releaseComponents() {
        super.releaseComponents();
        // Releases the presenter after the superclass has released its own components.
        this.presenter.release();
    }
}
