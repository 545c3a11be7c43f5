/*
 * Click listener: it passes the clicked view and the activity given at construction to
 * LiveCoverAct.openMediaPicker, and holds no other state.
 */
package app.model;

import android.view.View;

import com.p1.mobile.putong.newui.live.root.live.LiveCoverAct;

public final class LiveCoverClickListener implements View.OnClickListener {

    private final LiveCoverAct activity;

    public LiveCoverClickListener(LiveCoverAct activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        LiveCoverAct.openMediaPicker(this.activity, view);
    }
}
