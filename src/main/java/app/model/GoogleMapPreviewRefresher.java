/*
 * Stateless Runnable whose run calls GoogleMapPreviewAct.doNothing; the single INSTANCE can be
 * reused wherever such a Runnable is needed.
 */
package app.model;

import com.p1.mobile.putong.ui.map.GoogleMapPreviewAct;

public final class GoogleMapPreviewRefresher implements Runnable {
    public static final GoogleMapPreviewRefresher INSTANCE = new GoogleMapPreviewRefresher();

    @Override
    public void run() {
        GoogleMapPreviewAct.doNothing();
    }
}
