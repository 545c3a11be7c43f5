/*
 * Contract a likers page host fulfils, so card and tip code can reach its activity, views and
 * bubble builders without knowing the concrete screen. An implementation may return null for views
 * it lacks, as LikersAppBinding does for the header view and the list host.
 */
package app.model;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.p1.mobile.android.app.Act;

public interface LikersHost {
    ViewGroup getContentView();

    TextView getTitleView();

    AnimatedView getListHost();

    CircularProgressView getTopBar();

    View getFooterView();

    View getHeaderView();

    void onShow();

    void onHide();

    Act getAct();

    View buildTipView(View anchor, Drawable icon, CharSequence text, int position);

    View buildTipViewStyled(View anchor, Drawable icon, CharSequence text, int color, int size, int position, boolean flag);

    View getEmptyView();

    /** Remembers that the boost tip was shown; hosts that keep no such state leave it. */
    default void markTipShown() {
    }
}
