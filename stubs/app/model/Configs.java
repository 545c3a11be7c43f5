package app.model;

import java.util.ArrayList;
import java.util.List;

/**
 * Stands for the video SDK's edit configuration builders, which this build does not carry.
 */
public final class Configs {

    private Configs() {
    }

    /** Builds the edit data of one source video: its cuts, its volume and any added audio. */
    public static final class ConfigBuilder {
        private final String path;
        private float ratio = 1.0f;
        private final List<Cut> cuts = new ArrayList<>();
        private final List<TimelineSegment> segments = new ArrayList<>();

        public ConfigBuilder(String path) {
            this.path = path;
        }

        /** The source video's volume, 1 the original. */
        public ConfigBuilder setRatio(float ratio) {
            this.ratio = ratio;
            return this;
        }

        /** Adds the cuts of the source video; null adds none. */
        public ConfigBuilder addItems(List<Cut> items) {
            if (items != null) {
                cuts.addAll(items);
            }
            return this;
        }

        /** Adds an audio segment played from startMillis to endMillis at the given volume. */
        public ConfigBuilder addSegment(String mediaId, float ratio, int startMillis, int endMillis) {
            segments.add(new TimelineSegment(mediaId, ratio, startMillis, endMillis));
            return this;
        }

        public EditData build() {
            EditData data = new EditData(path);
            data.editConfig.cuts = new ArrayList<>(cuts);
            EditTimeline timeline = new EditTimeline();
            timeline.videoTrack = new EditTimeline.Track(path);
            timeline.videoTrack.ratio = ratio;
            timeline.audioSegments.addAll(segments);
            data.timeline = timeline;
            return data;
        }
    }
}
