/*
 * Maps each Media through the dWL function via ProfileMediaView.convertItem, using the view
 * captured at construction.
 */
package app.model;

import app.model.dWL;

final class ItemConverter2 implements dWL {
    private final ProfileMediaView mediaView;

    public ItemConverter2(ProfileMediaView profileMediaView) {
        this.mediaView = profileMediaView;
    }

    @Override
    public final Object ˋᶥ(Object obj) {
        return ProfileMediaView.convertItem(this.mediaView, (Media) obj);
    }
}
