package app.model;

import android.view.View;

/**
 * Closes the title guide.
 */
public final class TitleGuideCloseListener implements View.OnClickListener {
    private final TitleGuideController guide;

    public TitleGuideCloseListener(TitleGuideController guide) {
        this.guide = guide;
    }

    @Override
    public final void onClick(View view) {
        guide.close();
    }
}
