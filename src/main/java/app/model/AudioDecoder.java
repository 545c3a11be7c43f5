/*
 * Abstract base for audio decoders that holds the state shared by every concrete decoder: callback
 * listeners, format defaults, position counters, control flags and two buffer queues. Subclasses
 * implement opening, configuring, seeking, writing and resetting. The public setters and
 * getTimestamp are synchronized on the decoder instance, which keeps listener and flag updates
 * consistent between threads.
 */
package app.model;

import java.nio.ByteBuffer;
import java.util.LinkedList;

public abstract class AudioDecoder
{
    //----------------
    // Protected Data
    //----------------
    protected Marker2         handle      = null;
    /**
     * Starts null until setBufferListener assigns it.
     */
    protected BufferListener  bufferListener = null;
    protected FormatListener  formatListener = null;
    protected MediaFormats.AudioFormat format = null;
    /**
     * Default format values of 44100 Hz, 16 bits and one channel hold until a subclass changes
     * them.
     */
    protected int             sampleRate  = 44100;
    protected int             bitsPerSample = 16;
    protected int             channels    = 1;
    protected int             skipped     = 0;
    protected int             outputBits  = 16;
    protected int             bufferIndex = 0;
    protected long            timestamp   = 0;
    protected boolean         running     = true;
    /**
     * A monitor separate from the decoder instance, so holding it does not block the synchronized
     * setters and getters, and holding the instance monitor does not block code that synchronizes
     * on this object.
     */
    protected Object          lock = new Object();
    protected ByteBuffer      buffer      = null;
    protected long            bytesWritten = 0;
    protected long            bytesRead   = 0;
    protected boolean         paused      = false;
    protected boolean         eof         = false;
    protected boolean         seeking     = false;
    protected boolean         finished    = false;

    //----------------
    // Buffer Queues
    //----------------
    protected LinkedList<ByteBuffer> pendingBuffers = new LinkedList<ByteBuffer>();
    protected LinkedList<ByteBuffer> freeBuffers = new LinkedList<ByteBuffer>();

    //----------------
    // Constructor(s)
    //----------------
    public AudioDecoder()
    {
    }
    
    //----------------
    // Public Methods
    //----------------
    /**
     * Sets the BufferListener for this decoder.
     */
    public final synchronized void setBufferListener(BufferListener l)
    {
        this.bufferListener = l;
    }
    
    /**
     * Sets the FormatListener for this decoder.
     */
    public final synchronized void setFormatListener(FormatListener l)
    {
        this.formatListener = l;
    }
    
    /**
     * Gets the current timestamp.
     */
    public final synchronized long getTimestamp() {
        // Synchronized because a plain read of a 64-bit long is not guaranteed atomic or visible
        // across threads.
        return timestamp;
    }

    /**
     * Sets a boolean indicating whether the decoder is running or not.
     */
    public final synchronized void setRunning(boolean running) {
        this.running = running;
    }

    //----------------
    // Abstract Methods
    //----------------
    public abstract boolean open(String path);
    public abstract void release();
    public abstract void seekTo(long timeUs);
    public abstract void skipRange(long startUs, long stopUs);
    public abstract void configure(int sampleRate, int bitsPerSample, int channels);
    public abstract boolean writeBuffer(ByteBuffer buffer, int retries);
    public abstract void setPaused(boolean paused);
    public abstract void reset();

    //----------------
    // Inner Types
    //----------------
    public interface FormatListener
    {
        public void onConfigured(int sampleRate, int bitsPerSample, int channels);
    }

    public interface BufferListener
    {
        public void onFinished();
        public void onBuffer(ByteBuffer buffer, int bytes, long timestamp);
    }

    /**
     * Declares no methods and is used only as the type of handle.
     */
    public static interface Marker2
    {
    }
}
