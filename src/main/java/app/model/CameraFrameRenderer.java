package app.model;

import com.google.ar.core.Frame;
import com.google.ar.core.Session;

/**
 * Filter renderer driven by {@link ArBackgroundRenderer}; passes each ARCore frame
 * on to the frame source.
 */
public final class CameraFrameRenderer extends FilterRenderer {
    public ArBackgroundRenderer arRenderer;
    public CameraSize renderSize;

    @Override
    protected void initRenderer() {
        // An already assigned renderer is kept, so one injected before init is the one used as the
        // main supplier.
        if (arRenderer == null) {
            arRenderer = new ArBackgroundRenderer();
        }
        MainSupplier = arRenderer;
    }

    @Override
    public void setFrameSize(final CameraSize size) {
        renderSize = size;
        if (arRenderer != null) {
            arRenderer.setRenderSize(renderSize.mWidth, renderSize.mHeight);
            // The frame source is checked on every frame, so a source set or replaced after this
            // call is still reached.
            ArBackgroundRenderer.FrameListener listener = new ArBackgroundRenderer.FrameListener() {
                @Override
                public void onFrame(Frame arFrame, Session session) {
                    // Forward ARCore frame data to the frame source if it is a FrameInfoReceiver
                    if (frameSource instanceof FrameInfoReceiver) {
                        ((FrameInfoReceiver) frameSource).updateFrameInfo(arFrame, session);
                    }
                }
            };
            if (arRenderer != null) {
                arRenderer.frameListener = listener;
            }
        }
        // Render size and listener are set before the base class applies the size.
        super.setFrameSize(size);
    }
}
