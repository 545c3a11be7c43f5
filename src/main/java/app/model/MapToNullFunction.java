/*
 * Shared dWL with no state whose ˋᶥ casts its argument to Media and returns
 * MediaPickerLoader.playableOf of it; a non-Media argument throws ClassCastException.
 */
package app.model;

import app.model.dWL;

final class MapToNullFunction
        implements dWL {

    public static final MapToNullFunction INSTANCE = new MapToNullFunction();

    public MapToNullFunction() {}

    @Override
    public final Object ˋᶥ(Object obj) {
        return MediaPickerLoader.playableOf((Media) obj);
    }

}
