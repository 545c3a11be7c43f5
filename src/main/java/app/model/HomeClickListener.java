/*
 * Click listener that forwards the clicked view, together with the NewHomeFrag captured at
 * construction, to NewHomeFrag.openCardFilter.
 */
package app.model;

import android.view.View;

import com.p1.mobile.putong.newui.home.NewHomeFrag;

public final class HomeClickListener implements View.OnClickListener {
    private final NewHomeFrag fragment;

    public HomeClickListener(NewHomeFrag newHomeFrag) {
        this.fragment = newHomeFrag;
    }

    @Override
    public final void onClick(View view) {
        NewHomeFrag.openCardFilter(this.fragment, view);
    }
}
