/*
 * Click listener tied to one NewProfilePreviewFrag. Each click passes that fragment and the
 * clicked view to the static NewProfilePreviewFrag.onCardClick.
 */
package app.model;

import android.view.View;

import com.p1.mobile.putong.newui.profile.NewProfilePreviewFrag;

public final class PreviewClickAction implements View.OnClickListener {
    private final NewProfilePreviewFrag fragment;

    public PreviewClickAction(NewProfilePreviewFrag this_) {
        this.fragment = this_;
    }

    @Override
    public final void onClick(View view) {
        NewProfilePreviewFrag.onCardClick(this.fragment, view);
    }
}
