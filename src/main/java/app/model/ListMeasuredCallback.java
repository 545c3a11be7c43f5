package app.model;

import com.p1.mobile.putong.ui.moments.MomentsInProfileAct;
import rx.functions.Action1;

/**
 * Sizes the header spacer once the list is laid out.
 */
public final class ListMeasuredCallback implements Action1<int[]> {
    private final MomentsInProfileAct act;

    public ListMeasuredCallback(MomentsInProfileAct act) {
        this.act = act;
    }

    @Override
    public final void call(int[] size) {
        MomentsInProfileAct.onListMeasured(act, size);
    }
}
