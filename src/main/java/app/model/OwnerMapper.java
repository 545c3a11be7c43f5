/*
 * Mapper with no fields, shared via INSTANCE, that casts its input to Moment and returns
 * ItemService.momentResult for it.
 */
package app.model;

final class OwnerMapper implements Func1 {

    public static final OwnerMapper INSTANCE = new OwnerMapper();

    public OwnerMapper() {
    }

    @Override
    public Object call(Object a1) {
        return ItemService.momentResult((Moment) a1);
    }
}
