package app.model;

import com.p1.mobile.putong.core.ui.growth.autolike.AutoLikeAct;

import java.util.List;

/**
 * Maps a candidates list to its candidates (getItems).
 */
public final class AutoLikeMapper implements Func1<ListResponse, List> {

    public static final AutoLikeMapper instance = new AutoLikeMapper();

    @Override
    public final List call(ListResponse list) {
        return AutoLikeAct.getItems(list);
    }
}
