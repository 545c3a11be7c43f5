/*
 * A list over a query result that loads rows on demand: get fetches missing rows through the
 * group's owner and appends them to loaded, and size asks the group for its count once and keeps
 * it.
 */
package app.model;

import java.util.AbstractList;
import java.util.ArrayList;
import java.util.List;

public final class LazyResultList<T extends BaseRecord> extends AbstractList<T> {

    public LazyResultList(ProviderHolder.TableInfo.PageGroupRef<T> group) {
        this.group = group;
    }

    @Override
    public final T get(int id) {
        if (loaded.size() <= id) {
            // With 5 rows loaded, get(30) loads max(20, 26) = 26 rows, rows 5 to 30; get(7) loads
            // 20; get(0) on an empty list loads 1.
            int loadCount = Math.max(id == 0 ? 1 : CHUNK_SIZE, id - loaded.size() + 1);
            List<T> newList = group.owner.queryRange(group.nextCursor(loaded), group.orderBy, loadCount);
            loaded.addAll(newList);
        }
        return loaded.get(id);
    }

    @Override
    public final int size() {
        if (size == -1) {
            size = group.count();
        }
        return size;
    }

    final ProviderHolder.TableInfo.PageGroupRef<T> group;
    List<T> loaded = new ArrayList<>();
    int size = -1;

    private static final int CHUNK_SIZE = 20;
}
