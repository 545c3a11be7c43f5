/*
 * Click listener for one PhotoPagerAdapter. Each click passes the adapter and the clicked view to
 * the static PhotoPagerAdapter.onAvatarClick.
 */
package app.model;

import android.view.View;

import com.p1.mobile.putong.newui.profile.NewProfileOptFrag;

public final class OptFragHolderClick implements View.OnClickListener {
    private final NewProfileOptFrag.PhotoPagerAdapter holder;

    public OptFragHolderClick(NewProfileOptFrag.PhotoPagerAdapter this_) {
        this.holder = this_;
    }

    @Override
    public final void onClick(View view) {
        NewProfileOptFrag.PhotoPagerAdapter.onAvatarClick(this.holder, view);
    }
}
