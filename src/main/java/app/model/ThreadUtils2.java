/*
 * Lazily builds four fixed-size pools keyed by an integer type and runs the runnable on the chosen
 * one. Types 1 to 4 map to pools of 2, 10, 3 and 1 threads. Because execute is synchronized, each
 * pool is created at most once. Every pool uses an unbounded queue, threads from TaskThreadFactory
 * and a handler that silently drops rejected tasks.
 */
package app.model;

import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.RejectedExecutionHandler;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;

public final class ThreadUtils2 {
	private static final TimeUnit KEEP_ALIVE_UNIT;
	private static String TAG;
	private static NamedThreadPoolExecutor2 innerPool;
	private static NamedThreadPoolExecutor2 localPool;
	private static NamedThreadPoolExecutor2 mainNetPool;
	private static NamedThreadPoolExecutor2 messagePool;

	static {
		ThreadUtils2.TAG = "MMThreadUtils";
		KEEP_ALIVE_UNIT = TimeUnit.SECONDS;
	}

	public ThreadUtils2() {
		super();
	}

	/**
	 * Any type other than 1 to 4 matches no case, so the runnable is ignored without error.
	 */
	public static synchronized void execute(int type, Runnable runnable) {
		switch (type) {
			case 1:
				if (ThreadUtils2.innerPool == null) {
					// PutongApp equals max and the queue is unbounded, so at most two threads run and
					// the rest wait. PutongApp threads may time out, so an idle pool ends up with no
					// threads after 60 seconds.
					ThreadUtils2.innerPool = new NamedThreadPoolExecutor2("inner", 2, 2, 60L, KEEP_ALIVE_UNIT, new
							LinkedBlockingQueue<Runnable>(), new TaskThreadFactory(type), new DiscardRejectHandler
							());
					ThreadUtils2.innerPool.allowCoreThreadTimeOut(true);
				}
				ThreadUtils2.innerPool.execute(runnable);
				break;
			case 2:
				if (ThreadUtils2.mainNetPool == null) {
					// Keeps idle threads for 120 s, where the other pools use 60 s.
					ThreadUtils2.mainNetPool = new NamedThreadPoolExecutor2("main net", 10, 10, 120L, KEEP_ALIVE_UNIT,
					                                                        new LinkedBlockingQueue<Runnable>(), new
							TaskThreadFactory(type), new DiscardRejectHandler());
					ThreadUtils2.mainNetPool.allowCoreThreadTimeOut(true);
				}
				ThreadUtils2.mainNetPool.execute(runnable);
				break;
			case 3:
				if (ThreadUtils2.localPool == null) {
					ThreadUtils2.localPool = new NamedThreadPoolExecutor2("local", 3, 3, 60L, KEEP_ALIVE_UNIT, new
							LinkedBlockingQueue<Runnable>(), new TaskThreadFactory(type), new
							DiscardRejectHandler());
					ThreadUtils2.localPool.allowCoreThreadTimeOut(true);
				}
				ThreadUtils2.localPool.execute(runnable);
				break;
			case 4:
				if (ThreadUtils2.messagePool == null) {
					ThreadUtils2.messagePool = new NamedThreadPoolExecutor2("message", 1, 1, 60L, KEEP_ALIVE_UNIT, new
							LinkedBlockingQueue<Runnable>(), new TaskThreadFactory(type), new
							DiscardRejectHandler());
					ThreadUtils2.messagePool.allowCoreThreadTimeOut(true);
				}
				ThreadUtils2.messagePool.execute(runnable);
				break;
		}
	}

	static final class NamedThread extends Thread {
		NamedThread(Runnable runnable, String name) {
			super(runnable, name);
		}
	}

	public static final class TaskThreadFactory implements ThreadFactory {
		private final AtomicInteger threadNumber = new AtomicInteger(1);
		private int type;

		public TaskThreadFactory(int type) {
			this.type = type;
		}

		@Override
		public final Thread newThread(Runnable runnable) {
			// The counter is per factory and starts at 1, so a type-2 pool names its threads "MMT2
			// 1 #", "MMT2 2 #" and so on.
			String name = "MMT" + this.type + " " + this.threadNumber.getAndIncrement() + " #";
			Thread thread = new NamedThread(runnable, name);
			if (type == 2 || type == 3) {
				// 10 is Thread.MAX_PRIORITY. The else branch uses 1, Thread.MIN_PRIORITY, for
				// types 1 and 4.
				thread.setPriority(10);
			} else {
				thread.setPriority(1);
			}
			return thread;
		}
	}

	static final class DiscardRejectHandler implements RejectedExecutionHandler {
		private DiscardRejectHandler() {
			super();
		}

		/**
		 * The body is empty, so a rejected runnable is dropped with no error. With these unbounded
		 * queues, that mainly happens after a pool has been shut down.
		 */
		@Override
		public final void rejectedExecution(Runnable runnable, ThreadPoolExecutor threadPoolExecutor) {
		}
	}
}
