package app.model;

import java.io.File;

final class ImageWriteTask implements Runnable {
    private final ImageLoader owner;

    private final BufferSource source;

    private final ResponseCallback sink;

    private final File file;

    public ImageWriteTask(ImageLoader owner, BufferSource source, ResponseCallback sink, File file) {
        this.owner = owner;
        this.source = source;
        this.sink = sink;
        this.file = file;
    }

    @Override
    public final void run() {
        ImageLoader.writeToFile(owner, source, sink, file);
    }
}
