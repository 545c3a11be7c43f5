package com.p1.mobile.putong.app;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

/**
 * A frag split into a presenter and a view. The subclass gives both factories; they are called
 * once, when the frag is created, so the content hooks can use presenter and mvpView.
 */
public class PutongMvpFrag extends PutongFrag {

    protected Object presenter;
    protected Object mvpView;

    public Object createPresenter() {
        return null;
    }

    public Object createMvpView() {
        return null;
    }

    /** The presenter createPresenter made, for the view half to reach it. */
    public Object getPresenter() {
        return presenter;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        presenter = createPresenter();
        mvpView = createMvpView();
        if (mvpView == null) {
            mvpView = createViewer();
        }
    }

    /** The view part, under the name the viewer frags give it. */
    public Object createViewer() {
        return null;
    }

    /** The view part createMvpView or createViewer made. */
    public Object getUi() {
        return mvpView;
    }

    public void initView(Bundle savedInstanceState) {
    }

    @Override
    protected View createView(LayoutInflater inflater, ViewGroup container) {
        return createContentView(inflater, container);
    }

    public View createContentView(LayoutInflater inflater, ViewGroup container) {
        return null;
    }

    @Override
    public void onViewReady(Bundle savedInstanceState) {
        super.onViewReady(savedInstanceState);
        afterViewCreated(savedInstanceState);
    }

    public void afterViewCreated(Bundle savedInstanceState) {
    }

    public String getPageId() {
        return getClass().getSimpleName();
    }
}
