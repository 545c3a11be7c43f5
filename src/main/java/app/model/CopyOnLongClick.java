package app.model;

import android.view.View;
import com.p1.mobile.putong.ui.profile.ProfileFrag;

/**
 * Lets a long click copy the text of each field.
 */
public final class CopyOnLongClick implements ItemAction<FieldTextView>, View.OnLongClickListener {

    private final ProfileFrag frag;

    public CopyOnLongClick(ProfileFrag frag) {
        this.frag = frag;
    }

    @Override
    public final void call(FieldTextView field) {
        field.setOnLongClickListener(this);
    }

    @Override
    public final boolean onLongClick(View v) {
        return ProfileFrag.copyFieldText(frag, (FieldTextView) v, v);
    }
}
