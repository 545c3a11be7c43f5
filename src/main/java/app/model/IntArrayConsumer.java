/*
 * Passes each int array delivered through the dWB callback to ProfileMediaView.applySizes for the
 * view captured at construction.
 */
package app.model;

import app.model.dWB;

final class IntArrayConsumer implements dWB {
    private final ProfileMediaView mediaView;

    public IntArrayConsumer(ProfileMediaView profileMediaView) {
        this.mediaView = profileMediaView;
    }

    @Override
    public final void call(Object obj) {
        ProfileMediaView.applySizes(this.mediaView, (int[]) obj);
    }
}
