/*
 * Supplier whose every call returns MyTagsAct.loadTags for the captured activity; nothing is
 * stored between calls.
 */
package app.model;

import com.p1.mobile.putong.newui.profile.MyTagsAct;
import rx.functions.Func0;

public final class MyTagsActValueSupplier implements Func0 {

    private final MyTagsAct activity;

    public MyTagsActValueSupplier(MyTagsAct activity) {
        this.activity = activity;
    }

    @Override
    public final Object call() {
        return MyTagsAct.loadTags(this.activity);
    }
}
