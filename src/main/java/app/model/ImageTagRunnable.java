package app.model;

/**
 * Posted image load that is dropped if the view was retagged before it ran.
 */
public final class ImageTagRunnable
     implements Runnable {
    private final ZoomLayout imageView;
    private final Integer tag;
    private final String path;

    @Override
    public final void run() {
        // The == compares references, so only the same Integer object passed in counts as a match.
        ZoomLayout imageView = this.imageView;
        Integer tag = this.tag;
        String path = this.path;
        // Load only if the view still carries the tag it had when this was posted
        if (imageView.getTag() == tag) {
            PutongApp.imageLoader.displayImage(imageView, "file://" + path);
        }
    }

    public ImageTagRunnable(ZoomLayout imageView, Integer tag, String str) {
        this.imageView = imageView;
        this.tag = tag;
        this.path = str;
    }
}
