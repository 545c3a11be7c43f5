/*
 * Shared dWL with no state whose ˋᶥ casts its argument to Media and returns
 * MediaPickerLoader.mediaSource of it.
 */
package app.model;

import app.model.dWL;

final class MediaMapFunction
        implements dWL {

    public static final MediaMapFunction INSTANCE = new MediaMapFunction();

    public MediaMapFunction() {}

    @Override
    public final Object ˋᶥ(Object obj) {
        return MediaPickerLoader.mediaSource((Media) obj);
    }

}
