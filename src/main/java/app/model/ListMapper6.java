/*
 * Maps a List to service.mapList(key, list), with the key fixed at construction; a non-List input
 * fails with ClassCastException.
 */
package app.model;

import java.util.List;

final class ListMapper6 implements Func1 {

    private final ItemService service;

    private final String key;

    public ListMapper6(ItemService service, String key) {
        this.service = service;
        this.key = key;
    }

    @Override
    public Object call(Object a1) {
        return service.mapList(key, (List) a1);
    }
}
