/*
 * Loads the quicsdk and quicpush native libraries once per process when the first instance is
 * built, and declares private native methods to create, configure, start and release the native
 * side with host, port, device id, mode, extra data and a state callback.
 */
package com.dorviria.quic;

import android.util.Log;

public class QuicSdk {

    private volatile boolean released = false;
    private boolean started = false;
    private Object lock = new Object();
    private long lastTime = 0;

    private String host = null;
    private int port = 0;
    private int mode = 0;
    private long startTime = 0;
    private long timeout = 0;
    private long sentBytes = 0;
    private long recvBytes = 0;
    private long rttMillis = 0;
    private int retryCount = 0;
    private long idleTime = 0;
    private long pushTime = 0;
    private long sessionId = 0;
    private int streamCount = 0;
    private int maxStreams = 0;
    private int windowSize = 0;
    private String configName = null;
    private String pushToken = null;
    private long lastPing = 0;
    private long lastAck = 0;
    private long lastLoss = 0;
    private int errorCode = 0;
    private String serverName = null;
    private String certPath = null;
    private String keyPath = null;

    private String appKey = null;
    private String deviceId = null;
    private String userAgent = null;


    private String region = null;

    private String channel = null;

    private long createdTime = 0;


    /**
     * Static and guarded by the class lock in the constructor, so after one successful load every
     * later constructor only logs a repeat.
     */
    private static volatile boolean libLoaded = false;

    public QuicSdk() {
        synchronized (QuicSdk.class) {
            if (!libLoaded) {
                try {
                    Log.e("QuicSdk", "loadlib: begin...");
                    // quicsdk loads before quicpush; if the first throws, the second is not
                    // attempted and libLoaded stays false, so the next constructor tries both
                    // again.
                    System.loadLibrary("quicsdk");
                    System.loadLibrary("quicpush");
                    libLoaded = true;
                    Log.e("QuicSdk", "loadlib: sucess...");
                } catch (Error e) {
                    libLoaded = false;
                    Log.e("QuicSdk", "loadlib: failed");
                } catch (Exception e) {
                    libLoaded = false;
                    Log.e("QuicSdk", "loadlib: failed");
                }
            } else {
                Log.e("QuicSdk", "loadlib: repeat");
            }
        }
    }

    private native void quicCreate(String hostName, final int port, final int intervalTime, final String deviceId, final int mode, final String extra, final Object quicStateCallback);

    private native void quicStart();

    private native void quicRelease();

    private native void quicConfig(final String ip, final int port);

}
