package app.model;

import android.view.View;
import com.p1.mobile.putong.ui.moments.CaptionAct;

/**
 * Matches the toolbar's menu item views.
 */
public final class CaptionMenuViewFilter implements dWL<View, Boolean> {
    public static final CaptionMenuViewFilter INSTANCE = new CaptionMenuViewFilter();

    private CaptionMenuViewFilter() {
    }

    @Override
    public final Boolean ˋᶥ(View view) {
        return CaptionAct.isMenuItemView(view);
    }
}
