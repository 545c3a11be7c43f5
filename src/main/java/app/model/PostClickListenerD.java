/*
 * Click listener bound to one NewPostAct that forwards each click and its view to the static
 * onLocationTagClick helper.
 */
package app.model;

import android.view.View;

import com.p1.mobile.putong.newui.mediapicker.NewPostAct;

public final class PostClickListenerD
        implements View.OnClickListener {
    private final NewPostAct activity;

    public PostClickListenerD(NewPostAct newPostAct) {
        this.activity = newPostAct;
    }

    public final void onClick(View view) {
        NewPostAct.onLocationTagClick(this.activity, view);
    }
}
