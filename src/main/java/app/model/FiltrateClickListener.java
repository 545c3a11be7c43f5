/*
 * Routes each click to FiltrateFrag.onVipCheckClick. It passes the clicked view and the
 * FiltrateFrag instance captured at construction, which is stored in the field named activity.
 */
package app.model;

import android.view.View;

import com.p1.mobile.putong.ui.settings.FiltrateFrag;

public final class FiltrateClickListener implements View.OnClickListener {
    private final FiltrateFrag activity;

    public FiltrateClickListener(FiltrateFrag activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        FiltrateFrag.onVipCheckClick(this.activity, view);
    }
}
