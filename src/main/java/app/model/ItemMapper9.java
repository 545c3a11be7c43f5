package app.model;

import app.model.dWL;

/**
 * Input must be a Media. It is mapped with the captured view by uploadIfPreprocessed.
 */
final class ItemMapper9 implements dWL {
    private final ProfileMediaView mediaView;

    public ItemMapper9(ProfileMediaView profileMediaView) {
        this.mediaView = profileMediaView;
    }

    @Override
    public final Object ˋᶥ(Object obj) {
        return ProfileMediaView.uploadIfPreprocessed(this.mediaView, (Media) obj);
    }
}
