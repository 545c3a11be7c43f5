/*
 * Passes a delivered Bundle to StudentCardPreviewAct.restoreState for the captured activity; a
 * value of any other type fails the cast.
 */
package app.model;

import android.os.Bundle;

import com.p1.mobile.putong.ui.campus.StudentCardPreviewAct;

public final class StudentCardBundleCallback implements Action1 {
    private final StudentCardPreviewAct activity;

    public StudentCardBundleCallback(final StudentCardPreviewAct activity) {
        super();
        this.activity = activity;
    }

    @Override
    public final void call(final Object o) {
        StudentCardPreviewAct.restoreState(this.activity, (Bundle)o);
    }
}
