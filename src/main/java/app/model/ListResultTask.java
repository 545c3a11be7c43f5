/*
 * Two-argument function that casts its inputs to List and ListMeta and returns
 * service.applyListResult on them.
 */
package app.model;

import java.util.List;

final class ListResultTask implements Func2 {

    private final ItemService service;

    public ListResultTask(ItemService service) {
        this.service = service;
    }

    @Override
    public Object call(Object a1, Object a2) {
        return service.applyListResult((List) a1, (app.model.ListMeta) a2);
    }
}
