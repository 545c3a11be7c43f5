/*
 * Adapts an RxJava Action1 emission into a PopupDialogs.onChooserResult call, adding the activity,
 * list, chooser view and path captured at construction.
 */
package app.model;

import com.p1.mobile.android.app.Act;

import java.util.List;
import rx.functions.Action1;

final class ChoiceCallback implements Action1 {
    private final Act activity;
    private final List list;
    private final EmoticonTextView chooser;
    private final String path;

    public ChoiceCallback(Act activity, List list, EmoticonTextView chooser, String path) {
        this.activity = activity;
        this.list = list;
        this.chooser = chooser;
        this.path = path;
    }

    @Override
    public final void call(Object selection) {
        // The emitted value must be an EmoticonTextView; any other type throws ClassCastException
        // here.
        PopupDialogs.onChooserResult(activity, list, chooser, path, (EmoticonTextView) selection);
    }
}
