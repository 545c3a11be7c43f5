package app.model;

/**
 * One decoded frame handed to a seek listener: its pixels and size.
 */
final class FrameData {
    final byte[] data;
    final int width;
    final int height;

    FrameData(byte[] data, int width, int height) {
        this.data = data;
        this.width = width;
        this.height = height;
    }
}
