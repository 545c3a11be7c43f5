/*
 * Stateless mapping function from a UserProfile7 to whatever UserSession.access$22600 returns for
 * it.
 */
package app.model;

final class MapAuxFunc implements Func1 {
    public static final MapAuxFunc INSTANCE = new MapAuxFunc();

    public MapAuxFunc() {
    }

    @Override
    public final Object call(Object obj) {
        return UserSession.access$22600((UserProfile7) obj);
    }
}
