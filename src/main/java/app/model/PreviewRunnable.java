/*
 * Runnable that calls GuideCoverView.showPreview for its owner when posted.
 */
package app.model;

final class PreviewRunnable implements Runnable {

    private final GuideCoverView owner;

    public PreviewRunnable(GuideCoverView owner) {
        this.owner = owner;
    }

    @Override
    public final void run() {
        GuideCoverView.showPreview(owner);
    }
}
