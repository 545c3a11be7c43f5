/*
 * Hands out instances from a queue sized for 20; acquire calls createNew only when the queue is
 * empty.
 */
package app.model;

import java.util.Queue;

abstract class ObjectPool<T extends Poolable> {
    final Queue<T> pool;

    protected abstract T createNew();

    protected final T acquire() {
        T instance = this.pool.poll();
        if (instance == null) {
            instance = createNew();
        }
        return instance;
    }

    ObjectPool() {
        this.pool = com.bumptech.glide.util.Util.createQueue(20);
    }
}
