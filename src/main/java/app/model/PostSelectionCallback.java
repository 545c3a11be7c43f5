/*
 * Action1 bound to one NewPostAct that casts each value to Result and hands it to the static
 * onLocationResult helper.
 */
package app.model;

import com.p1.mobile.putong.newui.mediapicker.NewPostAct;

public final class PostSelectionCallback
        implements Action1 {
    private final NewPostAct activity;

    public PostSelectionCallback(NewPostAct newPostAct) {
        this.activity = newPostAct;
    }

    public final void call(Object object) {
        Result result = (Result) object;
        NewPostAct.onLocationResult(this.activity, result);
    }
}
