/*
 * Gathers main-thread and background scheduling helpers plus assorted app utilities, all static.
 * Delayed tasks bound to an Act or Frag run on an RxJava timer observed on the main thread and
 * stay in pendingTasks until they fire or are cancelled, while unbound ones go straight to the
 * main-looper handler; removeCallbacks checks pendingTasks first. Background work started from the
 * main thread goes into queue, and runningCount, changed only on the main thread, caps the
 * pipelines started at maxConcurrent; drainQueue empties the queue and posts DrainQueueRunnable to
 * release its slot. getOrCreateCache keeps one shared per-second ticker per key in
 * cachedObservables until it terminates or is removed.
 */
package app.model;

import android.annotation.SuppressLint;
import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;

import com.p1.mobile.android.app.Act;
import com.p1.mobile.android.app.Frag;
import com.p1.mobile.android.app.ObservableSupplier;
import com.p1.mobile.android.app.BindingOnSubscribe;

import java.io.File;
import java.lang.reflect.Method;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.TimeUnit;
import rx.Observable;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.internal.operators.OnSubscribeLift;
import rx.internal.util.ActionSubscriber;
import rx.internal.util.RxRingBuffer;
import rx.internal.operators.OperatorOnBackpressureDrop;

public final class UiHandler {

    /**
     * Bound to the main looper, so every post and postDelayed through it runs on the main thread
     * whatever the calling thread.
     */
    private static final Handler handler = new Handler(Looper.getMainLooper());

    /**
     * Holds all pending runnable which has been schedule for run later
     */
    static final ConcurrentHashMap<Runnable, Subscription> pendingTasks = new ConcurrentHashMap<>();

    private static final int cpuBudget = Runtime.getRuntime().availableProcessors() * 3;
    /**
     * With 4 processors cpuBudget is 12 and maxConcurrent 11; with 1 processor cpuBudget is 3 and
     * the floor of 5 applies.
     */
    final static int maxConcurrent = Math.max(5, cpuBudget - 1);
    /**
     * Filled by runSafely and emptied by drainQueue; each RunnableQueue method is synchronized so
     * calls from different threads don't interleave.
     */
    final static RunnableQueue queue = new RunnableQueue();
    /**
     * Incremented whenever runSafely or DrainQueueRunnable starts a pipeline and decremented by
     * DrainQueueRunnable; it is neither volatile nor atomic, so both sides must stay on the main
     * thread.
     */
    static int runningCount = 0;

    /**
     * run action on main thread
     */
    public static void runOnUiThread(Runnable task) {
        // On the main thread the task runs synchronously before this returns; from any other
        // thread it is only queued on the handler and may run after the caller moves on.
        if (Looper.getMainLooper() == Looper.myLooper()) {
            task.run();
        } else {
            handler.post(task);
        }
    }

    /** Same as runOnUiThread, under the name some callers use. */
    public static void runOnMain(Runnable task) {
        runOnUiThread(task);
    }

    /**
     * Moves an observable's delivery to the main thread, handing it on as the app's dWe type.
     */
    public static final java.util.function.Function<Observable, dWe> mainThread =
            observable -> dWe.of(observable.observeOn(AndroidSchedulers.mainThread()));

    /**
     * test if current thread is main thread
     */
    public static boolean isMainThread() {
        return Looper.getMainLooper() == Looper.myLooper();
    }


    /**
     * post a task on main thread(handler)
     * @param runnable the task
     * @param delayMs delay in millisecond
     */
    public static void postDelayedOn(Context context, Runnable runnable, long delayMs) {
        if (runnable == null) return;
        // Any other Context, null included, gets a plain handler post that no lifecycle ends; only
        // removeCallbacks can cancel it.
        if (context instanceof Act) {
            // do every thing with lifecycle bound
            Act act = (Act) context;
            // The timer emits once after delayMs and completes; observing on the main thread makes
            // the runnable run there.
            Observable<Long> delayObservable = Observable.timer(delayMs, TimeUnit.MILLISECONDS)
                    .observeOn(AndroidSchedulers.mainThread(), false, RxRingBuffer.SIZE);
            Observable<Long> to = act.bindToLifecycle(new MenuCallable(delayObservable), false);
            // The value handler removes the entry and runs the task; the completion and
            // unsubscribe hooks that follow find nothing left, so each post runs its task at most
            // once.
            Subscription subscription = to
                    .doOnCompleted(new RemoveOnCompleteAction(runnable))
                    .doOnUnsubscribe(new RemoveOnCancelAction(runnable))
                    .subscribe(new RemoveOnNextAction(runnable));
            // This entry is how removeCallbacks tells a lifecycle-bound post from a handler post
            // and unsubscribes it.
            pendingTasks.put(runnable, subscription);
        } else {
            handler.postDelayed(runnable, delayMs);
        }
    }

    public static void postDelayedForFragment(Frag fragment, Runnable runnable, long delayMs) {
        if(runnable == null)return;
        // A null fragment falls back to the plain handler, just as a non-Act context does in
        // postDelayedOn.
        if (fragment != null) {
            // do every thing with lifecycle bound
            Observable<Long> delayObservable = Observable.timer(delayMs, TimeUnit.MILLISECONDS)
                    .observeOn(AndroidSchedulers.mainThread(), false, RxRingBuffer.SIZE);
            // Same one-shot timer as postDelayedOn, bound to the fragment through
            // BindingOnSubscribe instead of an Act method; the three hooks mirror postDelayedOn's.
            Subscription subscription = Observable.create(
                    new BindingOnSubscribe(fragment, new ObservableSupplier(fragment, delayObservable)))
                    .doOnCompleted(new RemoveOnTerminateAction(runnable))
                    .doOnUnsubscribe(new RemoveOnUnsubscribeAction(runnable))
                    .subscribe(new RemoveWithLongAction(runnable));
            pendingTasks.put(runnable, subscription);
        } else {
            handler.postDelayed(runnable, delayMs);
        }
    }

    /**
     * post a task on main thread(handler)
     * @param runnable the task
     */
    public static void post(Runnable runnable) {
        // Always queued, even when already on the main thread, unlike runOnUiThread.
        handler.post(runnable);
    }

    public static void removeCallbacks(Runnable runnable) {
        if (runnable == null) return;
        // A runnable posted through the Act or Frag path is cancelled by unsubscribing, which also
        // fires its unsubscribe hook; anything else goes to the handler. One that already fired
        // has left pendingTasks, so it reaches handler.removeCallbacks, which then finds nothing.
        if (pendingTasks.containsKey(runnable)) {
            Subscription subscription = pendingTasks.remove(runnable);
            subscription.unsubscribe();
        } else {
            handler.removeCallbacks(runnable);
        }
    }

    public static void cancel(Runnable runnable) {
        removeCallbacks(runnable);
    }

    /**
     * test if  am is foreground
     */
    public static boolean isForeground(Context context) {
        // context is not consulted; the answer comes entirely from Act.isAppForeground.
        return Act.isAppForeground();
    }

    /**
     * copy text to clipboard manager
     */
    @SuppressLint("NewApi")
    public static void copyToClipboard(String text) {
        Context context = PutongApp.appContext;
        // For versions older than honeycomb, use the old cliboard API
        if (Build.VERSION.SDK_INT < 11) {

            android.text.ClipboardManager clipboard = (android.text.ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
            clipboard.setText(text);

        } else { // Use new API

            android.content.ClipboardManager clipboard = (android.content.ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
            android.content.ClipData clip = android.content.ClipData.newPlainText("\u00c5terst\u00e4llningskod", text);
            clipboard.setPrimaryClip(clip);
        }
    }

    /**
     * test if current process is main process
     */
    public static boolean isMainProcess() {
        // Android names an app's default process after its package, so a match means the current
        // process is the main one.
        return AppProcessUtil.getCurrentProcessName().equals(PutongApp.appContext.getPackageName());
    }

    /**
     * create or open cache folder
     * @param path the sub-folder name
     */
    public static File getCacheDirFor(String path) {
        File cacheDir = new File(PutongApp.appContext.getCacheDir(), path);
        // The result of mkdirs is not checked, so the returned File can still be missing if
        // creation failed.
        if (!cacheDir.exists()) cacheDir.mkdirs();
        return cacheDir;
    }

    /**
     * create or open cache folder
     * @param path the sub-folder name
     */
    public static File getExternalCacheDirFor(String path) {
        // Same as getCacheDirFor but under the external cache directory.
        File cacheDir = new File(PutongApp.appContext.getExternalCacheDir(), path);
        if (!cacheDir.exists()) cacheDir.mkdirs();
        return cacheDir;
    }

    /**
     * copy an intent
     */
    public static void copyIntent(Intent target, Intent source) {
        // A null source leaves target untouched.
        if (source != null) {
            if (source.getExtras() != null) {
                target.putExtras(source.getExtras());
            }
            target.setAction(source.getAction());
            // setDataAndType sets both at once, because separate setData and setType calls each
            // clear the other.
            target.setDataAndType(source.getData(), source.getType());
        }
    }

    public static int getTargetSdkVersion() {
        try {
            // NameNotFoundException yields 0, so 0 means the version could not be read.
            return PutongApp.appContext.getPackageManager().getApplicationInfo(PutongApp.appContext.getPackageName(), 0).targetSdkVersion;
        } catch (PackageManager.NameNotFoundException ignored) {
        }
        return 0;
    }

    /**
     * execute task on background, use an io queue to control thread concurrency
     */
    public static void runSafely(final Runnable runnable) {
        // Null is rejected here because drainQueue treats a null from dequeue as the end of the
        // queue.
        if (runnable == null) {
            throw new NullPointerException("Runnable could not be null !!!");
        }
        // Off the main thread the runnable runs inline and synchronously on the caller's thread,
        // with any Throwable reported instead of thrown; nothing is queued.
        if (!isMainThread()) {
            try {
                runnable.run();
            } catch (Throwable t) {
                PutongApp.errorReporter.report(new Throwable("Au io throwable:" + t.getMessage(), t));
            }
        } else {
            // On the main thread the task is queued first and a new pipeline starts only below
            // maxConcurrent; with maxConcurrent 5 and runningCount 5 the task just waits until
            // DrainQueueRunnable frees a slot.
            queue.enqueue(runnable);
            if (queue.size() > 0 && runningCount < maxConcurrent) {
                runningCount++;
                Observable drain = ObserveOnIoMapper.instance.call(Observable.fromCallable(ConstantCallable3.INSTANCE)).lift(RetryStrategy.create());
                drain.subscribe(new ActionSubscriber(Actions.empty(), NoOpAction12.noOp, Actions.empty()));
            }
        }
    }

    /**
     * FIFO of runnables in which an IdentifiedRunnable replaces any still-queued one with the same
     * id; keyedTasks maps each id to the queued task holding it.
     */
    static final class RunnableQueue {

        private final Map<String, Runnable> keyedTasks = new HashMap<>();

        private final LinkedList<Runnable> tasks = new LinkedList<>();

        public synchronized void enqueue(Runnable task) {
            if (task instanceof IdentifiedRunnable) {
                IdentifiedRunnable runnable = (IdentifiedRunnable) task;
                // For tasks [A(id x), B], enqueuing A2(id x) gives [B, A2]: the older task is
                // dropped and the newer goes to the tail, not to A's old spot.
                IdentifiedRunnable existed = (IdentifiedRunnable) keyedTasks.get(runnable.getId());
                if (existed != null) {
                    tasks.remove(existed);
                }
                keyedTasks.put(runnable.getId(), task);
            }
            // Plain runnables are always appended, so the same one queued twice runs twice.
            tasks.addLast(task);
        }

        public synchronized int size() {
            return tasks.size();
        }

        public synchronized Runnable dequeue() {
            Runnable task = tasks.pollFirst();
            if (task == null) return null;
            if (task instanceof IdentifiedRunnable) {
                IdentifiedRunnable runnable = (IdentifiedRunnable) task;
                // Clearing the id lets a later task with that id be queued without removing
                // anything.
                keyedTasks.remove(runnable.getId());
            }
            return task;
        }

        private RunnableQueue() {
        }
    }

    /**
     * Runs queued tasks one after another on the calling thread until dequeue returns null,
     * including tasks added meanwhile; a failing task is reported and the loop goes on. Once empty
     * it posts DrainQueueRunnable to the main thread to release the runningCount slot.
     */
    static DefaultHolder drainQueue() {
        while (true) {
            Runnable task = queue.dequeue();
            if (task == null) break;
            try {
                task.run();
            } catch (Throwable t) {
                PutongApp.errorReporter.report(new Throwable("Au io executeRunnableTask:" + t.getMessage(), t));
            }
        }
        handler.post(DrainQueueRunnable.instance);
        return DefaultHolder.INSTANCE;
    }

    /**
     * getId is what RunnableQueue uses to replace a still-queued task with the same id.
     */
    public abstract static class IdentifiedRunnable implements Runnable {
        public abstract String getId();
    }

    /**
     * Entries are added only by getOrCreateCache and removed by removeCache, which also backs
     * cancelCountdown and access$14700.
     */
    static Map<String, Observable<Long>> cachedObservables = new HashMap<>();

    /**
     * create a counter, the observable will be created on first call and the same will be returned until the observable be completed or exception
     */
    public static Observable<Long> getOrCreateCache(String key, final int retryLimit) {
        // A later call with the same key returns the stored observable and its retryLimit argument
        // has no effect.
        Observable<Long> o = cachedObservables.get(key);
        if (o == null) {
            // interval never completes on its own, so doOnTerminate can fire only on an error that
            // outlasts retryLimit resubscriptions.
            Observable<Long> ticks = Observable.interval(1L, TimeUnit.SECONDS);
            // Ticks a slow subscriber cannot take are dropped rather than buffered.
            o = SharedObservables.share(ticks.lift(OperatorOnBackpressureDrop.instance())
                    .retry(retryLimit)
                    .observeOn(AndroidSchedulers.mainThread(), false, RxRingBuffer.SIZE)
                    .doOnTerminate(new CacheKeyAction(key)), 1);
            cachedObservables.put(key, o);
        }
        return o;
    }

    /**
     * test if a cached observable exists
     */
    public static boolean hasCache(String key) {
        return cachedObservables.get(key) != null;
    }

    /**
     * remove a cached observable
     */
    public static void removeCache(String key) {
        // Only the map entry goes: subscribers already attached keep getting ticks, and the next
        // getOrCreateCache for key builds a new counter.
        cachedObservables.remove(key);
    }

    /**
     * test if the UI in question is "异性全面屏"
     */
    public static boolean isOppoHeteromorphism() {
        String manufacturer = Build.BRAND;
        // A brand mismatch returns before the package manager is asked; both the brand token and
        // the system feature are needed.
        if (!manufacturer.toLowerCase().contains("oppo")) return false;
        PackageManager pManager = PutongApp.appContext.getPackageManager();
        return pManager.hasSystemFeature("com.oppo.feature.screen.heteromorphism");
    }

    /**
     * test if the UI in question is a notch
     */
    public static boolean isVivoNotch() {
        String manufacturer = Build.BRAND;
        if (!manufacturer.toLowerCase().contains("vivo")) return false;
        // The class and method are looked up by reflection, so any Throwable, from a missing class
        // to a null result failing the boolean cast, yields false.
        try {
            ClassLoader cl = PutongApp.appContext.getClassLoader();
            Class<?> ftFeature = cl.loadClass("android.util.FtFeature");
            Method get = ftFeature.getMethod("isFeatureSupport", int.class);
            return (boolean) get.invoke(ftFeature, 0x20);
        } catch (Throwable e) {
            return false;
        }
    }

    public static void restartApp(Context context, Class<?> target) {
        Intent intent = new Intent(context, target);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        // FLAG_CANCEL_CURRENT drops any earlier matching PendingIntent so the alarm launches this
        // new intent.
        PendingIntent restartIntent = PendingIntent.getActivity(context, 0, intent, PendingIntent.FLAG_CANCEL_CURRENT);

        AlarmManager mgr = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
        if (mgr != null) {
            // The alarm fires 500 ms later on wall-clock time while the process is killed at once,
            // so the target starts in a fresh process.
            mgr.set(AlarmManager.RTC, System.currentTimeMillis() + 500, restartIntent);
            killProcess();
        } else {
            // Without AlarmManager nothing restarts the app: an error toast is shown and
            // RestartRunnable kills the process 2000 ms later through postDelayedOn.
            ToastUtil.showErrorToast("请手动启动APP");
            postDelayedOn(context, RestartRunnable.instance, 2000L);
        }
    }

    /**
     * (process-be-stop)
     */
    public static void killProcess() {
        android.os.Process.killProcess(android.os.Process.myPid());
        System.exit(0);
    }

    /**
     * post a task on main thread, bound to the owner's lifecycle: a Frag or an Act context
     */
    public static void postDelayed(Object owner, Runnable runnable, long delayMs) {
        // Frag owners take the fragment path; a Context goes to postDelayedOn, where only an Act
        // gets lifecycle binding; any other owner, null included, becomes a null context and a
        // plain handler post.
        if (owner instanceof Frag) {
            postDelayedForFragment((Frag) owner, runnable, delayMs);
        } else {
            postDelayedOn(owner instanceof Context ? (Context) owner : null, runnable, delayMs);
        }
    }

    public static void postWithFrag(Frag fragment, Runnable runnable, long delayMs) {
        postDelayedForFragment(fragment, runnable, delayMs);
    }

    public static void runOnMainThread(Runnable task) {
        runOnUiThread(task);
    }

    public static void runInBackground(Runnable runnable) {
        runSafely(runnable);
    }

    public static void schedule(Runnable runnable) {
        runSafely(runnable);
    }

    /**
     * copy the extras of source into target
     */
    public static void forwardExtras(Intent target, Intent source) {
        // Unlike copyIntent, only extras are copied; target's action, data and type stay as they
        // were.
        if (source != null && source.getExtras() != null) {
            target.putExtras(source.getExtras());
        }
    }

    public static boolean hasNotch() {
        return isVivoNotch();
    }

    public static boolean hasCutout() {
        return isOppoHeteromorphism();
    }

    public static void openAndRestart(Context context, Class<?> target) {
        restartApp(context, target);
    }

    /**
     * Drops the cached counter of key once it ends.
     */
    static void access$14700(String key) {
        removeCache(key);
    }

    /** A task keyed by key(): a newer queued task with the same key replaces it. */
    public abstract static class KeyedTask extends IdentifiedRunnable {
        public abstract String key();

        /**
         * Delegating to key() makes RunnableQueue deduplicate these tasks by key().
         */
        @Override
        public String getId() {
            return key();
        }
    }

    /**
     * Adds nothing to KeyedTask; subclasses still supply key().
     */
    public abstract static class Task extends KeyedTask {
    }

    public static void execute(Runnable runnable) {
        runSafely(runnable);
    }

    public static void postBackground(Runnable runnable) {
        runSafely(runnable);
    }

    public static void postToUi(Runnable task) {
        runOnUiThread(task);
    }

    public static void postDelayedFragment(Frag fragment, Runnable runnable, long delayMs) {
        postDelayedForFragment(fragment, runnable, delayMs);
    }

    public static void postWithAct(Act act, Runnable runnable, long delayMs) {
        postDelayedOn(act, runnable, delayMs);
    }

    public static void copyExtras(Intent target, Intent source) {
        forwardExtras(target, source);
    }

    public static boolean isNotchDevice() {
        return isVivoNotch();
    }

    public static boolean isFullScreenDevice() {
        return isOppoHeteromorphism();
    }

    /** A counter of the seconds left, kept under the key like getOrCreateCache's. */
    public static dIG<Long> countdown(String key, int seconds) {
        // seconds reaches getOrCreateCache only as its retry limit, and an existing counter under
        // key is reused whatever seconds is.
        final Observable<Long> counter = getOrCreateCache(key, seconds);
        // Each subscriber to the returned dIG subscribes straight to the shared counter through
        // unsafeSubscribe, which skips RxJava's SafeSubscriber wrapping.
        return dIG.<Long>ˊ((Observable.OnSubscribe<Long>) counter::unsafeSubscribe);
    }

    public static void cancelCountdown(String key) {
        // Only forgets the counter under key, as removeCache does; subscribers already attached
        // keep running.
        removeCache(key);
    }
}
