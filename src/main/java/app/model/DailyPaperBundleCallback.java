/*
 * Callback that casts each value to Bundle and passes it, with the held fragment, to
 * DailyPaperFrag.bindClickListener; a value of any other type throws ClassCastException.
 */
package app.model;

import android.os.Bundle;

import com.p1.mobile.putong.ui.main.DailyPaperFrag;

public final class DailyPaperBundleCallback
        implements Action1 {
    private final DailyPaperFrag frag;

    public DailyPaperBundleCallback(DailyPaperFrag dailyPaperFrag) {
        frag = dailyPaperFrag;
    }

    @Override
    public final void call(Object o1) {
        DailyPaperFrag.bindClickListener(frag, (Bundle)o1);
    }
}
