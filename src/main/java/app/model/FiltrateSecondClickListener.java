/*
 * Routes each click to FiltrateFrag.onExpandClick. It passes the FiltrateFrag instance captured at
 * construction and the clicked view, and holds no other state.
 */
package app.model;

import android.view.View;

import com.p1.mobile.putong.ui.settings.FiltrateFrag;

public final class FiltrateSecondClickListener implements View.OnClickListener {
    private final FiltrateFrag activity;

    public FiltrateSecondClickListener(FiltrateFrag activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        FiltrateFrag.onExpandClick(this.activity, view);
    }
}
