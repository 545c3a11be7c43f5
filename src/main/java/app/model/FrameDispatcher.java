/*
 * Gathers AudioProcessor frames into a list built lazily under lock, and remembers the last frame
 * passed in.
 */
package app.model;

import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.List;

public final class FrameDispatcher {
    public List<AudioProcessor> frames;
    public AudioProcessor lastFrame;
    public AudioFrame encoder;
    public Object lock = new Object();
    public FrameListener listener;

    public interface FrameListener{
        void onFrame(ByteBuffer buffer, int size, long presentationTimeNs);
    }

    public final synchronized void clear(){
        synchronized (lock){
            // The next addFrame then starts a new empty list.
            frames = null;
        }
    }

    public final void addFrame(AudioProcessor frame){
        synchronized (lock){
            if(frames == null)
                frames = new ArrayList<AudioProcessor>();
            // A null frame is not stored but still replaces lastFrame, so lastFrame can be null
            // while frames has entries.
            if(frame != null)
                frames.add(frame);
            lastFrame = frame;
        }
    }

}
