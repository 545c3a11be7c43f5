/*
 * ThreadPoolExecutor that stores a name beside the standard pool settings. The class never reads
 * the name, so scheduling works exactly as ThreadPoolExecutor does with the same arguments.
 */
package app.model;

import java.util.concurrent.BlockingQueue;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public final class NamedThreadPoolExecutor extends ThreadPoolExecutor {
    private String name;

    public NamedThreadPoolExecutor(String name, int corePoolSize, int maximumPoolSize, long keepAliveTime, TimeUnit unit, BlockingQueue<Runnable> workQueue, ThreadFactory threadFactory) {
        super(corePoolSize, maximumPoolSize, keepAliveTime, unit, workQueue, threadFactory);
        this.name = name;
    }
}
