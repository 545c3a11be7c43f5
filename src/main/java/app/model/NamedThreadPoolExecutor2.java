/*
 * A ThreadPoolExecutor whose constructor passes every argument except the name straight to the
 * superclass. It keeps the name in a field that nothing in this class reads, so the pool runs
 * tasks exactly as a plain ThreadPoolExecutor would.
 */
package app.model;

import java.util.concurrent.BlockingQueue;
import java.util.concurrent.RejectedExecutionHandler;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public final class NamedThreadPoolExecutor2 extends ThreadPoolExecutor {
	private String name;

	public NamedThreadPoolExecutor2(String name, int corePoolSize, int maximumPoolSize, long keepAliveTime,
	                                TimeUnit unit, BlockingQueue<Runnable> workQueue, ThreadFactory threadFactory,
	                                RejectedExecutionHandler handler) {
		super(corePoolSize, maximumPoolSize, keepAliveTime, unit, workQueue, threadFactory, handler);
		this.name = name;
	}
}
