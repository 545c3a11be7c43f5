/*
 * Action1 that casts each received object to ItemRecord and passes it to manager.storeRecord,
 * along with the two maps and the list captured at construction.
 */
package app.model;

import java.util.List;
import java.util.Map;

final class StoreRecordConsumer implements Action1 {

    private final ContentManager manager;
    private final Map firstMap;
    private final List list;
    private final Map secondMap;

    public StoreRecordConsumer(ContentManager manager,
                               Map firstMap,
                               List list,
                               Map secondMap) {
        this.manager = manager;
        this.firstMap = firstMap;
        this.list = list;
        this.secondMap = secondMap;
    }

    @Override
    public final void call(Object record) {
        // Argument order is firstMap, list, secondMap, then the record; swapping the maps would
        // pass them to the wrong parameters.
        this.manager.storeRecord(this.firstMap, this.list, this.secondMap, (ItemRecord)record);
    }
}
