/*
 * Layout-change listener bound to one NewPostAct that forwards the view and all eight new and old
 * bounds, unchanged and in order, to onBottomLayoutChange.
 */
package app.model;

import android.view.View;

import com.p1.mobile.putong.newui.mediapicker.NewPostAct;

public final class PostLayoutChangeListener
        implements View.OnLayoutChangeListener {
    private final NewPostAct activity;

    public PostLayoutChangeListener(NewPostAct newPostAct) {
        this.activity = newPostAct;
    }

    public final void onLayoutChange(View view, int n, int n2, int n3, int n4, int n5, int n6, int n7, int n8) {
        NewPostAct.onBottomLayoutChange(this.activity, view, n, n2, n3, n4, n5, n6, n7, n8);
    }
}
