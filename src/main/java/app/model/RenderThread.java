/*
 * A singleton that owns one offscreen EGL context and runs named render tasks on a loop inside it.
 * render(name) hands each matching task to the loop through the one-slot taskQueue, then waits on
 * the one-slot resultQueue until the same object comes back. The loop (EglStartTask.run) draws
 * each task into its own framebuffer through the task's callback. removeTask drops a task and
 * queues the release of its framebuffer into pendingActions, which run on the loop thread. When
 * the list becomes empty, it sends a type-1 task that makes the loop release EGL and return.
 * taskLock guards tasks, and the volatile running flag, set by the loop, gates callers.
 */
package app.model;

import android.graphics.Point;
import android.opengl.EGL14;
import android.opengl.EGLConfig;
import android.opengl.EGLContext;
import android.opengl.GLES20;
import android.opengl.GLUtils;
import android.util.Log;

import com.dorviria.xeengine.XE3DEngine;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ArrayBlockingQueue;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.ConcurrentLinkedQueue;
import java.util.concurrent.TimeUnit;

public class RenderThread {
	private static final String TAG = "l.rh";
	public Thread thread;
	private BackgroundDrawer backgroundDrawer;
	/**
	 * Written only on the loop thread; it holds the last task taken from taskQueue.
	 */
	private RenderTask currentTask;//需要渲染的Task
	public EGLContext eglContext;
	public List<RenderTask> tasks = new ArrayList<>();
	/**
	 * Volatile because the loop writes it and caller threads read it. It becomes true just before
	 * each blocking take and false once a stop task is handled.
	 */
	private volatile boolean running;

	private RenderThread() {
	}

	public static RenderThread getInstance() {
		return SingletonHolder.INSTANCE;
	}

	//用于同步操作 tasks 集合 的 锁
	public final Object taskLock = new Object();
	/**
	 * Held only by removeTask while it sends the stop task and waits for it to come back.
	 */
	public final Object putLock = new Object();

	//去除渲染任务，可以指定渲染回调对象
	public final void removeTask(RenderTask task) {
		//判断是否需要停下整个渲染任务
		synchronized (taskLock) {
			// With an empty list there is nothing to remove and no stop is sent.
			if (tasks.size() == 0) {
				return;
			}

			//如果 task存在，从 tasks里面删除
			int idx = tasks.indexOf(task);
			if (idx != -1) {
				final RenderTask removed = tasks.get(idx);
				tasks.remove(idx);

				//记录一个删除它的后续任务
				Runnable remove = new Runnable() {
					@Override
					public final void run() {
						if (removed.frameBuffer != null) {
							//释放 removed 的frameBuffer
							removed.frameBuffer.release();
						}
					}
				};

				//存起来，之后在渲染线程上执行
				pendingActions.add(remove);
			}

			//没有任务时，通知渲染线程退出
			if (tasks.size() == 0) {
				synchronized (putLock) {
					// The stop task has type 1, and its name and callback are null.
					RenderTask stopRenderTask = new RenderTask();
					stopRenderTask.type = 1;
					try {
						if (running) {
							// Waits up to 5 s for the single slot. If that times out, the stop
							// task is never queued and the wait below ends with a null poll.
							taskQueue.offer(stopRenderTask, 5000L, TimeUnit.MILLISECONDS);

							//等待渲染线程退出
							RenderTask stopResult;
							// Results other than the stop task are discarded. A null from a 5 s
							// timeout also ends the wait, so the caller is not held indefinitely.
							do {
								stopResult = resultQueue.poll(5000L, TimeUnit.MILLISECONDS);
							} while (stopResult != null && stopResult != stopRenderTask);
						}
					} catch (InterruptedException e) {
						Logger3.printStakeTrace(e);
					}

				}
			}
		}
	}


	//对外渲染接口，给定一个任务，在任务存在的情况下进行渲染调用
	public final void render(String name) {
		//如果渲染线程没在开启状态，那么不要执行渲染
		if (!running) {
			// With no loop waiting on taskQueue, an offer would only block until its timeout.
			return;
		}
		synchronized (taskLock) {
			for (RenderTask task : tasks) {
				if (!task.name.equals(name)) {
					continue;
				}
				try {
					if (thread != null) {
						thread.hashCode();
					}
					taskQueue.hashCode();
					// The loop's take consumes this one-slot offer, and the loop can only return a
					// result after that.
					synchronized (pollLock) {
						if (running) {
							taskQueue.offer(task, 5000L, TimeUnit.MILLISECONDS);
						}
					}
				} catch (InterruptedException e) {
					Logger3.printStakeTrace(e);
				}
				try {
					new StringBuilder().append("renderTask: ---准备 take 结果--")
					                   .append(" thread:").append(thread == null ? "null" : thread.hashCode())
					                   .append("，ResultQueue：").append(resultQueue.hashCode());

					synchronized (pollLock) {
						if (running) {
							//等待任务完成
							RenderTask result;
							// Waits until the loop returns this exact object, discarding any other
							// result. Each poll ends after at most 5 s, and a null ends the wait.
							do {
								result = resultQueue.poll(5000L, TimeUnit.MILLISECONDS);
							} while (result != null && result != task);
						}
					}
				} catch (InterruptedException e) {
					Logger3.printStakeTrace(e);
				}
			}
		}
	}

	//记录一些要在渲染线程上执行的任务
	private ConcurrentLinkedQueue<Runnable> pendingActions = new ConcurrentLinkedQueue<>();

	/**
	 * Runs on the loop thread and keeps polling until the queue is empty, so actions added while
	 * draining also run.
	 */
	private void runPendingActions() {
		while (!pendingActions.isEmpty()) {
			pendingActions.poll().run();
		}
	}

	//渲染任务返回结果队列
	private BlockingQueue<RenderTask> resultQueue = new ArrayBlockingQueue<>(1);
	private final Object pollLock = new Object();

	public final class EglStartTask implements Runnable {
		/**
		 * An EGL context to share GL objects with, or null for an unshared context.
		 */
		EGLContext context;

		public EglStartTask(EGLContext context) {
			//外部传递的共享 EGL上下文，可以为 null
			super();
			this.context = context;
		}

		//创建 EGL 环境，然后循环执行渲染任务，直到收到退出任务
		@Override
		public final void run() {
			RenderThread popThread = RenderThread.this;
			EglWrapper eglState = new EglWrapper(true);
			//拿到默认 display
			eglState.eglDisplay = EGL14.eglGetDisplay(EGL14.EGL_DEFAULT_DISPLAY);
			if (EGL14.EGL_NO_DISPLAY == eglState.eglDisplay) {
				throw new RuntimeException(
						"eglGetDisplay,failed:" + GLUtils.getEGLErrorString(EGL14.eglGetError()));
			}

			int[] version = new int[2];
			// The major and minor version numbers are written into version[0] and version[1].
			if (!EGL14.eglInitialize(eglState.eglDisplay, version, 0, version, 1)) {
				throw new RuntimeException("eglInitialize,failed:" + GLUtils.getEGLErrorString(EGL14.eglGetError()));
			}

			int[] attribList = null;
			if (eglState.enabled) {
				attribList = new int[]{12352, 4, 12324, 8, 12323, 8, 12322, 8, 12321, 8, 12325, 16, 12326, 0, 12344};
			} else {
				attribList = new int[]{12352, 4, 12324, 8, 12323, 8, 12322, 8, 12325, 0, 12326, 0, 12344

				};
			}
			int[] configNumber = new int[1];
			EGLConfig[] configArr = new EGLConfig[1];
			// Requests at most one config. configNumber[0] receives the match count, and zero
			// means no config fits.
			EGL14.eglChooseConfig(eglState.eglDisplay, attribList, 0, configArr, 0, 1, configNumber, 0);
			if (configNumber[0] <= 0) {
				throw new RuntimeException("eglChooseConfig,failed:" + GLUtils.getEGLErrorString(EGL14.eglGetError()));
			}
			eglState.eglConfig = configArr[0];

			// A 1x1 pbuffer gives the context a surface to be made current on. Drawing itself goes
			// to each task's framebuffer.
			int[] pbufferAttributes = new int[]{
					EGL14.EGL_WIDTH, 1,
					EGL14.EGL_HEIGHT, 1,
					EGL14.EGL_NONE};
			int[] CONTEXT_ATTRIBUTES = {EGL14.EGL_CONTEXT_CLIENT_VERSION, 2, EGL14.EGL_NONE};
			// Creating the context with a share context lets textures made here, such as the ids
			// passed to onTextureCreated, be used in that other context.
			if (context != null) {
				eglState.eglContext = EGL14.eglCreateContext(eglState.eglDisplay, eglState.eglConfig, context, CONTEXT_ATTRIBUTES, 0);
			} else {
				eglState.eglContext = EGL14.eglCreateContext(eglState.eglDisplay, eglState.eglConfig, EGL14.EGL_NO_CONTEXT, CONTEXT_ATTRIBUTES, 0);
			}
			if (EGL14.EGL_NO_CONTEXT == eglState.eglContext) {
				throw new RuntimeException("eglCreateContext,failed:" + GLUtils.getEGLErrorString(EGL14.eglGetError()));
			}

			int[] valuePointer = new int[1];
			EGL14.eglQueryContext(eglState.eglDisplay, eglState.eglContext, EGL14.EGL_CONTEXT_CLIENT_VERSION, valuePointer, 0);
			eglState.eglSurface = EGL14.eglCreatePbufferSurface(eglState.eglDisplay, eglState.eglConfig, pbufferAttributes, 0);
			if ((eglState.eglSurface == null) || (EGL14.EGL_NO_SURFACE == eglState.eglSurface)) {
				throw new RuntimeException("eglCreateWindowSurface,failed:" + GLUtils.getEGLErrorString(EGL14.eglGetError()));
			}
			// Clears leftovers from an earlier run so no stale task or result is consumed.
			popThread.taskQueue.clear();
			popThread.resultQueue.clear();

			while (true) {
				eglState.makeCurrent();
				//取出来任务
				try {
					//阻塞等待任务
					popThread.running = true;
					popThread.thread.hashCode();
					popThread.taskQueue.hashCode();
					popThread.currentTask = popThread.taskQueue.take();
				} catch (InterruptedException e) {
					Logger3.printStakeTrace(e);
				}
				//type 0：渲染任务
				if (popThread.currentTask.type == 0) {
					RenderTask task = popThread.currentTask;
					int sizeX = task.size.x;
					int sizeY = task.size.y;
					// The framebuffer is made once, from the task's size at its first render.
					// Later renders reuse it even if size changes.
					if (task.frameBuffer == null) {

						//首次渲染时创建 frameBuffer，并把纹理 id 通知给回调
						FrameBufferTarget frameBuffer = new FrameBufferTarget(sizeX, sizeY);
						task.frameBuffer = frameBuffer;
						frameBuffer.allocate(sizeX, sizeY);
						int status = GLES20.glCheckFramebufferStatus(GLES20.GL_FRAMEBUFFER);
						// An incomplete framebuffer throws out of run, which ends the loop.
						if (status != GLES20.GL_FRAMEBUFFER_COMPLETE) {
							throw new RuntimeException(popThread + ": Failed to set up render buffer with status " + status + " and error " + GLES20.glGetError());
						}
						int[] frames = frameBuffer.getTexture();
						int textureId = frames[0];
						task.textureId = textureId;
						RenderCallback callback = task.callback;
						callback.onTextureCreated(task.name, textureId);
					}

					int[] fb_buffer_name = task.frameBuffer.getFramebuffer();
					// With no framebuffer ids the task is still returned so the caller's wait
					// ends, but nothing is drawn.
					if (fb_buffer_name == null) {
						try {
							Log.e(TAG, "executeRenderTask: frameBuffer[]==null!!!!!" + task.name);
							popThread.resultQueue.offer(task, 5000L, TimeUnit.MILLISECONDS);
						} catch (InterruptedException e) {

							Log.e(TAG, "executeRenderTask: mResultQueue.put(currentTask) frameBuffer[]==null!!!!!   put 结果 failed");
						}

					} else {
						GLES20.glBindFramebuffer(GLES20.GL_FRAMEBUFFER, fb_buffer_name[0]);
						GLES20.glViewport(0, 0, sizeX, sizeY);
						GLES20.glClearColor(1.0f, 1.0f, 1.0f, 1.0f);
						GLES20.glClear(GLES20.GL_DEPTH_BUFFER_BIT | GLES20.GL_COLOR_BUFFER_BIT);

						final RenderCallback callback = task.callback;
						int inputBg = callback.getBgTexture();
						final int input_width = task.size.x;
						final int input_height = task.size.y;

						// The background is drawn only when the callback gives a positive texture
						// id and fewer than two tasks are registered. For example, with two tasks
						// and id 5, the engine's own clear is enabled and no background is drawn.
						if (inputBg > 0 && popThread.tasks.size() < 2) {
							if (popThread.backgroundDrawer == null) {
								// Created lazily once and shared by all tasks, then destroyed at
								// stop.
								popThread.backgroundDrawer = new BackgroundDrawer();
								popThread.backgroundDrawer.create();
							}
							XE3DEngine.getInstance().enableClearColor(false);
							popThread.backgroundDrawer.draw(inputBg);
						} else {
							XE3DEngine.getInstance().enableClearColor(true);
						}
						//关键的渲染方法渲染
						callback.onRender(popThread.currentTask.name);
						try {

							popThread.resultQueue.hashCode();
							// Returning the same object is what lets render's identity check
							// match.
							popThread.resultQueue.offer(task, 5000L, TimeUnit.MILLISECONDS);
						} catch (InterruptedException e) {

							Logger3.printStakeTrace(e);
						}
					}
					runPendingActions();
					continue;
				} else if (popThread.currentTask.type == 1) {
					// Pending releases run first, while the context is still current.
					runPendingActions();
					popThread.running = false;
					XE3DEngine.getInstance().endEngine();
					if (popThread.backgroundDrawer != null) {
						popThread.backgroundDrawer.destroy();
						popThread.backgroundDrawer = null;
					}
					eglState.release();
					popThread.thread = null;

					try {
						// Returning the stop task itself is what ends removeTask's wait loop.
						popThread.resultQueue.offer(popThread.currentTask, 5000L, TimeUnit.MILLISECONDS);
					}catch (InterruptedException e) {

						e.printStackTrace();
						Log.e(TAG, "executeRenderTask: mResultQueue.put(currentTask)退出塞结果 failed");
					}
					return;
				}
			}
		}
	}

	/**
	 * Capacity 1, so a caller's offer waits until the loop has taken the previous task.
	 */
	private BlockingQueue<RenderTask> taskQueue = new ArrayBlockingQueue<>(1);


	public final class RenderTask {
		public String name;
		public RenderCallback callback;
		public Point size;
		public FrameBufferTarget frameBuffer;
		public int type;
		public int textureId;

		private RenderTask() {
		}

		@Override
		public final boolean equals(Object object) {
			if (this == object) {
				return true;
			}
			if (object == null || getClass() != object.getClass()) {
				return false;
			}
			RenderTask other = (RenderTask) object;
			if (this.name != null) {
				return this.name.equals(other.name);
			}
			// A nameless task equals another only when both callbacks are non-null and equal.
			// hashCode returns 0 for nameless tasks with no callback, which keeps it consistent
			// with this.
			return this.callback != null && this.callback.equals(other.callback);
		}

		@Override
		public final int hashCode() {
			if (this.name != null) {
				return this.name.hashCode();
			}
			if (this.callback != null) {
				return this.callback.hashCode();
			}
			return 0;
		}

		@Override
		public final String toString() {
			return "name:" + this.name + ",type = " + this.type + "-hashCode:" + this.hashCode();
		}
	}

	public interface RenderCallback {
		//在渲染线程上被调用
		void onRender(String name);

		void onTextureCreated(String name, int textureId);

		int getBgTexture();
	}


	static final class SingletonHolder {
		/**
		 * Built when SingletonHolder is first loaded, which happens on the first getInstance call.
		 */
		private static RenderThread INSTANCE = new RenderThread();
	}

}
