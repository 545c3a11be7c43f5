package com.google.zxing.client.android.decode;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.Result;
import com.p1.mobile.putong.R;

import java.util.Collection;

/**
 * Runs the scan on the main thread: starts the preview, asks the decode thread to read each
 * frame, and hands the first code read to the screen's callback.
 */
public final class ScanHandler extends Handler {

    public enum State {
        PREVIEW, SUCCESS, DONE
    }

    private final CaptureFrag frag;
    public final DecodeThread decodeThread;
    public final CameraController camera;
    public State state;

    public ScanHandler(CaptureFrag frag, Collection<BarcodeFormat> decodeFormats, String characterSet,
                       CameraController camera) {
        super(Looper.getMainLooper());
        this.frag = frag;
        this.camera = camera;
        decodeThread = new DecodeThread(this, decodeFormats, characterSet);
        decodeThread.start();
        state = State.SUCCESS;
        camera.startPreview();
        restartPreviewAndDecode();
    }

    @Override
    public void handleMessage(Message message) {
        if (message.what == R.id.decode_succeeded) {
            state = State.SUCCESS;
            if (frag.captureCallback != null) {
                frag.captureCallback.onQrCodeScanned(((Result) message.obj).getText());
            }
        } else if (message.what == R.id.decode_failed) {
            // The frame held no code: read the next one.
            state = State.PREVIEW;
            camera.requestPreviewFrame(decodeThread.getHandler(), R.id.decode);
        }
    }

    private void restartPreviewAndDecode() {
        if (state == State.SUCCESS) {
            state = State.PREVIEW;
            camera.requestPreviewFrame(decodeThread.getHandler(), R.id.decode);
        }
    }
}
