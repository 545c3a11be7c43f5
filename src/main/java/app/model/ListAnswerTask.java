/*
 * Two-argument function that passes the stored key plus its two arguments, cast to List and
 * ListMeta, to service.applyList and returns the result.
 */
package app.model;

import java.util.List;

final class ListAnswerTask implements Func2 {

    private final ItemService service;

    private final String key;

    public ListAnswerTask(ItemService service, String key) {
        this.service = service;
        this.key = key;
    }

    @Override
    public Object call(Object a1, Object a2) {
        return service.applyList(key, (List) a1, (app.model.ListMeta) a2);
    }
}
