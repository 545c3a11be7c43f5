/*
 * Holds a view and a Media so that ProfileMediaView.runItem can be posted or scheduled as a
 * Runnable and called later.
 */
package app.model;

final class ItemRunnable implements Runnable {
    private final ProfileMediaView mediaView;
    private final Media media;

    public ItemRunnable(ProfileMediaView profileMediaView, Media media) {
        this.mediaView = profileMediaView;
        this.media = media;
    }

    @Override
    public final void run() {
        ProfileMediaView.runItem(this.mediaView, this.media);
    }
}
