/*
 * Drives the native engine's lifecycle and per-frame rendering, and moves work from other threads
 * onto the render thread. run records the calling thread as the render thread, and render is then
 * expected to be called from that same thread. Each render call first drains the queued runnables,
 * then hands pending listener registrations and messages to XEMessageManager, then draws the frame
 * and fires a one-shot frame callback. Other threads feed work in through queueEvent, sendEvent,
 * dispatchMessage and registerMessageSendListener, all backed by concurrent queues that end and
 * clearEvent empty.
 */
package com.dorviria.xeengine.xnative;

import android.content.res.AssetManager;
import android.text.TextUtils;

import com.dorviria.xeengine.XE3DEngine;
import com.dorviria.xeengine.event.DataEvent;
import com.dorviria.xeengine.event.XEvent;
import com.dorviria.xeengine.xnative.XEMessageManager.IMessageSendListener;

import java.io.File;
import java.util.ArrayDeque;
import java.util.Map;
import java.util.Queue;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ConcurrentLinkedQueue;

import app.model.Logger3;

public final class XEDirector {

    public interface OnThisFrameRenderedCallback {
        /**
         * 该帧渲染完了之后回调，注意是在渲染线程回调的
         */
        void onThisFrameFinish();
    }

    private native boolean nativeIsRunning();

    private native boolean nativeRun(AssetManager assetManager, String writtablePath, int width, int height);

    private native void nativeEnd();

    private native String nativeGerVersion();

    private native void nativeRender();

    private native void nativeSendDataEvent(String name, String data);

    private native long nativeGetWindow();

    private native void nativePutInfoEx(String str);

    private native void nativeResizeWindow(int width, int height);

    private native boolean nativeARIsActive();

    private native void nativeRegisterARModule(long xeArModelManager);

    private native void nativeRenderScene(String sceneName);

    private native void nativeActiveARSupport(boolean openAR, boolean enableTracking);

    private native void nativeClearBackground();

    private native void nativeEnableClearColor(boolean clearColor);

    /**
     * These are the priorities that queueEvent accepts; a runnable passed with any other value is
     * dropped.
     */
    public static final int PRIORITY_SINGLE = 0;
    public static final int PRIORITY_NORMAL = 1;
    public static final int PRIORITY_LOW = 2;
    public static final int GAME_THREAD_NOT_START = -1;

    // 用于判断是否在渲染线程,-1 表示还没有启动run
    private long gameThreadId = GAME_THREAD_NOT_START;

    private String libraryPath;

    private Queue<Runnable> mEventQueue = new ConcurrentLinkedQueue<>();
    /**
     * Low-priority work runs last in each frame and is discarded when the frame's backlog grows
     * too large.
     */
    private Queue<Runnable> mLowEventQueue = new ConcurrentLinkedQueue<>();
    /**
     * Listeners registered before the engine runs wait here until the next render hands them to
     * XEMessageManager.
     */
    private Queue<IMessageSendListener> mRegisterQueue = new ConcurrentLinkedQueue<>();
    private Queue<String> mMessageQueue = new ConcurrentLinkedQueue<>();
    /**
     * Keyed by category, so a later single task replaces an earlier one of the same category
     * before the next frame runs it.
     */
    private Map<String, SingleTaskRunnable> singleTaskRunnableMap = new ConcurrentHashMap<>();
    private OnThisFrameRenderedCallback mThisFrameRenderedCallback;

    public interface SingleTaskRunnable extends Runnable {
         String category();
    }

    public final String getVersion() {
        return nativeGerVersion();
    }

    public final void configlibraryPath(String path) {
        libraryPath = path;
    }

    public final boolean isRunning() {
        return nativeIsRunning();
    }

    public final boolean run() {
        return run(0, 0);
    }

    /**
     * Returns false when configlibraryPath has not supplied a path. Any leftover internal
     * directory under that path is removed before starting. Only a successful start records the
     * calling thread's id, which isRenderThread compares against.
     */
    public final boolean run(int width, int height) {
        if(TextUtils.isEmpty(libraryPath)) {
            return false;
        }
        deleteInternal();
        boolean isRun = nativeRun(XE3DEngine.getInstance().getContext().getAssets(), libraryPath, width, height);
        if (isRun) {
            gameThreadId = Thread.currentThread().getId();
        }
        return isRun;
    }

    private void deleteInternal(){
        File externalDir = new File(libraryPath+"/internal");
        if(externalDir.isDirectory()){
            Logger3.log("发现资源路径下有残留的internal将会删除");
            deleteDir(externalDir);
        }
    }

    /**
     * Deletes children depth-first and stops at the first failure, returning false and leaving the
     * remaining entries in place. A plain file is deleted directly.
     */
    private boolean deleteDir(File dir){
        if(dir.isDirectory()){
            String[] children = dir.list();
            for (String child:children){
                boolean success = deleteDir(new File(dir,child));
                if (!success){
                    return false;
                }
            }
        }
        return dir.delete();
    }

    /**
     * Pending work is discarded rather than run. The thread id is reset, so isRenderThread returns
     * false afterwards.
     */
    public final void end() {
        clearEvent();
        nativeEnd();
        gameThreadId = GAME_THREAD_NOT_START;
    }

    public final void clearEvent() {
        mEventQueue.clear();
        mLowEventQueue.clear();
        mRegisterQueue.clear();
        mMessageQueue.clear();
        singleTaskRunnableMap.clear();
    }

    public final void queueEvent(Runnable r) {
        queueEvent(r, PRIORITY_NORMAL);
    }

    /**
     * Only DataEvent is handled and other event types are ignored. On the render thread the data
     * goes to native code at once; on any other thread it is queued at normal priority for the
     * next frame.
     */
    public final void sendEvent(final XEvent event) {
        if (event instanceof DataEvent) {
            final DataEvent dataEvent = (DataEvent)event;
            // 在渲染线程 就直接运行 不在队列等
            if (isRenderThread()) {
                nativeSendDataEvent(dataEvent.getName(), dataEvent.getContent());
            } else {
                queueEvent(new Runnable() {
                    @Override
                    public void run() {
                        nativeSendDataEvent(dataEvent.getName(), dataEvent.getContent());
                    }
                });
            }
        }
    }

    /**
     * PRIORITY_SINGLE only accepts a SingleTaskRunnable; any other runnable sent with that
     * priority is dropped.
     */
    public final void queueEvent(Runnable r, int priority) {
        switch (priority) {
            case PRIORITY_SINGLE:
                if (r instanceof SingleTaskRunnable) {
                    SingleTaskRunnable runnable = (SingleTaskRunnable) r;
                    singleTaskRunnableMap.put(runnable.category(), runnable);
                }
                break;
            case PRIORITY_LOW:
                mLowEventQueue.add(r);
                break;
            case PRIORITY_NORMAL:
                mEventQueue.add(r);
                break;
        }
    }

    /**
     * Runs the normal tasks first, then at most one single task per category, then the low tasks.
     */
    private void runQueueEvent() {
        // Counted before draining, so tasks added while the normal ones run are not included in
        // the overload check below.
        int normalPriorityCount = mEventQueue.size();
        while (!mEventQueue.isEmpty()) {
            final Runnable runnable = mEventQueue.poll();
            if (runnable != null) {
                runnable.run();
            }
        }

        // Entries leave the map before any of them runs, so a task queued for a category while
        // these run waits for the next frame.
        Queue<Runnable> singleTaskQueue = new ArrayDeque<>();
        for (String category : singleTaskRunnableMap.keySet()) {
            SingleTaskRunnable task = singleTaskRunnableMap.remove(category);
            if (task != null) {
                singleTaskQueue.add(task);
            }
        }
        while (!singleTaskQueue.isEmpty()) {
            final Runnable runnable = singleTaskQueue.poll();
            if (runnable != null) {
                runnable.run();
            }
        }

        // Low tasks are dropped, not run, when the backlog exceeds 100. For example, 80 normal
        // tasks and 30 low tasks give 110, so all 30 low tasks are discarded this frame.
        int count = normalPriorityCount + mLowEventQueue.size();
        if (count > 100) {
            mLowEventQueue.clear();
        }
        while (!mLowEventQueue.isEmpty()) {
            final Runnable runnable = mLowEventQueue.poll();
            if (runnable != null) {
                runnable.run();
            }
        }

    }

    /**
     * Pending registrations are applied before queued messages are passed on, and both happen
     * inside render.
     */
    private void transEvent() {
        if (mRegisterQueue != null && !mRegisterQueue.isEmpty()) {
            for(IMessageSendListener listener : mRegisterQueue) {
                XEMessageManager.getInstace().registerMessageSendListener(listener);
            }
            mRegisterQueue.clear();
        }

        if (mMessageQueue != null && !mMessageQueue.isEmpty()) {
            String message;
            while ((message = mMessageQueue.poll()) != null) {
                XEMessageManager.getInstace().dispatchMessage(message);
            }
        }
    }

    public final void setOnThisFrameFinishCallback(OnThisFrameRenderedCallback callback) {
        mThisFrameRenderedCallback = callback;
    }


    public final void render() {
        render(null);
    }

    /**
     * Does nothing while the engine is stopped. A call from a thread other than the one that
     * called run is only logged, not prevented. A null name uses nativeRender; any other name
     * renders that scene.
     */
    public final void render(String name) {
        if (!isRunning()) {
            return;
        }
        if (!isRenderThread()) {
            Logger3.log("Director::render 多线程调用rennder 程序就快崩了");
        }
        runQueueEvent();
        transEvent();
        if (name == null) {
            nativeRender();
        } else {
            nativeRenderScene(name);
        }

        if (mThisFrameRenderedCallback != null) {
            mThisFrameRenderedCallback.onThisFrameFinish();
            // The callback is cleared after one call, so it has to be set again for a later frame.
            mThisFrameRenderedCallback = null;
        }
    }

    public final boolean isRenderThread() {
        return gameThreadId == Thread.currentThread().getId();
    }

    public final void resizeWindow(int width, int height) {
        nativeResizeWindow(width, height);
    }

    /**
     * Returns a new XEWindow when the native window handle is positive, and null otherwise.
     */
    public final XEWindow getWindow() {
        long instance = nativeGetWindow();
        return instance > 0 ? new XEWindow() : null;
    }

    /**
     * Null or empty messages are dropped. Others wait for the next render before they reach
     * XEMessageManager.
     */
    public final void dispatchMessage(String message) {
        if (TextUtils.isEmpty(message)) {
            return;
        }
        mMessageQueue.add(message);
    }

    /**
     * While the engine runs, the listener is registered at once. Before that, it waits in
     * mRegisterQueue for the first render.
     */
    public final void registerMessageSendListener(IMessageSendListener listener) {
        if (isRunning()) {
            XEMessageManager.getInstace().registerMessageSendListener(listener);
        } else {
            mRegisterQueue.add(listener);
        }
    }

    /**
     * The listener is also removed from the pending queue, so a listener unregistered before
     * startup is never registered later.
     */
    public final void unRegisterMessageSendListener(IMessageSendListener listener) {
        XEMessageManager.getInstace().unRegisterMessageSendListener(listener);
        if (mRegisterQueue != null) {
            mRegisterQueue.remove(listener);
        }
    }

    public final boolean arIsActive() {
        return nativeARIsActive();
    }

    /**
     * 打开关闭增强设备
     * @param openAR 是否打开AR
     * @param enableTracking 是否跟踪
     */
    public final void activeARSupport(boolean openAR, boolean enableTracking) {
        nativeActiveARSupport(openAR, enableTracking);
    }

    public final void registerARModule(long xeArModelManager) {
        nativeRegisterARModule(xeArModelManager);
    }

    public final void clearBackground() {
        nativeClearBackground();
    }

    public final void enableClearColor(boolean clearColor) {
        nativeEnableClearColor(clearColor);
    }

    public final String getLibraryPath() {
        return libraryPath;
    }

    public final long getGameThreadId() {
        return gameThreadId;
    }

    public final void putInfoEx(String info){
        nativePutInfoEx(info);
    }
}
