/*
 * Process-wide holder, created once in its static initializer, of the executors Task2 uses. These
 * are a cached thread pool (from AndroidExecutors when the runtime name mentions Android,
 * otherwise from Executors), a single-thread scheduled executor and a DepthLimitedExecutor. The
 * depth-limited executor runs work inline on the calling thread and falls back to the thread pool
 * when nesting grows too deep.
 */
package app.model;

import java.util.Locale;
import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;

final class TaskExecutors
{
	private static final TaskExecutors instance;
	private final ExecutorService threadPool;
	private final ScheduledExecutorService scheduledExecutor;
	private final Executor sequentialExecutor;

	static
	{
		instance = new TaskExecutors();
	}

	public static ExecutorService getThreadPool()
	{
		return TaskExecutors.instance.threadPool;
	}

	static ScheduledExecutorService getScheduledExecutor()
	{
		return TaskExecutors.instance.scheduledExecutor;
	}

	static Executor getSequentialExecutor()
	{
		return TaskExecutors.instance.sequentialExecutor;
	}

	private static boolean isAndroidRuntime()
	{
		final String property = System.getProperty("java.runtime.name");
		// Locale.US keeps the lowercasing independent of the default locale; a missing property
		// counts as not Android.
		return property != null && property.toLowerCase(Locale.US).contains("android");
	}

	private TaskExecutors()
	{
		ExecutorService executorService;
		if (isAndroidRuntime())
		{
			executorService = AndroidExecutors.newCachedThreadPool();
		}
		else
		{
			executorService = Executors.newCachedThreadPool();
		}
		this.threadPool = executorService;
		this.scheduledExecutor = Executors.newSingleThreadScheduledExecutor();
		this.sequentialExecutor = new DepthLimitedExecutor();
	}

	// Runs tasks inline until the per-thread nesting depth exceeds 15, then hands them to the thread pool.
	static final class DepthLimitedExecutor implements Executor
	{
		/**
		 * Per-thread count of execute calls currently on the stack; no entry means zero.
		 */
		private ThreadLocal<Integer> depth;

		private DepthLimitedExecutor()
		{
			this.depth = new ThreadLocal<>();
		}

		private int decrementDepth()
		{
			final Integer n = this.depth.get();
			int n2;
			if (n == null)
			{
				n2 = 0;
			}
			else
			{
				n2 = n;
			}
			final int n3 = n2 - 1;
			// Removing the entry at zero, rather than storing 0, leaves nothing behind on the
			// thread.
			if (n3 == 0)
			{
				this.depth.remove();
			}
			else
			{
				this.depth.set(n3);
			}
			return n3;
		}

		@Override
		public final void execute(final Runnable runnable)
		{
			final Integer n = this.depth.get();
			int n2;
			if (n == null)
			{
				n2 = 0;
			}
			else
			{
				n2 = n;
			}
			final int n3 = n2 + 1;
			this.depth.set(n3);
			try
			{
				// Depths 1 to 15 run inline; e.g. the 16th nested call goes to the pool, where its
				// thread keeps its own count.
				if (n3 <= 15)
				{
					runnable.run();
				}
				else
				{
					TaskExecutors.getThreadPool().execute(runnable);
				}
			}
			finally
			{
				// Placed in finally so the count is restored even if the runnable throws.
				this.decrementDepth();
			}
		}
	}
}
