/*
 * Stateless shared Func1 mapping each View to the result of CaptionAct.isPlaceholderView for it.
 */
package app.model;

import android.view.View;

import com.p1.mobile.putong.ui.moments.CaptionAct;

public final class CaptionViewMapper implements Func1 {
    public static final CaptionViewMapper INSTANCE = new CaptionViewMapper();

    public final Object call(Object obj) {
        return CaptionAct.isPlaceholderView((View) obj);
    }
}
