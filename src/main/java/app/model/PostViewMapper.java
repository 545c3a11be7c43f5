/*
 * Shared, stateless mapper that casts each value to View and returns the result of
 * NewPostAct.isMediaView for it.
 */
package app.model;

import android.view.View;

import com.p1.mobile.putong.newui.mediapicker.NewPostAct;

public final class PostViewMapper
        implements Func1 {
    public static final PostViewMapper INSTANCE = new PostViewMapper();

    public final Object call(Object object) {
        return NewPostAct.isMediaView((View) object);
    }
}
