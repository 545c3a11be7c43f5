/*
 * Action1 bound to one NewPostAct that casts each value to Bundle and passes both to the static
 * checkStoragePermission helper.
 */
package app.model;

import android.os.Bundle;

import com.p1.mobile.putong.newui.mediapicker.NewPostAct;

public final class PostBundleCallback
        implements Action1 {
    private final NewPostAct activity;

    public PostBundleCallback(NewPostAct newPostAct) {
        this.activity = newPostAct;
    }

    public final void call(Object object) {
        Bundle bundle = (Bundle) object;
        NewPostAct.checkStoragePermission(this.activity, bundle);
    }
}
