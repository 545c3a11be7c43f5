package app.model;

final class BeautyCameraPresenter$3 extends TextureRotationFilter {
    final BeautyCameraPresenter presenter;

    BeautyCameraPresenter$3(BeautyCameraPresenter presenter, int dimension) {
        super(dimension);
        this.presenter = presenter;
    }

    @Override
    public final void newTextureReady(int textureId, GLTextureSource output, boolean isGPUOnly) {
        super.newTextureReady(textureId, output, isGPUOnly);
        // With no callback set, the frame is still processed but not reported.
        if (presenter.frameCallback == null) {
            return;
        }
        // Passes the first output texture, then the preview height before the width.
        presenter.frameCallback.call4(this.glFrameBuffer.getTextureIds()[0], presenter.getCameraInfo().previewSize.mHeight, presenter.getCameraInfo().previewSize.mWidth);
    }
}
