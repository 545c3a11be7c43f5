/*
 * A ThemedDialog subclass that reports window attach and detach to attachListener after the
 * superclass runs. attachListener must be set before either event, or the call throws
 * NullPointerException.
 */
package app.model;

import android.content.Context;

public final class AttachAwareView extends ThemedDialog {
    public AttachListenerHolder attachListener;

    public AttachAwareView(Context context, int theme) {
        super(context, theme);
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        this.attachListener.onAttached(this);
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        this.attachListener.onDetached(this);
    }
}
