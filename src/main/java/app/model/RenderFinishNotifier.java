package app.model;

/**
 * A filter that ends by itself and tells its listener when it has rendered its last frame.
 */
public interface RenderFinishNotifier {
    void setRenderFinishListener(Listener listener);

    interface Listener {
        void onRenderFinish();
    }
}
