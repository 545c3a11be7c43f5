/*
 * Shared dWM with no state whose two-argument ˊˋ casts only the second argument to List and
 * returns MediaPickerLoader.reduceList of both.
 */
package app.model;

import java.util.List;

import app.model.dWM;

final class ListReduceFunction
        implements dWM {

    public static final ListReduceFunction INSTANCE = new ListReduceFunction();

    public ListReduceFunction() {}

    @Override
    public final Object ˊˋ(Object obj, Object obj1) {
        return MediaPickerLoader.reduceList(obj, (List) obj1);
    }

}
