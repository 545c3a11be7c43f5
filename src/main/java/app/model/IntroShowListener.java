package app.model;

import android.content.DialogInterface;

/**
 * Tracks the intro popup once it shows; stateless, so INSTANCE serves every popup.
 */
final class IntroShowListener implements DialogInterface.OnShowListener {
    public static final IntroShowListener INSTANCE = new IntroShowListener();

    @Override
    public final void onShow(DialogInterface dialog) {
        OnlineMatchHelper.onIntroShown(dialog);
    }
}
