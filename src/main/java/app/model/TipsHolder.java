package app.model;

import android.view.View;

/**
 * The tip shown over a home card (the video tip), kept so the page can hide it.
 */
public final class TipsHolder {
    public View tipView;

    public TipsHolder(View tipView) {
        this.tipView = tipView;
    }
}
