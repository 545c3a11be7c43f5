package com.xiaomi.push.service;

import android.app.Service;
import android.content.Intent;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;

/**
 * Stand-in for the Xiaomi MiPush SDK (not served by a registry): the push service and the queue
 * that runs its jobs on the main thread.
 */
public class XMPushService extends Service {

    /** A job of the service. */
    public abstract static class i implements Runnable {
        protected final int type;

        public i(int type) {
            this.type = type;
        }

        /** The job's description. */
        public abstract String a_4();

        /** Runs the job. */
        public abstract void a();

        @Override
        public final void run() {
            a();
        }
    }

    /** The job queue. */
    public static final class JobQueue {
        private final Handler handler = new Handler(Looper.getMainLooper());

        /** Runs a job after a delay, in milliseconds. */
        public void ˎ(i job, long delayMs) {
            handler.postDelayed(job, delayMs);
        }
    }

    /** The job queue. */
    public final JobQueue jAB = new JobQueue();

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
