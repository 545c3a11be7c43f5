/*
 * Shared dWL with no state whose ˋᶥ casts its argument to List and returns
 * MediaPickerLoader.mapListItems of it.
 */
package app.model;

import java.util.List;

import app.model.dWL;

public final class ListMapFunction
        implements dWL {

    public static final ListMapFunction INSTANCE = new ListMapFunction();

    @Override
    public final Object ˋᶥ(Object obj) {
        return MediaPickerLoader.mapListItems((List) obj);
    }

}
