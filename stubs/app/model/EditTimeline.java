package app.model;

import java.util.ArrayList;
import java.util.List;

/**
 * Stands for the video SDK's edit timeline: the source video's track and the audio segments laid
 * over it, each with its volume ratio.
 */
public final class EditTimeline {
    public Track videoTrack;
    public List<TimelineSegment> audioSegments = new ArrayList<>();

    /** The source video's track; ratio is its sound's volume, 1 the original. */
    public static final class Track {
        public final String path;
        public float ratio = 1.0f;

        public Track(String path) {
            this.path = path;
        }
    }
}
