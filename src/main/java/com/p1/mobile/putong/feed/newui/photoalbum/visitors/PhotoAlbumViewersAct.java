/*
 * Hosts a screen whose content comes entirely from a view delegate driven by a bound presenter,
 * with this class only wiring lifecycle hooks. initPresenters builds the delegate and the
 * presenter and binds them, and it must run before createView, which hands inflation to that same
 * delegate. initTrackParams reads the launch source from the intent and attaches it, together with
 * a privacy flag, as tracking extras. resumePresenter forwards resume to the presenter after the
 * base class resumes.
 */
package com.p1.mobile.putong.feed.newui.photoalbum.visitors;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.p1.mobile.putong.app.PutongAct;

import app.model.PhotoAlbumViewersPresenter;
import app.model.PhotoAlbumViewersViewDelegate;
import app.model.PrivacySettings;
import app.model.TrackParams;

import org.json.JSONObject;

public class PhotoAlbumViewersAct extends PutongAct {

    private PhotoAlbumViewersPresenter presenter;

    private PhotoAlbumViewersViewDelegate viewDelegate;
    private String fromSource;

    /**
     * The from value is stored under the same key that initTrackParams reads back.
     */
    public static Intent newIntent(Context context, String from) {
        Intent intent = new Intent(context, PhotoAlbumViewersAct.class);
        intent.putExtra("from", from);
        return intent;
    }

    @Override
    public final void initPresenters() {
        this.viewDelegate = new PhotoAlbumViewersViewDelegate(this);
        this.presenter = new PhotoAlbumViewersPresenter(this);
        this.presenter.bind(this.viewDelegate);
        super.initPresenters();
    }

    @Override
    public final View createView(LayoutInflater inflater, ViewGroup parent) {
        return this.viewDelegate.createView(inflater, parent);
    }

    @Override
    public final String getPageName() {
        return "p_whoseeme";
    }

    @Override
    public final void initTrackParams(Bundle savedInstance) {
        super.initTrackParams(savedInstance);
        // An empty source is skipped, which leaves fromSource unchanged for the showfrom entry.
        if (!getIntent().getStringExtra("from").isEmpty()) {
            this.fromSource = getIntent().getStringExtra("from");
        }
        this.overlayView.info.extras = new JSONObject(TrackParams.build(new TrackParams.Entry[]{TrackParams.Entry.of("ifsee", PrivacySettings.isIfSeeEnabled() ? "true" : "false"), TrackParams.Entry.of("showfrom", this
                .fromSource)}));
    }

    @Override
    public final void resumePresenter() {
        super.resumePresenter();
        this.presenter.resume();
    }
}
