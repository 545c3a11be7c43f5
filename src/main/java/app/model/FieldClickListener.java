package app.model;

import android.view.View;
import com.p1.mobile.putong.ui.profile.ProfileFrag;

/**
 * Runs the field's action with the field's view when the field is clicked.
 */
public final class FieldClickListener implements View.OnClickListener {

    private final ProfileFrag frag;
    private final View view;
    private final rx.functions.Action1 action;

    public FieldClickListener(ProfileFrag frag, View view, rx.functions.Action1 action) {
        this.frag = frag;
        this.view = view;
        this.action = action;
    }

    @Override
    public final void onClick(View v) {
        action.call(view);
    }
}
