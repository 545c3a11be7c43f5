package app.model;

import android.view.View;

import com.p1.mobile.putong.newui.mediapicker.NewCaptionAct;

/**
 * True for the toolbar's menu item views, among them the publish button.
 */
public final class CaptionViewFilter implements Func1 {

    public static final CaptionViewFilter INSTANCE = new CaptionViewFilter();

    @Override
    public final Object call(Object view) {
        return NewCaptionAct.isAddLocationView((View) view);
    }
}
