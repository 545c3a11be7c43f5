/*
 * Keeps no ResultHolder, unlike most holder bridges: it captures two strings and two ints and
 * passes them to static ResultHolder.access$27400, alternating string and int.
 */
package app.model;

final class HolderCallBridgeStringsInts implements ResultCallable4 {
    private final String key;
    private final int index;
    private final String label;
    private final int limit;

    public HolderCallBridgeStringsInts(String key, int index, String label, int limit) {
        this.key = key;
        this.index = index;
        this.label = label;
        this.limit = limit;
    }

    @Override
    public final Object call() {
        return ResultHolder.access$27400(key, index, label, limit);
    }
}
