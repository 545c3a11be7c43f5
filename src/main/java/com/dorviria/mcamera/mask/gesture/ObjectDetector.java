/*
 * Runs object detection on a background DetectThread, so the caller's thread only hands off
 * frames. onFrame stores the frame size, flip and rotation in fields, wraps the image and notifies
 * waitLock. The worker then runs the shared ObjectDetectModel detector, publishes to CVObject when
 * enabled, and sleeps for interval ms. It posts the boxes to ResultHandler, which calls the
 * listener on the Looper of the thread that called start. start must run before frames are useful,
 * since it loads the model and starts the worker; stop ends the worker, joins it and then releases
 * the native detector.
 */
package com.dorviria.mcamera.mask.gesture;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.os.SystemClock;
import android.text.TextUtils;

import com.core.glcore.util.CVObjectHelper;
import com.dorviria.xeengine.XE3DEngine;
import com.dorviria.xeengine.cv.CVObject;
import com.momocv.objectdetect.ObjectDetect;
import com.momocv.objectdetect.ObjectDetectInfo;
import com.momocv.objectdetect.ObjectDetectParams;

import java.nio.ByteBuffer;
import java.util.concurrent.atomic.AtomicBoolean;

import app.model.DetectStats;
import app.model.FaceTrackResult;
import app.model.FeatureSwitch;
import app.model.FrameHolder;
import app.model.MMBoxHolder;
import app.model.ObjectDetectModel;

public final class ObjectDetector extends Detector {
    /**
     * Pause in milliseconds after each detection, defaulting to 300; a value of 0 or less skips
     * the pause.
     */
    int interval = 300;
    int frameWidth;
    int frameHeight;
    int rotation;
    boolean flipped;
    FrameHolder frame = new FrameHolder();
    ObjectDetectParams detectParams = new ObjectDetectParams();
    ObjectDetectInfo detectInfo;
    Object waitLock = new Object();
    boolean running;
    ByteBuffer frameBuffer;
    private Object threadLock = new Object();
    /**
     * True while the worker is processing; onFrame drops frames while it is set rather than
     * replacing the buffer in use.
     */
    AtomicBoolean busy = new AtomicBoolean(false);
    ObjectDetector.DetectThread detectThread;
    ObjectDetector.ResultHandler resultHandler;

    public ObjectDetector(Detector.ResultListener listener) {
        this.listener = listener;
    }

    @Override
    public void start() {
        ObjectDetectModel model = ObjectDetectModel.Holder.getInstance();
        // The detector lives in a shared singleton, so it is created only if absent and is reused
        // across starts.
        if(model.objectDetect == null) {
            model.objectDetect = new ObjectDetect();
        }
        if(!TextUtils.isEmpty(model.modelPath)) {
            model.loadModel(model.modelPath);
        }
        // threadLock keeps concurrent start calls from creating two workers; a call made while a
        // worker exists does nothing.
        synchronized(this.threadLock) {
            if(this.detectThread == null) {
                this.running = true;
                this.detectThread = new ObjectDetector.DetectThread();
                this.detectThread.setPriority(1);
                this.detectThread.start();
                if(this.resultHandler == null) {
                    // Looper.myLooper() ties result delivery to the Looper of the thread that
                    // calls start.
                    this.resultHandler = new ObjectDetector.ResultHandler(Looper.myLooper());
                }
            }

        }
    }

    @Override
    public void onFrame(FaceTrackResult result) {
        if(!this.busy.get()) {
            // The running worker holds waitLock except while inside wait(), so this block runs
            // only when the worker is idle, and the notify wakes it.
            synchronized(this.waitLock) {
                this.frameWidth = result.width;
                this.frameHeight = result.height;
                this.flipped = result.active;
                // Rotation comes from result.frameIndex and the flip from result.active.
                this.rotation = result.frameIndex;
                // ByteBuffer.wrap shares the caller's array without copying, so later writes to
                // that array are seen by the detector.
                this.frameBuffer = ByteBuffer.wrap(result.imageData);
                this.waitLock.notify();
            }
        }
    }

    @Override
    public void setListener(Detector.ResultListener listener) {
        this.listener = listener;
    }

    @Override
    public void setInterval(int interval) {
        this.interval = interval;
    }

    @Override
    public void stop() {
        // The thread is captured before clearListener nulls detectThread, so the join below can
        // still reach it.
        Thread worker = this.detectThread;
        this.clearListener();
        if(this.detectThread != null) {
            this.detectThread = null;
        }
        // The join is skipped when stop runs on the worker itself, because a thread cannot wait
        // for its own end.
        if(worker != null && worker != Thread.currentThread()) {
            try {
                worker.join();
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
        }

        // The native detector is released only after the join, so it is not freed while a frame is
        // still being processed by a joined worker.
        ObjectDetectModel model = ObjectDetectModel.Holder.getInstance();
        if(model.objectDetect != null) {
            model.objectDetect.Release();
            model.objectDetect = null;
        }
    }

    @Override
    public void clearListener() {
        this.listener = null;
        // Clearing running and interrupting the thread make the worker leave wait(). The interrupt
        // arrives as an InterruptedException caught in run, so the cleanup after its loop is
        // skipped.
        this.running = false;
        if(this.frameBuffer != null) {
            // clear() resets only position and limit; the bytes stay in the array.
            this.frameBuffer.clear();
        }

        if(this.detectThread != null) {
            try {
                this.detectThread.interrupt();
            } catch (Exception ignored) {
            }
        }

        this.detectThread = null;
    }

    final class DetectThread extends Thread {
        public DetectThread() {
            super("GestureDetect");
        }

        @Override
        public void run() {
            ObjectDetector.this.running = true;

            try {
                synchronized(ObjectDetector.this.waitLock) {
                    while(ObjectDetector.this.running) {
                        ObjectDetector.this.waitLock.wait();
                        ObjectDetector.this.busy.set(true);
                        long start = SystemClock.elapsedRealtime();
                        MMBoxHolder msg = new MMBoxHolder();
                        ObjectDetector.this.frame.mmFrame.format_ = 17;
                        ObjectDetector.this.frame.mmFrame.step_ = ObjectDetector.this.frameWidth;
                        ObjectDetector.this.frame.mmFrame.width_ = ObjectDetector.this.frameWidth;
                        ObjectDetector.this.frame.mmFrame.height_ = ObjectDetector.this.frameHeight;
                        // array() relies on the heap buffer made by ByteBuffer.wrap, and the whole
                        // array is used whatever its position or limit.
                        byte[] array = ObjectDetector.this.frameBuffer.array();
                        ObjectDetector.this.frame.mmFrame.data_ptr_ = array;
                        ObjectDetector.this.frame.mmFrame.data_len_ = array.length;
                        ObjectDetector.this.detectParams.rotate_degree_ = ObjectDetector.this.rotation;
                        ObjectDetector.this.detectParams.fliped_show_ = ObjectDetector.this.flipped;
                        // A fresh info object is made for each pass, so the boxes posted below are
                        // not overwritten by the next detection.
                        ObjectDetector.this.detectInfo = new ObjectDetectInfo();
                        ObjectDetectModel.Holder.getInstance().objectDetect.ProcessFrame(ObjectDetector.this.frame.mmFrame, ObjectDetector.this.detectParams, ObjectDetector.this.detectInfo);
                        msg.boxes = ObjectDetector.this.detectInfo.detect_results_;
                        long end = SystemClock.elapsedRealtime();
                        long time = end - start;
                        DetectStats.Holder.getInstance().gestureCost.record(time);
                        // Results go to the engine only when FeatureSwitch allows it and the
                        // engine is running; the listener receives them either way.
                        if(FeatureSwitch.isEnabled() && XE3DEngine.getInstance().isRunning()) {
                            CVObject.setObjectInfos(CVObjectHelper.transObjectInfos(ObjectDetector.this.detectInfo.detect_results_));
                        }

                        if(ObjectDetector.this.interval > 0) {
                            // busy is still true during this pause, so frames arriving meanwhile
                            // are dropped by onFrame.
                            SystemClock.sleep((long)ObjectDetector.this.interval);
                        }

                        // busy is cleared while waitLock is still held, so the next frame can be
                        // accepted only once the worker is back in wait().
                        ObjectDetector.this.busy.set(false);
                        ObjectDetector.this.frameBuffer.clear();
                        // The boxes travel as Message.obj so the listener runs on the
                        // ResultHandler's Looper rather than on this worker thread.
                        Message result = new Message();
                        result.obj = msg;
                        if(ObjectDetector.this.resultHandler != null) {
                            ObjectDetector.this.resultHandler.sendMessage(result);
                        }
                    }
                }

                ObjectDetector.this.frameBuffer.clear();
                ObjectDetector.this.frameBuffer = null;
            } catch (Exception e) {
                e.printStackTrace();
            }

        }
    }

    final class ResultHandler extends Handler {
        public ResultHandler(Looper looper) {
            super(looper);
        }

        @Override
        public void handleMessage(Message msg) {
            // The listener is read at delivery time, so results still queued after clearListener
            // are dropped.
            if(ObjectDetector.this.listener != null) {
                ObjectDetector.this.listener.onResult((MMBoxHolder)msg.obj);
            }

        }
    }
}
