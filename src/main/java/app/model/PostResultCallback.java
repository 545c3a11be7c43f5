/*
 * Two-argument action bound to one NewPostAct that casts its values to Boolean and Integer and
 * passes them to onKeyboardHeight.
 */
package app.model;

import com.p1.mobile.putong.newui.mediapicker.NewPostAct;

public final class PostResultCallback
        implements Action2 {
    private final NewPostAct activity;

    public PostResultCallback(NewPostAct newPostAct) {
        this.activity = newPostAct;
    }

    public final void call(Object object, Object object2) {
        // The argument order is fixed: the first must be a Boolean and the second an Integer, or a
        // cast throws.
        Boolean bl = (Boolean) object;
        Integer n = (Integer) object2;
        NewPostAct.onKeyboardHeight(this.activity, bl, n);
    }
}
