/*
 * Creates an EglCore on its own handler thread, initialised with a given EGL context, and hands it
 * back to the calling thread. getEglCore starts the thread and handler on first use, posts message
 * 1 and blocks on lock until the handler sets ready. Message 2 releases the core and clears ready.
 */
package app.model;

import android.opengl.EGLContext;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;
import android.os.Message;

public final class EglContextSharer {
	public HandlerThread handlerThread;
	public EglHandler    handler;

	public Object         lock    = new Object();
	public boolean        ready   = false;
	public boolean        running = true;

	EGLContext sharedContext;
	EglCore    eglCore;

	public EglContextSharer() {
	}

	public final EglCore getEglCore(EGLContext eglContext) {
		if (handlerThread == null) {
			this.handlerThread = new HandlerThread("ShareEglContexHandler" + System.currentTimeMillis());
			this.handlerThread.start();
		}

		if (handler == null) {
			this.handler = new EglHandler(handlerThread.getLooper());
		}

		sharedContext = eglContext;
		if ((handlerThread != null) && (handler != null)) {
			// Creation runs on the handler thread, not the caller's, and the caller only reads
			// eglCore once ready is set under lock.
			handler.sendMessage(handler.obtainMessage(1));
			synchronized (lock) {
				while (!ready && running) {
					try {
						// The timed wait re-checks ready and running every 10 ms, so clearing
						// running ends the wait even without a notify.
						lock.wait(10);
					} catch (InterruptedException e) {
						e.printStackTrace();
					}
				}
				return eglCore;
			}
		}
		return this.eglCore;

	}

	public final class EglHandler extends Handler {
		EglHandler(Looper looper) {
			super(looper);
		}

		@Override
		public final void handleMessage(Message inMsg) {
			switch (inMsg.what) {
			case 1:
				synchronized (lock) {
					// Only the first message 1 builds a core; later ones just set ready again and
					// wake waiters.
					if (eglCore == null) {
						eglCore = new EglCore();
						eglCore.init(sharedContext);
					}
					ready = true;
					lock.notifyAll();
				}
				break;
			case 2:
				synchronized (lock) {
					if (eglCore != null) {
						eglCore.release();
						eglCore = null;
					}
					// With ready cleared, the next getEglCore waits for a new core.
					ready = false;
					lock.notifyAll();
				}
				break;
			}
		}
	}
}
