package app.model;

import java.util.List;

/**
 * Takes an upload's result list to its first picture, the one the page asked for.
 */
public final class PictureResultMapper implements Func1 {
    public static final PictureResultMapper INSTANCE = new PictureResultMapper();

    private PictureResultMapper() {
    }

    @Override
    public final Object call(Object uploaded) {
        return JsBridge.convertList((List) uploaded);
    }
}
