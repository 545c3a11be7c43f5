/*
 * Click listener bound to one NewPostAct that forwards each click and its view to the static
 * onLocationButtonClick helper.
 */
package app.model;

import android.view.View;

import com.p1.mobile.putong.newui.mediapicker.NewPostAct;

public final class PostClickListenerB
        implements View.OnClickListener {
    private final NewPostAct activity;

    public PostClickListenerB(NewPostAct newPostAct) {
        this.activity = newPostAct;
    }

    public final void onClick(View view) {
        NewPostAct.onLocationButtonClick(this.activity, view);
    }
}
