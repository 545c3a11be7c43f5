/*
 * Click listener bound to one fragment. Each click hands that fragment and the clicked view to
 * openUnknownTypeProfile.
 */
package app.model;

import android.view.View;

import com.p1.mobile.putong.newui.home.NewHomeBaseFrag;

public final class UnknownTypeClickListener implements View.OnClickListener {
    private final NewHomeBaseFrag fragment;

    public UnknownTypeClickListener(NewHomeBaseFrag fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        NewHomeBaseFrag.openUnknownTypeProfile(this.fragment, view);
    }
}
