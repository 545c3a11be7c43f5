package com.google.zxing.client.android.decode;

import android.os.Handler;
import android.os.Looper;

/** Focuses the scan camera every two seconds while the screen is resumed. */
public final class IdleTimer {

    static final long INTERVAL_MS = 2000L;

    private final CaptureFrag frag;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Runnable focus = new Runnable() {
        @Override
        public void run() {
            if (frag.cameraManager != null) {
                frag.cameraManager.autoFocus();
            }
            handler.postDelayed(this, INTERVAL_MS);
        }
    };

    public IdleTimer(CaptureFrag frag) {
        this.frag = frag;
    }

    public void onResume() {
        handler.removeCallbacks(focus);
        handler.postDelayed(focus, INTERVAL_MS);
    }

    public void onPause() {
        handler.removeCallbacks(focus);
    }

    public void cancel() {
        handler.removeCallbacks(focus);
    }
}
