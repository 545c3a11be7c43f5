package app.model;

import java.util.ArrayList;
import java.util.List;

import rx.functions.Func1;

/**
 * Of a list of the album's media, all but the videos, in order.
 */
public final class NoVideoFunc implements Func1<List<Media>, List<Media>> {

    private static final NoVideoFunc INSTANCE = new NoVideoFunc();

    public static NoVideoFunc instance() {
        return INSTANCE;
    }

    @Override
    public final List<Media> call(List<Media> media) {
        List<Media> kept = new ArrayList<>();
        for (Media item : media) {
            if (!(item instanceof VideoInfo2)) {
                kept.add(item);
            }
        }
        return kept;
    }
}
