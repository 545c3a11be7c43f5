/*
 * Forwards a Bundle delivered through call to MomentsInProfileTextAct.initViews for the captured
 * activity; a value of another type throws ClassCastException at the cast.
 */
package app.model;

import android.os.Bundle;

import com.p1.mobile.putong.ui.moments.MomentsInProfileTextAct;

import app.model.dWB;

public final class BundleCallback3 implements dWB {
    private final MomentsInProfileTextAct activity;

    public BundleCallback3(MomentsInProfileTextAct activity) {
        this.activity = activity;
    }

    @Override
    public final void call(Object value) {
        MomentsInProfileTextAct.initViews(activity, (Bundle) value);
    }
    
}
