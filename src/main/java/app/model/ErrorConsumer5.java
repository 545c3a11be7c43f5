/*
 * Forwards each Throwable delivered through the dWB callback to ProfileMediaView.handleError for
 * the view captured at construction.
 */
package app.model;

import app.model.dWB;

final class ErrorConsumer5 implements dWB {
    private final ProfileMediaView mediaView;

    public ErrorConsumer5(ProfileMediaView profileMediaView) {
        this.mediaView = profileMediaView;
    }

    @Override
    public final void call(Object obj) {
        ProfileMediaView.handleError(this.mediaView, (Throwable) obj);
    }
}
