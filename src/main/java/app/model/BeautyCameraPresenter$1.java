package app.model;

/**
 * A pass-through node added at the end of the chain; the rotation filter is attached to it.
 */
final class BeautyCameraPresenter$1 extends FilterNode {
    final BeautyCameraPresenter presenter;

    BeautyCameraPresenter$1(BeautyCameraPresenter presenter) {
        super();
        this.presenter = presenter;
    }

    @Override
    public final void newTextureReady(int textureId, GLTextureSource output, boolean isGPUOnly) {
        super.newTextureReady(textureId, output, isGPUOnly);
    }
}
