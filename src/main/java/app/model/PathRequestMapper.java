/*
 * Adapts PathRequests.access$10800 to Func1, casting each input to String and returning its
 * result.
 */
package app.model;

final class PathRequestMapper implements Func1 {
    public static final PathRequestMapper INSTANCE = new PathRequestMapper();

    public PathRequestMapper() {}

    @Override
    public final Object call(Object obj) {
        return PathRequests.access$10800((String) obj);
    }
}
