/*
 * Action1 bound to one NewPostAct that casts each value to PlaceInfo and sets it as the activity's
 * location through setLocation.
 */
package app.model;

import com.p1.mobile.putong.newui.mediapicker.NewPostAct;

public final class PostEventCallback
        implements Action1 {
    private final NewPostAct activity;

    public PostEventCallback(NewPostAct newPostAct) {
        this.activity = newPostAct;
    }

    public final void call(Object object) {
        PlaceInfo placeInfo = (PlaceInfo) object;
        NewPostAct.setLocation(this.activity, placeInfo);
    }
}
