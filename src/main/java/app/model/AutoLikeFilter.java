package app.model;

import com.p1.mobile.putong.core.ui.growth.autolike.AutoLikeAct;

/**
 * Lets a candidates list through only when it holds at least one candidate (hasItems).
 */
public final class AutoLikeFilter implements Func1<ListResponse, Boolean> {

    public static final AutoLikeFilter instance = new AutoLikeFilter();

    @Override
    public final Boolean call(ListResponse list) {
        return AutoLikeAct.hasItems(list);
    }
}
