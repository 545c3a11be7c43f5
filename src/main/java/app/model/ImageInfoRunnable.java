/*
 * Runnable that keeps a HomeMenuView and an ImageInfo and, when run, passes both to access$26200.
 */
package app.model;

final class ImageInfoRunnable implements Runnable {
    private final HomeMenuView owner;
    private final ImageInfo task;

    public ImageInfoRunnable(HomeMenuView owner, ImageInfo task) {
        this.owner = owner;
        this.task = task;
    }

    @Override
    public final void run() {
        HomeMenuView.access$26200(owner, task);
    }
}
