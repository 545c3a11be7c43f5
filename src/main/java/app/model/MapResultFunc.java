/*
 * Stateless mapping function from a UserProfile7 to whatever UserSession.access$22300 returns for
 * it.
 */
package app.model;

final class MapResultFunc implements Func1 {
    public static final MapResultFunc INSTANCE = new MapResultFunc();

    public MapResultFunc() {
    }

    @Override
    public final Object call(Object obj) {
        return UserSession.access$22300((UserProfile7) obj);
    }
}
