/*
 * Hands each Bundle passed to call to CaptionAct's static handleIntent for the activity captured
 * at construction.
 */
package app.model;

import android.os.Bundle;

import com.p1.mobile.putong.ui.moments.CaptionAct;

public final class CaptionBundleBinder implements Action1 {
    private final CaptionAct activity;

    public CaptionBundleBinder(CaptionAct activity) {
        this.activity = activity;
    }

    public final void call(Object obj) {
        CaptionAct.handleIntent(this.activity, (Bundle) obj);
    }
}
