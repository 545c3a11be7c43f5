package app.model;

/**
 * A {@link FrameBuffer} under the names the render thread uses: allocate sets it up, getTexture
 * and getFramebuffer give its ids.
 */
final class FrameBufferTarget extends FrameBuffer {

    FrameBufferTarget(int width, int height) {
        super(width, height);
    }

    void allocate(int width, int height) {
        setup(width, height);
    }

    int[] getTexture() {
        return getTextureIds();
    }

    int[] getFramebuffer() {
        return getFrameBufferIds();
    }
}
