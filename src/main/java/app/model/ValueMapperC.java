/*
 * Mapper with no fields, shared via INSTANCE, that returns ItemService.extractBundle for each
 * SyncBundle input.
 */
package app.model;

final class ValueMapperC implements Func1 {

    public static final ValueMapperC INSTANCE = new ValueMapperC();

    public ValueMapperC() {
    }

    @Override
    public Object call(Object a1) {
        return ItemService.extractBundle((SyncBundle) a1);
    }
}
