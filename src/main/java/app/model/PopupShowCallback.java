/*
 * Wraps a popup-shown callback. It tracks the show event first, then passes the dialog, cast to
 * Dialog2, to the wrapped callback.
 */
package app.model;

import app.model.dWB;

final class PopupShowCallback implements dWB {
    private final dWB delegate;

    public PopupShowCallback(dWB delegate) {
        this.delegate = delegate;
    }

    @Override
    public final void call(Object dialog) {
        PutongApp.EventTracker.track(true, "posting_guide.popup.show", false, new Object[0]);
        this.delegate.call((Dialog2) dialog);
    }
}
