package app.model;

import java.io.Serializable;

/**
 * Where a user was last seen near the viewer: the place, how many times they met there, and when
 * (epoch milliseconds).
 */
public class LastLocation implements Serializable {
    public Place place;
    public int count;
    public long time;

    public static class Place implements Serializable {
        public Coords coords;
    }

    public static class Coords implements Serializable {
        public double lat;
        public double lng;
    }
}
