/*
 * Action1 that shifts each view it receives horizontally by the pixel amount fixed at
 * construction, through FadeTextView.translateX.
 */
package app.model;

import android.view.View;

final class TranslationXAction implements Action1 {
    private final float px;

    @Override
    public final void call(Object it) {
        FadeTextView.translateX(this.px, (View) it);
    }

    public TranslationXAction(float px) {
        super();
        this.px = px;
    }
}
