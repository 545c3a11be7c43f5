/*
 * Click listener bound to one NewPostAct that forwards each click and its view to the static
 * onCameraClick helper.
 */
package app.model;

import android.view.View;

import com.p1.mobile.putong.newui.mediapicker.NewPostAct;

public final class PostClickListenerC
        implements View.OnClickListener {
    private final NewPostAct activity;

    public PostClickListenerC(NewPostAct newPostAct) {
        this.activity = newPostAct;
    }

    public final void onClick(View view) {
        NewPostAct.onCameraClick(this.activity, view);
    }
}
