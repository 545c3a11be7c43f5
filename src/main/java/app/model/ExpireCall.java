/*
 * ResultCallable4 that captures a key and a long time and passes both unchanged to
 * SessionStore.access$17700 when call runs.
 */
package app.model;

final class ExpireCall implements ResultCallable4 {

    private final String key;

    private final long time;

    public ExpireCall(String key, long time) {
        this.key = key;
        this.time = time;
    }

    @Override
    public final Object call() {
        return SessionStore.access$17700(key, time);
    }
}
