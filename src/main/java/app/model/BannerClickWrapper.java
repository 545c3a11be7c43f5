package app.model;

import android.view.View;

/**
 * Hands a banner's click to the banner's callback.
 */
public final class BannerClickWrapper implements View.OnClickListener {

    private final Callback callback;

    public BannerClickWrapper(Callback callback) {
        this.callback = callback;
    }

    @Override
    public final void onClick(View v) {
        callback.call(v);
    }
}
