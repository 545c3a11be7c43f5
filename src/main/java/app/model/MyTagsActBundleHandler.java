/*
 * Callback that casts each received value to Bundle and hands it, with the captured MyTagsAct, to
 * the static MyTagsAct.initView.
 */
package app.model;

import android.os.Bundle;

import com.p1.mobile.putong.newui.profile.MyTagsAct;

public final class MyTagsActBundleHandler implements Action1 {

    private final MyTagsAct activity;

    public MyTagsActBundleHandler(MyTagsAct activity) {
        this.activity = activity;
    }

    @Override
    public final void call(Object obj) {
        MyTagsAct.initView(this.activity, (Bundle) obj);
    }
}
