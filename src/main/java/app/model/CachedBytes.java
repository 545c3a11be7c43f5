/*
 * Gives subclasses of BytesHolder a lazily derived byte array: getBytes calls computeBytes on
 * demand and caches the result under the instance lock.
 */
package app.model;

import java.lang.ref.WeakReference;

abstract class CachedBytes extends BytesHolder {
    private static final WeakReference<byte[]> EMPTY_REF = new WeakReference(null);
    /**
     * Starts at the shared empty reference, whose get() returns null, so the first getBytes call
     * always computes.
     */
    private WeakReference<byte[]> cachedBytes = EMPTY_REF;

    protected abstract byte[] computeBytes();

    CachedBytes(byte[] bytes) {
        super(bytes);
    }

    // The computed bytes are held weakly and computed again once collected
    @Override
    final byte[] getBytes() {
        byte[] bytes;
        synchronized (this) {
            bytes = this.cachedBytes.get();
            if (bytes == null) {
                bytes = computeBytes();
                this.cachedBytes = new WeakReference(bytes);
            }
        }
        return bytes;
    }
}
