/*
 * Func1 holding one HashMap; each call casts its argument to String and returns
 * ContactsDbHelper.access$9000(map, string).
 */
package app.model;

import java.util.HashMap;

final class MapLookupMapper implements Func1 {
    private final HashMap map;

    public MapLookupMapper(HashMap map) {
        this.map = map;
    }

    @Override
    public final Object call(Object obj) {
        return ContactsDbHelper.access$9000(this.map, (String) obj);
    }
}
