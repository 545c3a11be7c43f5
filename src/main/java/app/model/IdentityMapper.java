/*
 * Shared function that returns the LiveRoom it is given unchanged; syncStatus uses it to map ids
 * to rooms.
 */
package app.model;

final class IdentityMapper implements Func1 {
    public static final IdentityMapper INSTANCE = new IdentityMapper();

    public IdentityMapper() {
    }

    @Override
    public final Object call(Object o) {
        return (LiveRoom) o;
    }
}
