package rx.schedulers;

import java.util.concurrent.Executor;
import java.util.concurrent.Future;
import java.util.concurrent.atomic.AtomicReference;

import app.model.BackpressureMode;
import app.model.ExecutorScheduler;
import app.model.ImmediateHolder;
import app.model.LifecycleScheduler;
import app.model.ObservableFactory;
import app.model.PluginRegistry;
import app.model.Scheduler;
import app.model.SchedulerFactory;
import app.model.ThreadPools;
import app.model.TrampolineHolder;

/**
 * Holds the computation, io and new-thread schedulers as one lazily built instance that reset()
 * can replace.
 */
public final class Schedulers {
    private static final AtomicReference<Schedulers> sInstance = new AtomicReference<>();
    private final Scheduler computationScheduler;
    private final Scheduler ioScheduler;
    private final Scheduler newThreadScheduler;

    /**
     * Several threads may each build an instance here, but only the one whose compareAndSet
     * succeeds is published. The loop retries until an instance is returned.
     */
    private static Schedulers getInstance() {
        while (true) {
            Schedulers schedulers = sInstance.get();
            if (schedulers != null) {
                return schedulers;
            }
            Schedulers schedulers2 = new Schedulers();
            if (sInstance.compareAndSet(null, schedulers2)) {
                return schedulers2;
            }
            // Another thread won the race: release what this attempt created.
            schedulers2.shutdownSchedulers();
        }
    }

    /**
     * For each scheduler, a non-null override from SchedulerFactory wins over the default. The
     * registry is initialized before any override is read.
     */
    private Schedulers() {
        PluginRegistry.getInstance().initialize();
        Scheduler scheduler = SchedulerFactory.getComputationOverride();
        if (scheduler != null) {
            this.computationScheduler = scheduler;
        } else {
            this.computationScheduler = SchedulerFactory.createComputationDefault();
        }
        scheduler = SchedulerFactory.getIoOverride();
        if (scheduler != null) {
            this.ioScheduler = scheduler;
        } else {
            this.ioScheduler = SchedulerFactory.createIoDefault();
        }
        scheduler = SchedulerFactory.getNewThreadOverride();
        if (scheduler != null) {
            this.newThreadScheduler = scheduler;
        } else {
            this.newThreadScheduler = SchedulerFactory.createNewThreadDefault();
        }
    }

    public static Scheduler immediate() {
        return ImmediateHolder.immediateScheduler;
    }

    public static Scheduler trampoline() {
        return TrampolineHolder.trampolineScheduler;
    }

    public static Scheduler newThread() {
        // Each call reads the current instance, so after reset() the next call builds a new
        // instance and re-reads the overrides.
        return ObservableFactory.wrapNewThread(getInstance().newThreadScheduler);
    }

    public static Scheduler computation() {
        return ObservableFactory.wrapComputation(getInstance().computationScheduler);
    }

    public static Scheduler io() {
        return ObservableFactory.wrapIo(getInstance().ioScheduler);
    }

    public static TestScheduler test() {
        // Returns a new scheduler on every call; nothing is shared between callers.
        return new TestScheduler();
    }

    public static Scheduler from(Executor executor) {
        return new ExecutorScheduler(executor);
    }

    /**
     * Detaches the current instance before shutting it down, so concurrent callers of
     * getInstance() build a new instance instead of receiving the stopped one.
     */
    public static void reset() {
        Schedulers previous = sInstance.getAndSet(null);
        if (previous != null) {
            previous.shutdownSchedulers();
        }
    }

    /**
     * Creates the instance if none exists. Locking on the instance keeps this start sequence from
     * interleaving with shutdown() on the same instance.
     */
    public static void start() {
        Schedulers instance = getInstance();
        instance.startSchedulers();
        synchronized (instance) {
            ThreadPools.sharedPool.start();
            BackpressureMode.evictor.start();
            BackpressureMode.reaper.start();
        }
    }

    public static void shutdown() {
        Schedulers instance = getInstance();
        instance.shutdownSchedulers();
        synchronized (instance) {
            ThreadPools.sharedPool.shutdown();
            // getAndSet(null) hands each task to only one caller, so concurrent shutdowns cancel
            // it at most once. cancel(false) lets a run in progress finish.
            Future future = BackpressureMode.evictor.scheduledTask.getAndSet(null);
            if (future != null) {
                future.cancel(false);
            }
            future = BackpressureMode.reaper.scheduledTask.getAndSet(null);
            if (future != null) {
                future.cancel(false);
            }
        }
    }

    /**
     * Only schedulers that implement LifecycleScheduler are started, including overrides; all
     * others are left untouched.
     */
    final synchronized void startSchedulers() {
        if (this.computationScheduler instanceof LifecycleScheduler) {
            ((LifecycleScheduler) this.computationScheduler).start();
        }
        if (this.ioScheduler instanceof LifecycleScheduler) {
            ((LifecycleScheduler) this.ioScheduler).start();
        }
        if (this.newThreadScheduler instanceof LifecycleScheduler) {
            ((LifecycleScheduler) this.newThreadScheduler).start();
        }
    }

    final synchronized void shutdownSchedulers() {
        if (this.computationScheduler instanceof LifecycleScheduler) {
            ((LifecycleScheduler) this.computationScheduler).shutdown();
        }
        if (this.ioScheduler instanceof LifecycleScheduler) {
            ((LifecycleScheduler) this.ioScheduler).shutdown();
        }
        if (this.newThreadScheduler instanceof LifecycleScheduler) {
            ((LifecycleScheduler) this.newThreadScheduler).shutdown();
        }
    }
}
