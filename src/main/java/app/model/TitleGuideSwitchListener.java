package app.model;

import android.view.View;

/**
 * Opens the card filter from the title guide.
 */
public final class TitleGuideSwitchListener implements View.OnClickListener {
    private final TitleGuideController guide;

    public TitleGuideSwitchListener(TitleGuideController guide) {
        this.guide = guide;
    }

    @Override
    public final void onClick(View view) {
        guide.openFilter();
    }
}
