/*
 * Func1 that casts its input to a List and maps it through PopupDialogs.mapToProfiles.
 */
package app.model;

import java.util.List;

final class MapperSingleton implements Func1 {
    /**
     * Shared instance. The class holds no state, so one object serves every caller.
     */
    public static final MapperSingleton INSTANCE = new MapperSingleton();

    public MapperSingleton() {}

    @Override
    public final Object call(Object o) {
        return PopupDialogs.mapToProfiles((List) o);
    }
}
