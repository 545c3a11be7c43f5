/*
 * Adapts an RxJava emission of a DefaultHolder into PopupDialogs.onListResult, adding the activity
 * and result list captured at construction; any other value type throws ClassCastException.
 */
package app.model;

import com.p1.mobile.android.app.Act;

import java.util.ArrayList;
import rx.functions.Action1;

final class ListCallback4 implements Action1 {
    private final Act activity;
    private final ArrayList resultList;

    public ListCallback4(Act activity, ArrayList resultList) {
        this.activity = activity;
        this.resultList = resultList;
    }

    @Override
    public final void call(Object holder) {
        PopupDialogs.onListResult(activity, resultList, (DefaultHolder) holder);
    }
}
