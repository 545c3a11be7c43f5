/*
 * dWL that keeps another dWL and, on ˋᶥ, casts its argument to List and returns
 * MediaPickerLoader.transformList of the kept function and that list.
 */
package app.model;

import java.util.List;

import app.model.dWL;

final class ListTransformFunction
        implements dWL {

    private final dWL function;

    public ListTransformFunction(dWL function) {
        this.function = function;
    }

    @Override
    public final Object ˋᶥ(Object obj) {
        return MediaPickerLoader.transformList(function, (List) obj);
    }
}
