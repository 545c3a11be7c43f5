package app.model;

import java.util.ArrayList;
import java.util.List;

import rx.functions.Func1;

/**
 * Of a list of the album's media, the pictures, in order.
 */
public final class ImageOnlyFunc implements Func1<List<Media>, List<Media>> {

    private static final ImageOnlyFunc INSTANCE = new ImageOnlyFunc();

    public static ImageOnlyFunc instance() {
        return INSTANCE;
    }

    @Override
    public final List<Media> call(List<Media> media) {
        List<Media> images = new ArrayList<>();
        for (Media item : media) {
            if (item instanceof ImageInfo) {
                images.add(item);
            }
        }
        return images;
    }
}
