package app.model;

import java.util.ArrayList;
import java.util.List;

/**
 * A visitor's profile as a row of the visitor page shows it: name, age, distance (the place the
 * server gave, distance in km) and pictures (the profile's pictures, a video's cover for a video).
 */
public final class VisitorProfile {
    public final String userId;
    public final String name;
    public final int age;
    public final UserProfile7.Location location;
    public final List<ImageInfo> photos = new ArrayList<>();

    private VisitorProfile(UserProfile7 user) {
        userId = user.id;
        name = user.name;
        age = user.age == null ? 0 : user.age;
        location = user.location == null ? new UserProfile7.Location() : user.location;
        for (Media media : user.photos) {
            ImageInfo image = media == null ? null : media.asPlayable();
            if (image != null) {
                photos.add(image);
            }
        }
    }

    public static VisitorProfile of(UserProfile7 user) {
        return new VisitorProfile(user);
    }
}
