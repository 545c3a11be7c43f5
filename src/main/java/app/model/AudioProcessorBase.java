/*
 * Abstract base that holds public routing fields, an enabled flag and the input and output stream
 * parameters, while subclasses supply isReady, flush, feed and drain. Observer and Callback are
 * empty interfaces, used here only as field types.
 */
package app.model;

public abstract class AudioProcessorBase {
    public Observer observer;
    public Callback callback;
    public int trackIndex;
    public int priority;
    public int state;
    public int flags;
    public int index;
    public int count;
    int inputRate;
    int inputChannels;
    int outputRate;
    int outputChannels;
    protected boolean enabled = false;
    public String name = null;

    /**
     * Package-private, so only classes in app.model can subclass it.
     */
    AudioProcessorBase() {
    }

    public final void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }


    /**
     * Stores the rates and channel counts only; nothing here checks or converts them.
     */
    public void setStreamParams(int inputSampleRate, int inputChannels, int outputSampleRate, int outputChannels) {
        this.inputRate = inputSampleRate;
        this.inputChannels = inputChannels;
        this.outputRate = outputSampleRate;
        this.outputChannels = outputChannels;
    }

    public abstract boolean isReady();

    public abstract void flush();

    public abstract void feed(AudioFrame frame);

    public abstract void drain(AudioFrame frame);

    public interface Observer {
    }

    public interface Callback {
    }
}
