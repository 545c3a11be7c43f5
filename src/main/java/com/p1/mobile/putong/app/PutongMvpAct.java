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
        if (mvpView == null) {
            mvpView = createViewer();
        }
        if (mvpView == null) {
            mvpView = createUi();
        }
        viewDelegate = mvpView;
        if (presenter == null) {
            presenter = createMvpPresenter();
        }
        mvpPresenter = presenter;
        controller = createController();
    }

    /** The presenter again, under the name the mvp-named screens read it. */
    protected Object mvpPresenter;
    /** The part that handles the screen's events, for screens that keep it apart from the view. */
    protected Object controller;

    public Object createMvpPresenter() {
        return null;
    }

    public Object createController() {
        return createMvpController();
    }

    public Object createMvpController() {
        return null;
    }

    public Object getController() {
        return controller;
    }

    public Object getMvpPresenter() {
        return mvpPresenter;
    }

    /** Runs once the content view is attached to the window. */
    public void onViewAttached() {
    }

    /** The view part, under the names the viewer screens give it. */
    public Object createViewer() {
        return null;
    }

    public Object createUi() {
        return null;
    }

    /** true for a page whose toolbar lies over its content. */
    protected boolean overlayToolbar;

    public void onPrepareContent() {
    }

    public void onInitView() {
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
