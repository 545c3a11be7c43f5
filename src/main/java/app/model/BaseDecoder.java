/*
 * Holds the shared state of a media decoder: audio parameters, video size, a playback time range,
 * listener references and an output Surface backed by a GL texture. initSurface starts a
 * HandlerThread whose RenderHandler, on message 1, builds an EglCore sharing glHelper's context
 * and a texture-backed SurfaceTexture/Surface, while the caller polls lock until ready turns true.
 * release clears the fields and sends message 2 to tear the surface down, waits for ready to drop,
 * then quits the thread. attachSurface instead installs a caller-supplied surface that release and
 * message 2 leave alone, and every surface forwards frame-available events to frameListener.
 */
package app.model;

import android.graphics.SurfaceTexture;
import android.media.MediaCodec;
import android.media.MediaFormat;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;
import android.os.Message;
import android.view.Surface;

import java.nio.ByteBuffer;

public abstract class BaseDecoder {

    protected int width = 0;
    protected int height = 0;

    /**
     * release sets these defaults to 0.
     */
    protected int defaultSampleRate = 44100;
    protected int defaultBitDepth = 16;
    protected int defaultChannels = 1;

    /**
     * A value of 0 means not set, and getInputFormat copies only positive values into the input
     * format.
     */
    protected int sampleRate = 0;
    protected int bitDepth = 16;
    protected int channelCount = 0;

    protected int spare = 0;
    protected int frameCount = 0;

    /**
     * getBufferSize returns defaultSize while this stays 0.
     */
    protected int preferredSize = 0;
    protected int defaultSize = 0;
    protected long position = 0;
    protected int defaultBits = 16;

    /**
     * -1 is the value release restores; setTimeRange changes these under the rules noted there.
     */
    protected long startTime = -1;
    protected long lastTime = 0;
    protected long endTime = -1;

    protected int formatType = 17;
    protected boolean renderEnabled = true;
    protected int textureId = -1;
    protected Surface surface;
    protected SurfaceTexture surfaceTexture;
    /**
     * Set true by attachSurface, after which release and message 2 neither release the surface nor
     * zero textureId.
     */
    private boolean surfaceOwned = false;

    protected OutputListener outputListener = null;
    protected TextureFrameListener frameListener = null;

    protected ProgressSource.ProgressListener source = null;

    protected MediaFormat inputFormat = null;
    protected MediaFormat outputFormat = null;

    /**
     * Message 1 builds the render thread's EglCore only when this is non-null, passing its
     * eglContext to setup.
     */
    public EglCore glHelper;

    protected HandlerThread handlerThread = null;
    protected RenderHandler renderHandler = null;

    /**
     * Guarded by lock: message 1 sets it true and message 2 sets it false, and initSurface and
     * release poll it.
     */
    private boolean ready = false;
    Object lock = new Object();
    /**
     * Cleared first in release, so an initSurface wait loop stops even if the surface never
     * becomes ready.
     */
    private boolean running = true;

    protected boolean flush = false;
    /**
     * setTimeRange resets this to -1 on every call.
     */
    protected long pendingTime = -1;

    public abstract void start();

    public abstract void stop();

    public abstract boolean isReady();

    /**
     * The positive overrides are written into the stored MediaFormat itself before it is returned;
     * null is returned when no input format is set.
     */
    public final MediaFormat getInputFormat() {
        if (inputFormat != null) {
            if (channelCount > 0) inputFormat.setInteger(MediaFormat.KEY_CHANNEL_COUNT, channelCount);
            if (sampleRate > 0) inputFormat.setInteger(MediaFormat.KEY_SAMPLE_RATE, sampleRate);
        }
        return inputFormat;
    }

    public final MediaFormat getOutputFormat() {
        return outputFormat;
    }

    public final void setOutputListener(OutputListener listener) {
        this.outputListener = listener;
    }

    public final void setFrameListener(TextureFrameListener listener) {
        this.frameListener = listener;
    }

    public final void setSource(ProgressSource.ProgressListener source) {
        this.source = source;
    }

    public final int getWidth() {
        return this.width;
    }

    public final int getHeight() {
        return this.height;
    }

    public final int getBufferSize() {
        return preferredSize == 0 ? defaultSize : preferredSize;
    }

    public final long getPosition() {
        return position;
    }

    public final int getSampleRate() {
        return sampleRate;
    }

    public final int getChannelCount() {
        return channelCount;
    }

    /**
     * Non-positive arguments are ignored: setAudioParams(48000, 0, 2) sets rate and channels and
     * keeps the current bitDepth.
     */
    public final void setAudioParams(int sampleRate, int bitDepth, int channelCount) {
        if (sampleRate > 0) {
            this.sampleRate = sampleRate;
        }

        if (bitDepth > 0) {
            this.bitDepth = bitDepth;
        }

        if (channelCount > 0) {
            this.channelCount = channelCount;
        }
    }

    public final void setRenderEnabled(boolean rendered) {
        this.renderEnabled = rendered;
    }

    /**
     * Trace: (1000, 5000) sets start 1000 and end 5000; (1000, 500) sets start 1000 and keeps the
     * old end; (-1, -1) keeps start and sets end -1. flush is stored and pendingTime cleared in
     * every case.
     */
    public final void setTimeRange(long begin, long end, boolean flush) {
        if (begin >= 0) this.startTime = begin;
        if (begin >= 0 && begin < end) this.endTime = end;
        if (end == -1) this.endTime = end;
        this.flush = flush;
        pendingTime = -1;
    }

    public final int getFormatType() {
        return this.formatType;
    }

    public final int getTextureId() {
        return this.textureId;
    }

    /**
     * surfaceTexture is dereferenced here, so it must be non-null.
     */
    public final void attachSurface(SurfaceTexture surfaceTexture, int texture, Surface surface) {
        this.surfaceTexture = surfaceTexture;
        this.textureId = texture;
        this.surface = surface;
        this.surfaceTexture.setOnFrameAvailableListener(new SurfaceTexture.OnFrameAvailableListener() {
            @Override
            public void onFrameAvailable(SurfaceTexture surfaceTexture) {
                if (frameListener != null) frameListener.onFrameAvailable2(surfaceTexture);
            }
        });
        surfaceOwned = true;
    }

    /**
     * The thread and handler are each created once and reused on later calls, and the method
     * returns true on every path.
     */
    protected final boolean initSurface() {
        if (handlerThread == null) {
            handlerThread = new HandlerThread("Texturhandler");
            handlerThread.start();
        }
        if (renderHandler == null) renderHandler = new RenderHandler(handlerThread.getLooper());

        if (renderHandler != null && handlerThread != null) {
            // the handler thread creates the surface; wait until it is ready
            renderHandler.sendMessage(renderHandler.obtainMessage(1));
            // The 10 ms timed wait lets the loop notice running turning false without a notify.
            synchronized (lock) {
                while (!ready && running) {
                    try { lock.wait(10); } catch (InterruptedException e) { e.printStackTrace(); }
                }
            }
        } else {
            textureId = EglCore.createTexture();
            surfaceTexture = new SurfaceTexture(textureId);
            surface = new Surface(surfaceTexture);
            surfaceTexture.setOnFrameAvailableListener(new SurfaceTexture.OnFrameAvailableListener() {
                @Override
                public void onFrameAvailable(SurfaceTexture surfaceTexture) {
                    if (frameListener != null) frameListener.onFrameAvailable2(surfaceTexture);
                }
            });
        }

        return true;
    }

    /**
     * Field resets happen before teardown, so frameListener is null before the render thread
     * releases the surface. A surface that isn't owned is released here on the calling thread and
     * nulled, so message 2 then finds nothing left to release.
     */
    public void release() {
        running = false;
        width = 0;
        height = 0;
        defaultSampleRate = 0;
        defaultBitDepth = 0;
        defaultChannels = 0;
        startTime = -1;
        endTime = -1;
        formatType = 17;
        renderEnabled = false;
        outputListener = null;
        frameListener = null;
        if (surface != null && !surfaceOwned) {
            surface.release();
            surface = null;
        }

        if (surfaceTexture != null && !surfaceOwned) {
            surfaceTexture.release();
            surfaceTexture = null;
        }

        // Without a prior initSurface there is no thread, and only the field resets above apply.
        if (handlerThread != null && renderHandler != null) {
            renderHandler.sendMessage(renderHandler.obtainMessage(2));
            synchronized (lock) {
                // Waits until message 2 clears ready; if ready was never set, the loop ends at
                // once.
                while (ready) {
                    try { lock.wait(10); } catch (InterruptedException e) { e.printStackTrace(); }
                }
            }
            handlerThread.quit();
            renderHandler = null;
            handlerThread = null;
        }
        source = null;
        if (!surfaceOwned) textureId = 0;
    }

    /**
     * Answers immediately with isReady(); subclasses may override this non-final method.
     */
    public boolean awaitReady(long timeout) {
        return isReady();
    }

    /**
     * Empty hook for subclasses.
     */
    public void onStateChanged(Boolean state) {}

    public interface OutputListener {
        void onOutputFormat(MediaFormat outputFormat);
        void onOutputBuffer(ByteBuffer outputBuffer, int pts, long flags);
        void onEnd();
    }

    public interface TextureFrameListener {
        void onFormatChanged(MediaFormat format);
        void onFrameAvailable2(SurfaceTexture surfaceTexture);
        void onBufferInfo(MediaCodec.BufferInfo info);
    }

    /**
     * Runs on handlerThread's looper: message 1 builds and publishes the surface, message 2 tears
     * it down, both while holding lock.
     */
    final class RenderHandler extends Handler {
        EglCore textureHelper;

        RenderHandler(Looper looper) {
            super(looper);
        }

        @Override
        public final void handleMessage(Message m) {
            switch (m.what) {
                case 1:
                    synchronized (lock) {
                        // Created once per handler, and setup gets glHelper's eglContext so the
                        // texture created below belongs to a context shared with it.
                        if (textureHelper == null && glHelper != null) {
                            textureHelper = new EglCore();
                            textureHelper.setup(glHelper.eglContext);
                        }

                        // When a surface already exists, for example from attachSurface, nothing
                        // is created, but ready is still set.
                        if (surface == null) {
                            // GL texture creation needs a current context on this thread.
                            textureHelper.makeCurrent();
                            textureId = EglCore.createTexture();
                            surfaceTexture = new SurfaceTexture(textureId);
                            surface = new Surface(surfaceTexture);
                            surfaceTexture.setOnFrameAvailableListener(new SurfaceTexture.OnFrameAvailableListener() {
                                @Override
                                public void onFrameAvailable(SurfaceTexture surfaceTexture) {
                                    if (frameListener != null) frameListener.onFrameAvailable2(surfaceTexture);
                                }
                            });
                        }

                        ready = true;
                        lock.notifyAll();
                    }
                    break;
                case 2:
                    synchronized (lock) {
                        // Same ownership check as in release, so an attached surface survives
                        // teardown.
                        if (surface != null && !surfaceOwned) {
                            surface.release();
                            surface = null;
                        }
                        if (surfaceTexture != null && !surfaceOwned) {
                            surfaceTexture.release();
                            surfaceTexture = null;
                        }
                        ready = false;
                        lock.notifyAll();
                        // Still inside lock, so the waiter in release resumes only after the EGL
                        // helper is released.
                        if (textureHelper != null) {
                            textureHelper.release();
                            textureHelper = null;
                        }
                    }
                    break;
            }
        }
    }

}
