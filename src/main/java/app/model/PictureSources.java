package app.model;

/**
 * Chooses which source of a profile picture to load: on devices that play dynamic avatars, the
 * animated webp variant of the picture's url.
 */
public final class PictureSources {

    private PictureSources() {
    }

    public static ImageInfo.ImageUrl pick(Media item) {
        return new ImageInfo.ImageUrl(item.url, null, ".webp", 0, 0, true);
    }
}
