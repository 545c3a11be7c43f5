/*
 * Forwards each Pair3 delivered through the dWB callback to ProfileMediaView.applyPairResult for
 * the view captured at construction.
 */
package app.model;

import app.model.dWB;

final class ModelConsumer implements dWB {
    private final ProfileMediaView mediaView;

    public ModelConsumer(ProfileMediaView profileMediaView) {
        this.mediaView = profileMediaView;
    }

    @Override
    public final void call(Object obj) {
        ProfileMediaView.applyPairResult(this.mediaView, (Pair3) obj);
    }
}
