/*
 * dWe.u131 that keeps a dWL and, on ˋᶥ, casts its argument to dWe and returns
 * MediaPickerLoader.applyObservable of the kept function and that value.
 */
package app.model;

import app.model.dWL;
import app.model.dWe;

final class NestedMapFunction
        implements dWe.u131 {

    private final dWL function;

    public NestedMapFunction(dWL function) {
        this.function = function;
    }

    @Override
    public final Object ˋᶥ(Object obj) {
        return MediaPickerLoader.applyObservable(function, (dWe) obj);
    }
}
