/*
 * Manages one EffectRenderThread per RenderTask, keyed by the task's toString(), and acts as the
 * RenderCallback for each of them. registerTask creates the renderer along with its per-name
 * queues and task list; setSurface then starts only the first registered renderer on the given
 * surface. On each frame, onDraw runs queued draw runnables, draws the task, destroys tasks added
 * through addRenderTask and runs queued commands, all on that renderer's thread. createSharedEgl
 * builds one offscreen context shared by every renderer. onRendererDestroyed removes a renderer's
 * entries after its thread exits and releases the shared context once no task remains.
 */
package app.model;

import android.opengl.EGL14;
import android.opengl.EGLConfig;
import android.opengl.GLUtils;
import android.os.Build;
import android.os.HandlerThread;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;
import java.util.Queue;
import java.util.concurrent.ConcurrentHashMap;

public final class RenderManager implements EffectRenderThread.RenderCallback {
    public boolean sharedContext;
    private EglHelper sharedEglHelper;
    /**
     * Guards creation and release of sharedEglHelper, which several render threads can reach at
     * the same time.
     */
    private Object sharedLock;
    private Object lock;
    private Object drawLock;
    /**
     * Set by setSurface; onDraw draws tasks only while it is true.
     */
    private boolean rendering;

    private RecordRenderListener listener;
    protected EffectRenderThread renderer;
    private RenderTask currentTask;
    /**
     * When true, task draws from all renderers are serialized on drawLock. It is static and starts
     * false.
     */
    private static boolean useSyncDraw;
    /**
     * Every map below uses the key renderTask.toString(). registerTask also sets that string as
     * the renderer's name, so callbacks look entries up with getName().
     */
    protected ConcurrentHashMap<String, EffectRenderThread> renderers;
    protected ConcurrentHashMap<String, RenderTask> tasks;
    protected ConcurrentHashMap<String, Queue<Runnable>> drawQueues;
    protected ConcurrentHashMap<String, Queue<Runnable>> commandQueues;
    protected ConcurrentHashMap<String, List<RenderTask>> taskLists;
    private Object surface;
    private HandlerThread commandThread;

    public RenderManager() {
        this.sharedContext = false;
        this.sharedEglHelper = null;
        this.sharedLock = new Object();
        this.lock = new Object();
        this.drawLock = new Object();
        this.rendering = false;
        this.renderers = new ConcurrentHashMap<String, EffectRenderThread>();
        this.tasks = new ConcurrentHashMap<String, RenderTask>();
        this.drawQueues = new ConcurrentHashMap<String, Queue<Runnable>>();
        this.commandQueues = new ConcurrentHashMap<String, Queue<Runnable>>();
        this.taskLists = new ConcurrentHashMap<String,  List<RenderTask>>();
        // Started here and stopped in release.
        this.commandThread = new HandlerThread("RecordingCmdHandle", 19);

        this.commandThread.start();
    }

    /**
     * Drains the named renderer's command queue on the calling thread, holding the queue lock so
     * addRenderTask cannot append mid-drain. An unknown name does nothing.
     */
    protected final void runCommands(String name) {
        Queue<Runnable> commandQueue = this.commandQueues.get(name);
        if (commandQueue != null) {
            synchronized (commandQueue) {
                while (!commandQueue.isEmpty()) {
                    Runnable command = commandQueue.poll();
                    if (command != null) {
                        command.run();
                    }
                }
            }
        }
    }

    /**
     * Queues the append instead of touching the list directly, so the ArrayList is changed on the
     * render thread inside runCommands. If rendererName has no command queue, because it is not
     * registered or is already destroyed, the task is dropped silently. An appended task is
     * destroyed in the following onDraw.
     */
    public final void addRenderTask(final RenderTask renderTask, String rendererName) {
        Runnable runnable = new Runnable() {
            @Override
            public final void run() {
                ArrayList<RenderTask> taskList = (ArrayList<RenderTask>)RenderManager.this.taskLists.get(rendererName);
                if(taskList != null) {
                    taskList.add(renderTask);
                }

            }
        };
        Queue<Runnable> commandQueue = commandQueues.get(rendererName);
        if (commandQueue != null) {
            synchronized (commandQueue) {
                commandQueue.add(runnable);
            }
        }
    }

    /**
     * Has an effect only after a task is registered, and then only on the first task's renderer.
     * It marks rendering, starts that renderer's loop and builds its EGL surface on the calling
     * thread; prepare blocks until the loop is running.
     */
    public final synchronized void setSurface(Object surface) {
        if (this.currentTask != null) {
            this.rendering = true;
            this.surface = surface;
            this.renderer.prepare();
            this.renderer.createEglSurface(this.surface);
        }
    }

    /**
     * The first task becomes currentTask and its renderer becomes the main one that setSurface
     * starts; later tasks get renderers but no surface here. Fresh queues and a fresh task list
     * replace any earlier ones under the same name. The name given to the renderer is the key
     * later callbacks use.
     */
    public final synchronized void registerTask(RenderTask renderTask) {
        LinkedList<Runnable> drawQueue = new LinkedList<Runnable>();
        LinkedList<Runnable> commandQueue = new LinkedList<Runnable>();

        EffectRenderThread GLRenderer = getOrCreateRenderer(renderTask);
        if (this.currentTask == null) {
            this.renderer = GLRenderer;
            this.currentTask = renderTask;
            this.renderers.put(renderTask.toString(), this.renderer);
        } else {
            this.renderers.put(renderTask.toString(), GLRenderer);
        }

        GLRenderer.setCallback(this);
        GLRenderer.setName(renderTask.toString());
        this.tasks.put(renderTask.toString(), renderTask);
        this.commandQueues.put(renderTask.toString(), commandQueue);
        this.drawQueues.put(renderTask.toString(), drawQueue);
        this.taskLists.put(renderTask.toString(), new ArrayList<RenderTask>());
    }

    /**
     * Returns the renderer already mapped to this task's name, or creates and maps a new one. The
     * provisional name set here is replaced by registerTask.
     */
    public final EffectRenderThread getOrCreateRenderer(RenderTask renderTask) {
        EffectRenderThread EffectRenderThread = this.renderers.get(renderTask.toString());
        if (EffectRenderThread == null) {
            EffectRenderThread = new EffectRenderThread();
            EffectRenderThread.setName(EffectRenderThread.toString());
            this.renderers.put(renderTask.toString(), EffectRenderThread);
        }
        return EffectRenderThread;
    }


    public final boolean isRendering() {
        return this.rendering;
    }

    @Override
    public final void onRendererDestroyed(EffectRenderThread GLRenderer) {
        synchronized (this.tasks) {
            this.renderers.remove(GLRenderer.getName());
            RenderTask remove = this.tasks.remove(GLRenderer.getName());
            remove.destroy();
            runCommands(GLRenderer.getName());
            this.commandQueues.remove(GLRenderer.getName());
            this.drawQueues.remove(GLRenderer.getName());
            // When the last task is gone, the main renderer and currentTask are cleared and the
            // shared context is released, so the next registerTask and setSurface start over with
            // a new shared context.
            if (this.tasks.size() == 0) {
                this.renderer = null;
                this.currentTask = null;
                synchronized (this.sharedLock) {
                    if (this.sharedEglHelper != null) {
                        this.sharedEglHelper.release();
                        this.sharedEglHelper = null;
                    }
                }
            }
        }



        // Destroys and drops the task list of this renderer only.
        synchronized(this.taskLists){
            List<RenderTask> taskList = this.taskLists.remove(GLRenderer.getName());

            if(taskList != null) {
                Iterator taskIterator = taskList.iterator();

                while(taskIterator.hasNext()) {
                    RenderTask task = (RenderTask)taskIterator.next();
                    task.destroy();
                }
            }
        }

    }

    /**
     * Only signals each renderer to stop; cleanup and onRendererDestroyed happen later on each
     * render thread. renderers is cleared right away, so the renderer removals in
     * onRendererDestroyed find nothing.
     */
    public final void release() {
        Iterator rendererIterator = this.renderers.values().iterator();
        while (rendererIterator.hasNext()) {
            EffectRenderThread EffectRenderThread = (EffectRenderThread) rendererIterator.next();
            EffectRenderThread.stopThread();
        }
        // quitSafely is available from API 18 and lets messages that are already due still run;
        // earlier releases fall back to quit.
        if (Build.VERSION.SDK_INT >= 18) {
            if (this.commandThread != null) {
                this.commandThread.quitSafely();
            }
        } else if (this.commandThread != null) {
            this.commandThread.quit();
        }
        this.renderers.clear();
    }

    @Override
    public final void onDraw(EglHelper renderer, EffectRenderThread GLRenderer) {
        RenderTask task;
        Queue<Runnable> drawQueue = this.drawQueues.get(GLRenderer.getName());
        if (drawQueue != null) {
            synchronized (drawQueue) {
                while (!drawQueue.isEmpty()) {
                    Runnable runnable = drawQueue.poll();
                    if (runnable != null) {
                        runnable.run();
                    }
                }
            }
        }
        if (isRendering()) {
            synchronized (this.tasks) {
                task = this.tasks.get(GLRenderer.getName());
            }
            if (useSyncDraw) {
                synchronized (this.drawLock) {
                    if (task != null) {
                        task.onDrawFrame();
                    }
                }
            } else if (task != null) {
                task.onDrawFrame();
            }
        }


        ArrayList<RenderTask> taskList =  (ArrayList<RenderTask>)this.taskLists.get(GLRenderer.getName());
        if(taskList != null) {
            Iterator taskIterator = taskList.iterator();

            while(taskIterator.hasNext()) {
                RenderTask t = (RenderTask)taskIterator.next();
                t.destroy();
            }

            taskList.clear();
        }

        runCommands(GLRenderer.getName());
    }

    @Override
    public final EglHelper createSharedEgl() {
        synchronized (this.sharedLock) {
            if (this.sharedEglHelper == null) {
                this.sharedEglHelper = new EglHelper(this.sharedContext);
                EglHelper eglHelper = this.sharedEglHelper;
                eglHelper.eglDisplay = EGL14.eglGetDisplay(0);
                if (EGL14.EGL_NO_DISPLAY == eglHelper.eglDisplay) {
                    throw new RuntimeException("eglGetDisplay,failed:" + GLUtils.getEGLErrorString(EGL14.eglGetError()));
                }
                int[] version = new int[2];
                if (!EGL14.eglInitialize(eglHelper.eglDisplay, version, 0, version, 1)) {
                    throw new RuntimeException("eglInitialize,failed:" + GLUtils.getEGLErrorString(EGL14.eglGetError()));
                }
                int[] numConfigs = new int[1];
                EGLConfig[] configs = new EGLConfig[1];
                int[] configAttribs;
                // Same two attribute lists as EffectRenderThread.createEglSurface, chosen by the
                // same flag, so the shared config and the per-renderer configs match.
                configAttribs = eglHelper.sharedContext
                        ? new int[]{12352, 4, 12324, 8, 12323, 8, 12322, 8, 12321, 8, 12325, 16, 12326, 0, 12344}
                        : new int[]{12352, 4, 12324, 8, 12323, 8, 12322, 8, 12325, 0, 12326, 0, 12344};

                EGL14.eglChooseConfig(eglHelper.eglDisplay, configAttribs, 0, configs, 0, configs.length, numConfigs, 0);
                if (numConfigs[0] <= 0) {
                    throw new RuntimeException("eglChooseConfig,failed:" + GLUtils.getEGLErrorString(EGL14.eglGetError()));
                }
                eglHelper.eglConfig = configs[0];
                // Offscreen 1x1 pbuffer for the shared context
                int[] pbuffer_attribs = new int[]{12375, 1, 12374, 1, 12344};
                int[] context_attribs = new int[]{12440, 2, 12344};
                eglHelper.eglContext = EGL14.eglCreateContext(eglHelper.eglDisplay, eglHelper.eglConfig, EGL14.EGL_NO_CONTEXT, context_attribs, 0);
                if (EGL14.EGL_NO_CONTEXT == eglHelper.eglContext) {
                    throw new RuntimeException("eglCreateContext,failed:" + GLUtils.getEGLErrorString(EGL14.eglGetError()));
                }
                int[] values = new int[1];
                EGL14.eglQueryContext(eglHelper.eglDisplay, eglHelper.eglContext, 12440, values, 0);
                eglHelper.eglSurface = EGL14.eglCreatePbufferSurface(eglHelper.eglDisplay, eglHelper.eglConfig, pbuffer_attribs, 0);
                if (eglHelper.eglSurface == null || EGL14.EGL_NO_SURFACE == eglHelper.eglSurface) {
                    throw new RuntimeException("eglCreateWindowSurface,failed:" + GLUtils.getEGLErrorString(EGL14.eglGetError()));
                }
            }
        }
        return this.sharedEglHelper;
    }

    @Override
    public final void onRendererReady(final EffectRenderThread GLRenderer) {
        Runnable runnable = new Runnable() {
            @Override
            public final void run() {
                if (RenderManager.this.listener != null && GLRenderer == RenderManager.this.renderer) {
                    RecordRenderListener recordRenderListener = RenderManager.this.listener;
                }
            }
        };
        String name = GLRenderer.getName();

        Queue<Runnable> drawQueue = this.drawQueues.get(name);
        if (drawQueue != null) {
            synchronized (drawQueue) {
                drawQueue.add(runnable);
            }
        }
    }

    @Override
    public final boolean isSharedContext() {
        return this.sharedContext;
    }

    public interface RecordRenderListener {}
}
