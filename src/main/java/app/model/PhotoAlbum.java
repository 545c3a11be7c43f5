package app.model;

import java.util.ArrayList;
import java.util.List;

/**
 * A user's profile photos in their order; the first is the avatar. converter gives the list a
 * profile update sends.
 */
public final class PhotoAlbum {
    public static final Converter converter = new Converter();

    public List<Media> photos = new ArrayList<>();

    public static final class Converter {
        private Converter() {
        }

        /** The album's photos, copied so a later change of the album does not change the update. */
        public final List<Media> convert(PhotoAlbum album) {
            return new ArrayList<>(album.photos);
        }
    }
}
