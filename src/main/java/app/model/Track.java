/*
 * Gives a track's header, samples and handler type, and can be closed.
 */
package app.model;

import java.io.Closeable;
import java.util.List;

public interface Track extends Closeable {
    public TrackHeader getTrackHeader();

    List<Sample> getSamples();

    String getHandlerType();
}
