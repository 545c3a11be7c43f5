package app.model;

import android.view.View;
import com.p1.mobile.putong.newui.profile.NewProfileOptFrag;

/**
 * Shows the album tab.
 */
public final class AlbumTabClick implements View.OnClickListener {

    private final NewProfileOptFrag frag;

    public AlbumTabClick(NewProfileOptFrag frag) {
        this.frag = frag;
    }

    @Override
    public final void onClick(View v) {
        NewProfileOptFrag.onAlbumTab(frag, v);
    }
}
