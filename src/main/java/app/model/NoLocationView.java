package app.model;

import android.content.Context;
import android.util.AttributeSet;

/**
 * The home page's guide shown instead of the cards while location permission is missing.
 */
public class NoLocationView extends LocationGuideView {
    /** The button that opens the settings to grant location. */
    public ShadowButton openSettingsButton;

    public NoLocationView(Context context) {
        super(context);
    }

    public NoLocationView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
    }

    public NoLocationView(Context context, AttributeSet attributeSet, int i) {
        super(context, attributeSet, i);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        this.openSettingsButton = this.actionButton;
    }

    /** Shows the guide with its title, hint and settings button, as for a request already made. */
    public final void showGuide() {
        setLocationState(LocationGuideView.LocationState.requested);
        refreshPermissionState();
    }
}
