/*
 * Callback that casts each value to UserProfile and passes it, with the captured activity, to the
 * static MyTagsAct.onTagsLoaded.
 */
package app.model;

import com.p1.mobile.putong.newui.profile.MyTagsAct;

public final class MyTagsActResultHandler implements Action1 {

    private final MyTagsAct activity;

    public MyTagsActResultHandler(MyTagsAct activity) {
        this.activity = activity;
    }

    @Override
    public final void call(Object obj) {
        MyTagsAct.onTagsLoaded(this.activity, (UserProfile) obj);
    }
}
