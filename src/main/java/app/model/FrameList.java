/*
 * Holds an ordered, directly editable list of frame sequences.
 */
package app.model;

import java.util.ArrayList;
import java.util.List;

public final class FrameList {
    public List<FrameSequence> frames = new ArrayList<FrameSequence>();

    public final FrameSequence getLast() {
        // Returns null instead of throwing when the list is empty.
        return frames.size() > 0 ? frames.get(frames.size() - 1) : null;
    }
}
