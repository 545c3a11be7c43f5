/*
 * Click listener that forwards each click and its view to MainAct.openMyLikes for the activity it
 * holds.
 */
package app.model;

import android.view.View;

import com.p1.mobile.putong.ui.main.MainAct;

public final class MainClickListener3
        implements android.view.View.OnClickListener {
    private final MainAct activity;

    public MainClickListener3(MainAct act) {
        activity = act;
    }

    @Override
    public final void onClick(View view) {
        MainAct.openMyLikes(activity, view);
    }
}
