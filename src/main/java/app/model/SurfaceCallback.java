package app.model;

import android.view.SurfaceHolder;

/**
 * Abstraction over the actual surface view implementation.
 */
public interface SurfaceCallback {
    /**
     * Supplies the SurfaceHolder that BeautyCameraPresenter.getHolder returns for the preview.
     */
    SurfaceHolder getHolder();

    void onError();
}
