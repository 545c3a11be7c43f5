/*
 * Stateless public Func1 singleton that casts each value to a support-library Fragment and returns
 * TopSelectorFrag.refreshSeeCount of it.
 */
package app.model;

import android.support.v4.app.Fragment;

import com.p1.mobile.putong.ui.home.topview.TopSelectorFrag;
import rx.functions.Func1;

public final class TopSelectorMapper2 implements Func1 {
    public static final TopSelectorMapper2 INSTANCE = new TopSelectorMapper2();

    @Override
    public final Object call(Object o) {
        return TopSelectorFrag.refreshSeeCount((Fragment)o);
    }
}
