/*
 * Click listener tied to one NewProfileOptFrag. Every click is sent, with the clicked view, to the
 * static NewProfileOptFrag.onLiveClick.
 */
package app.model;

import android.view.View;

import com.p1.mobile.putong.newui.profile.NewProfileOptFrag;

public final class OptFragClickAction implements View.OnClickListener {
    private final NewProfileOptFrag fragment;

    public OptFragClickAction(NewProfileOptFrag this_) {
        this.fragment = this_;
    }

    @Override
    public final void onClick(View view) {
        NewProfileOptFrag.onLiveClick(this.fragment, view);
    }
}
