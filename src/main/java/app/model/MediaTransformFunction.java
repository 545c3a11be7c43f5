/*
 * Shared dWL with no state whose ˋᶥ casts its argument to Media and returns
 * MediaPickerLoader.mediaTransform of it.
 */
package app.model;

import app.model.dWL;

final class MediaTransformFunction
        implements dWL {

    public static final MediaTransformFunction INSTANCE = new MediaTransformFunction();

    public MediaTransformFunction() {}

    @Override
    public final Object ˋᶥ(Object obj) {
        return MediaPickerLoader.mediaTransform((Media) obj);
    }

}
