package app.model;

import java.util.LinkedList;
import java.util.List;

/**
 * Represents a movie made of its tracks and a matrix.
 */
public class Movie {
    public List<Track> tracks = new LinkedList<>();
    Matrix matrix = Matrix.DEFAULT;

    @Override
    public String toString() {
        // Gives "Movie{ track_<id> (<handler>) ... }"; every track must return a non-null header.
        String s = "Movie{ " ;
        for (Track track : tracks) {
            s += "track_" + track.getTrackHeader().trackId + " (" + track.getHandlerType() + ") ";
        }
        s += '}';
        return s;
    }
}
