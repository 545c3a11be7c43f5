/*
 * Runnable that, when run, writes one value under its fixed key into the cache reached through the
 * host's manager storage. All its inputs are set at construction.
 */
package app.model;

final class CacheWriteTask implements Runnable {
    private final CacheOwner host;
    private final String data;
    private final String key;
    private final String tag;
    private final long timestamp;

    CacheWriteTask(CacheOwner host, String data, String key, String tag, long timestamp) {
        this.host = host;
        this.data = data;
        this.key = key;
        this.tag = tag;
        this.timestamp = timestamp;
    }

    @Override
    public final void run() {
        CacheEntry entry;
        // A null payload stores null under the key instead of an entry holding null data.
        if (this.data == null) {
            this.host.manager.getStorage().getCache().put(this.key, null);
        } else {
            entry = new CacheEntry(this.tag, this.data, this.timestamp);
            this.host.manager.getStorage().getCache().put(this.key, entry);
        }
    }
}
