package app.model;

import android.view.View;

import com.p1.mobile.putong.core.ui.diamond.PrivateSettingsContainerAct;

/**
 * The private-settings page's toolbar action: it signals the page's close.
 */
public final class PrivateSettingsActionClick implements View.OnClickListener {

    public static final PrivateSettingsActionClick INSTANCE = new PrivateSettingsActionClick();

    private PrivateSettingsActionClick() {
    }

    @Override
    public void onClick(View view) {
        PrivateSettingsContainerAct.onActionClicked(view);
    }
}
