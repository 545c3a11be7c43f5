package com.p1.mobile.putong.core.newui.talk.edit;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

/**
 * Inflates the my-talk screen's view.
 */
public final class TalkEditViews {
    private TalkEditViews() {
    }

    public static View inflate(TalkEditView view, LayoutInflater inflater, ViewGroup parent) {
        return view.createView(inflater, parent);
    }
}
