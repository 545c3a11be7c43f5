/*
 * Runs a named HandlerThread and moves all work onto it. Public and protected post methods enqueue
 * messages with integer codes and optional payloads on a MessageDispatcher. The dispatcher calls
 * back into the listener below, which checks and unpacks payloads and then invokes overridable
 * hooks on the handler thread. Subclasses supply createRenderers and override whichever no-op
 * hooks they need, and lifecycle notifications go to an optional StateListener. The constructor
 * starts the thread and sends its first message at once, so the handler thread may process it
 * before a subclass constructor completes.
 */
package app.model;

import android.os.HandlerThread;
import android.os.Message;

public abstract class BaseRenderThread {
    /**
     * Notified of start, stop, idle, quit and events; when null, those notifications are skipped.
     */
    protected RenderCallbacks.StateListener stateListener;
    protected HandlerThread thread;
    protected MessageDispatcher dispatcher;
    private final String className = getClass().getName();
    /**
     * Adapts dispatcher callbacks to this object's hooks and runs on the handler thread. Most
     * entries forward directly; the rest check and unpack msg.obj first.
     */
    private MessageDispatcher.MessageListener listener = new MessageDispatcher.MessageListener() {
        @Override
        public final void onAddTarget(Message msg) {
            if (msg.obj == null) {
                RenderLog.e("mediaRender", "Invalid parameter, add target failed ! ");
                return;
            }
            // The payload must be an Object[] holding target, an Integer channel count and a
            // Boolean buffering flag, in that order. Entries 1 and 2 are unboxed, so they must be
            // non-null.
            Object[] parameters = (Object[]) msg.obj;
            final Object target = parameters[0];
            final int channels = (int) parameters[1];
            final boolean bufferData = (boolean) parameters[2];
            if (target == null) {
                RenderLog.e("mediaRender", "Invalid parameter, add target failed ! ");
                return;
            }
            BaseRenderThread.this.onAddTarget(target, channels, bufferData);
        }

        @Override
        public final void onRemoveTarget(Message msg) {
            // A null message or payload is logged and ignored rather than passed on.
            if (msg != null && msg.obj != null) {
                BaseRenderThread.this.onRemoveTarget(msg.obj);
                return;
            }
            RenderLog.e("mediaRender", "Invalid parameter, remove target failed !");
        }

        @Override
        public final void onInit(Message msg) {
            BaseRenderThread.this.onInit();
        }

        @Override
        public final void onCreateRenderers(Message msg) {
            BaseRenderThread.this.createRenderers();
        }

        @Override
        public final void onDetach(Message msg) {
            BaseRenderThread.this.onDetach();
        }

        @Override
        public final void onRelease(Message msg) {
            BaseRenderThread.this.release();
        }

        @Override
        public final void onSetInput(Message msg) {
            if (msg == null || msg.obj == null) {
                return;
            }
            BaseRenderThread.this.onSetInput(msg.obj);
        }

        @Override
        public final void onPause(Message msg) {
            BaseRenderThread.this.onPause();
        }

        @Override
        public final void onHandleMessage(Message msg) {
            // The payload is an inner Message, so handleMessage receives that inner message, not
            // the dispatcher's wrapper.
            BaseRenderThread.this.handleMessage((Message) msg.obj);
        }

        @Override
        public final void onFlush(Message msg) {
            BaseRenderThread.this.onFlush();
        }

        @Override
        public final void onResume(Message msg) {
            BaseRenderThread.this.onResume();
        }

        @Override
        public final void onIdle(Message msg) {
            BaseRenderThread.this.onIdle();
        }

        @Override
        public final void onSetData(Message msg) {
            BaseRenderThread.this.onSetData(msg.obj);
        }

        @Override
        public final void onSizeChanged(Message msg) {
            BaseRenderThread.this.onSizeChanged((CameraSize) msg.obj);
        }

        @Override
        public final void onRemoveFilter(Message msg) {
            BaseRenderThread.this.onRemoveFilter((FilterNode) msg.obj);
        }

        @Override
        public final void onReplaceFilter(Message msg) {
            if (msg == null || msg.obj == null) {
                return;
            }
            // The payload order is target, Integer index, FilterNode. A null filter is passed to
            // the hook as it is.
            Object[] parameters = (Object[]) msg.obj;
            final Object obj = parameters[0];
            final int channels = (int) parameters[1];
            final FilterNode filter = (FilterNode) parameters[2];
            BaseRenderThread.this.onReplaceFilter(obj, channels, filter);
        }

        @Override
        public final void onNotifyStarted() {
            BaseRenderThread.this.notifyStarted();
        }

        @Override
        public final void onNotifyStopped() {
            BaseRenderThread.this.notifyStopped();
        }

        @Override
        public final void onDrain() {
            BaseRenderThread.this.onDrain();
        }

        @Override
        public final void onDispatchEvent(Message msg) {
            // Null payloads are dropped here, so dispatchEvent never forwards null to the state
            // listener.
            if (msg == null || msg.obj == null) {
                return;
            }
            Object obj = msg.obj;
            BaseRenderThread.this.dispatchEvent(obj);
        }

        @Override
        public final void onOpen() {
            BaseRenderThread.this.onOpen();
        }

        @Override
        public final void onClose() {
            BaseRenderThread.this.onClose();
        }

        @Override
        public final void onFilterChanged(Message msg) {
            BaseRenderThread.this.onFilterChanged((FilterNode) msg.obj);
        }
    };

    public BaseRenderThread(String label) {
        // A null label becomes "BaseRenderThread" followed by the current time in milliseconds.
        String name = label;
        if (name == null) {
            name = "BaseRenderThread" + System.currentTimeMillis();
        }
        thread = new HandlerThread(name);
        // The thread must be started before getLooper is called, because getLooper returns null
        // for a thread that has not started.
        thread.start();
        dispatcher = new MessageDispatcher(thread.getLooper());
        // The listener is set before the first message is sent, because the handler thread can
        // process that message immediately.
        dispatcher.listener = listener;
        dispatcher.sendMessage(dispatcher.obtainMessage(24));
    }

    /**
     * Receives the inner Message unwrapped by onHandleMessage. The default does nothing.
     */
    protected void handleMessage(Message message) {
    }

    protected abstract void createRenderers();

    public void onDetach() {
    }

    protected void onSetInput(Object object) {
    }

    protected void onInit() {
    }

    protected void onAddTarget(Object target, int index, boolean deep) {
    }

    protected void onSetData(Object object) {
    }

    protected void onSizeChanged(CameraSize size) {
    }

    protected void onRemoveFilter(FilterNode filter) {
    }

    protected void onRemoveTarget(Object object) {
    }

    protected void onReplaceFilter(Object target, int index, FilterNode filter) {
    }

    protected void onFilterChanged(FilterNode filter) {
    }

    protected void onResume() {
    }

    protected void onPause() {
    }

    protected void onOpen() {
    }

    /**
     * Removes still-queued code 4 messages, the code that pause() sends, so a queued pause is not
     * delivered after release.
     */
    protected void release() {
        if (dispatcher != null) {
            dispatcher.removeMessages(4);
        }
    }

    protected void onClose() {
    }

    protected void onFlush() {
    }

    /**
     * Also clears queued pause messages before telling the state listener the thread is idle.
     */
    public void onIdle() {
        if (dispatcher != null) {
            dispatcher.removeMessages(4);
        }
        if (stateListener != null) {
            stateListener.onIdle();
        }
    }

    protected void onDrain() {
    }

    protected final void notifyStarted() {
        if (stateListener != null) {
            stateListener.onRenderStarted();
        }
    }

    protected final void notifyStopped() {
        if (stateListener != null) {
            stateListener.onRenderStopped();
        }
    }

    protected final void dispatchEvent(Object object) {
        if (stateListener != null) {
            stateListener.onEvent(object);
        }
    }

    /**
     * The task, item, handle and similar payload posts ignore null payloads. Their First variants
     * put the message at the front of the queue, ahead of anything already waiting.
     */
    protected final void postTask(Object obj) {
        if (obj != null) {
            dispatcher.sendMessage(dispatcher.obtainMessage(1, obj));
        }
    }

    protected final void postTaskFirst(Object obj) {
        if (obj != null) {
            dispatcher.sendMessageAtFrontOfQueue(dispatcher.obtainMessage(1, obj));
        }
    }

    public final void postItem(Object obj) {
        if (obj != null) {
            dispatcher.sendMessage(dispatcher.obtainMessage(2, obj));
        }
    }

    public final void postItemFirst(Object obj) {
        if (obj != null) {
            dispatcher.sendMessageAtFrontOfQueue(dispatcher.obtainMessage(2, obj));
        }
    }

    public final void start() {
        dispatcher.sendMessage(dispatcher.obtainMessage(16));
    }

    /**
     * The argument is not used; only the bare code 17 is sent.
     */
    public final void postReset(Object obj) {
        dispatcher.sendMessage(dispatcher.obtainMessage(17));
    }

    /**
     * Sends two messages in a fixed order, code 21 then code 8, both behind anything already
     * queued.
     */
    public final void stop() {
        dispatcher.sendMessage(dispatcher.obtainMessage(21));
        dispatcher.sendMessage(dispatcher.obtainMessage(8));
    }

    public void flush() {
        dispatcher.sendMessage(dispatcher.obtainMessage(9));
    }

    public void refresh() {
        dispatcher.sendMessage(dispatcher.obtainMessage(7));
    }

    public final void postSource(Object object) {
        if (object != null) {
            dispatcher.sendMessage(dispatcher.obtainMessage(6, object));
        }
    }

    protected final void postTarget(Object object) {
        if (object != null) {
            dispatcher.sendMessage(dispatcher.obtainMessage(19, object));
        }
    }

    public final void postMode(Object object) {
        if (object != null) {
            dispatcher.sendMessage(dispatcher.obtainMessage(18, object));
        }
    }

    public final void postRemove(Object object) {
        if (object != null) {
            dispatcher.sendMessage(dispatcher.obtainMessage(22, object));
        }
    }

    protected final void postReplaceFirst(Object object) {
        if (object != null) {
            dispatcher.sendMessageAtFrontOfQueue(dispatcher.obtainMessage(25, object));
        }
    }

    protected final void postHandle(Object obj) {
        if (obj != null) {
            dispatcher.sendMessage(dispatcher.obtainMessage(5, obj));
        }
    }

    protected final void postHandleFirst(Object obj) {
        if (obj != null) {
            dispatcher.sendMessageAtFrontOfQueue(dispatcher.obtainMessage(5, obj));
        }
    }

    public final void pause() {
        dispatcher.sendMessage(dispatcher.obtainMessage(4));
    }

    public final void onFlushFirst() {
        dispatcher.sendMessageAtFrontOfQueue(dispatcher.obtainMessage(26));
    }

    public final void onRelease() {
        dispatcher.sendMessage(dispatcher.obtainMessage(27));
    }

    public final void onSuspend() {
        dispatcher.sendMessage(dispatcher.obtainMessage(28));
    }

    public final void onResumeTick() {
        dispatcher.sendMessage(dispatcher.obtainMessage(29));
    }

    public final void postSetFilterFirst(Object object) {
        if (object != null) {
            dispatcher.sendMessageAtFrontOfQueue(dispatcher.obtainMessage(31, object));
        }
    }

    /**
     * Unlike the other payload posts, this one sends even a null object.
     */
    public final void postCustom(Object object) {
        dispatcher.sendMessage(dispatcher.obtainMessage(32, object));
    }

    /**
     * The state listener hears onQuit before the looper is asked to stop. quitSafely still
     * delivers messages that are already due, discards later ones, and the thread cannot be
     * started again.
     */
    public final void quit() {
        if (stateListener != null) {
            stateListener.onQuit();
        }
        thread.quitSafely();
    }

    public final void setStateListener(RenderCallbacks.StateListener stateListener) {
        this.stateListener = stateListener;
    }

    /**
     * Removes pending messages of every code listed in dispatcher.messageTypes. Codes missing from
     * that array stay queued, and the thread keeps running.
     */
    public final void clearMessages() {
        if (this.dispatcher != null) {
            MessageDispatcher dispatcher = this.dispatcher;
            int[] messageTypes = dispatcher.messageTypes;
            for (int what : messageTypes) {
                dispatcher.removeMessages(what);
            }
        }
    }
}
