/*
 * Stateless Func1 with a shared INSTANCE. It casts each argument to View and returns
 * NewCaptionAct.isAddLocationView for it, using no activity instance.
 */
package app.model;

import android.view.View;

import com.p1.mobile.putong.newui.mediapicker.NewCaptionAct;

public final class ViewFunc implements Func1 {
    public static final ViewFunc INSTANCE = new ViewFunc ();

    @Override
    public final Object call(Object view) {
        return NewCaptionAct.isAddLocationView((View) view);
    }
}
