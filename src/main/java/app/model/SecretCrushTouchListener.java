/*
 * Touch listener that returns the static onOverlayTouchStatic's result for the stored fragment,
 * view and event; under Android's contract, true marks the touch as consumed.
 */
package app.model;

import android.view.MotionEvent;
import android.view.View;

import com.p1.mobile.putong.ui.secretcrush.SecretCrushFrag;

public final class SecretCrushTouchListener implements View.OnTouchListener {

    private final SecretCrushFrag fragment;

    public SecretCrushTouchListener(SecretCrushFrag fragment) {
        this.fragment = fragment;
    }

    @Override
    public final boolean onTouch(final View view, final MotionEvent event) {
        return SecretCrushFrag.onOverlayTouchStatic(this.fragment, view, event);
    }
}
