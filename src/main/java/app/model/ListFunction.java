/*
 * Shared dWL with no state whose ˋᶥ casts its argument to List and returns
 * MediaPickerLoader.mapMediaList of it.
 */
package app.model;

import java.util.List;

import app.model.dWL;

public final class ListFunction
        implements dWL {

    public static final ListFunction INSTANCE = new ListFunction();

    @Override
    public final Object ˋᶥ(Object obj) {
        return MediaPickerLoader.mapMediaList((List) obj);
    }

}
