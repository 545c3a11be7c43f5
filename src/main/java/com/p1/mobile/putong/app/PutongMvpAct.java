package com.p1.mobile.putong.app;

import android.os.Bundle;

/**
 * An activity split into a presenter and a view. The subclass gives both factories; they are
 * called once, before the content view is created, so the content hooks can use presenter and
 * mvpView.
 */
public class PutongMvpAct extends PutongAct {

    protected Object presenter;
    protected Object mvpView;
    /** The view part again, under the name the view-delegate screens read it. */
    protected Object viewDelegate;

    public Object createPresenter() {
        return null;
    }

    public Object createMvpView() {
        return createViewDelegate();
    }

    public Object createViewDelegate() {
        return null;
    }

    @Override
    public void onPreCreate(Bundle savedInstanceState) {
        super.onPreCreate(savedInstanceState);
        presenter = createPresenter();
        mvpView = createMvpView();
        viewDelegate = mvpView;
    }

    @Override
    public void setUpViews() {
        super.setUpViews();
        setupViews();
    }

    /**
     * Runs once the content view exists, presenter and view part already made.
     */
    public void setupViews() {
    }
}
