package app.model;

import java.util.ArrayList;
import java.util.List;

import rx.functions.Func1;

/**
 * Copies the ranked list, so the rank change works on its own list and not on the source's value.
 */
public final class UpRankMapper implements Func1<List<String>, List<String>> {
    public static final UpRankMapper INSTANCE = new UpRankMapper();

    @Override
    public List<String> call(final List<String> tags) {
        return tags == null ? new ArrayList<String>() : new ArrayList<String>(tags);
    }
}
