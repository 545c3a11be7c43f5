/*
 * Shared dWL with no state whose ˋᶥ casts its argument to Media and returns
 * MediaPickerLoader.extractMedia of it.
 */
package app.model;

import app.model.dWL;

final class MediaExtractFunction
        implements dWL {

    public static final MediaExtractFunction INSTANCE = new MediaExtractFunction();

    public MediaExtractFunction() {}

    @Override
    public final Object ˋᶥ(Object obj) {
        return MediaPickerLoader.extractMedia((Media) obj);
    }

}
