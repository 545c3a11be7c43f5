/*
 * Stateless Func1, shared through INSTANCE, that casts its argument to a View and returns
 * NewAlbumSelectFrameAct.isFrameView of it.
 */
package app.model;

import android.view.View;

import com.p1.mobile.putong.newui.mediapicker.NewAlbumSelectFrameAct;

public final class SelectFrameViewMapper implements Func1 {
    public static final SelectFrameViewMapper INSTANCE;

    static {
        INSTANCE = new SelectFrameViewMapper();
    }

    @Override
    public Object call(final Object o) {
        return NewAlbumSelectFrameAct.isFrameView((View)o);
    }
}
