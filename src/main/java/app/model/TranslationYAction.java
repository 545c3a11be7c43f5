/*
 * Action1 that shifts each view it receives vertically by the pixel amount fixed at construction,
 * through FadeTextView.translateY.
 */
package app.model;

import android.view.View;

final class TranslationYAction implements Action1 {
    private final float px;

    @Override
    public final void call(Object it) {
        FadeTextView.translateY(this.px, (View) it);
    }

    public TranslationYAction(float px) {
        super();
        this.px = px;
    }
}
