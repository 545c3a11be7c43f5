/*
 * Action bound to one PutongAct. Each value is cast to Bundle and passed, with that activity, to
 * PutongAct.onCreatePushCheck.
 */
package app.model;

import android.os.Bundle;

import com.p1.mobile.putong.app.PutongAct;

public final class BundleConsumer implements Action1
{
    private final PutongAct activity;

    public BundleConsumer(final PutongAct activity)
    {
        this.activity = activity;
    }
    @Override
    public final void call(final Object o) {
        PutongAct.onCreatePushCheck(this.activity, (Bundle)o);
    }
}
