/*
 * Runs expression detection on a background ExpressionThread that sleeps on waitLock until
 * notified. On each wake-up it reads frameBuffer into frameInput, runs the Express model with
 * detectParams, and copies each result into a CVExpressInfo for CVExpression. The model is created
 * and loaded from modelPath on the first woken pass, not in the constructor. The processing flag
 * stays true from wake-up to the end of a pass, including a fixed 200 ms pause. Setting running to
 * false stops the loop only after the next wake-up.
 */
package com.dorviria.mcamera.mask.expression;

import android.os.Process;
import android.os.SystemClock;
import android.text.TextUtils;

import com.dorviria.xeengine.XE3DEngine;
import com.dorviria.xeengine.bean.CVExpressInfo;
import com.dorviria.xeengine.cv.CVExpression;
import com.momocv.express.Express;
import com.momocv.express.ExpressInfo;
import com.momocv.express.SingleExpressInfo;

import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

import app.model.DetectStats;
import app.model.FeatureSwitch;
import app.model.FrameHolder;
import app.model.NativeParams;

public final class ExpressionDetector {
    public Express expressModel;
    public String modelPath;
    public ExpressionDetector.ExpressionThread worker;
    public boolean running;
    public FrameHolder frameInput = new FrameHolder();
    public NativeParams detectParams = new NativeParams(6);
    public ByteBuffer frameBuffer;
    /**
     * Output object reused by every ProcessFrame call; after each pass its express_infos_ array
     * holds that pass's results.
     */
    ExpressInfo expressInfo = new ExpressInfo();
    public Object waitLock = new Object();
    public Object initLock = new Object();
    /**
     * Set on wake-up and cleared at the end of each pass, and also cleared when the thread exits
     * through an exception.
     */
    public AtomicBoolean processing = new AtomicBoolean(false);

    public ExpressionDetector() {
    }

    public final class ExpressionThread extends Thread {
        public ExpressionThread(String name) {
            super(name);
        }

        @Override
        public void run() {
            // Android background priority, so detection runs below default-priority threads.
            Process.setThreadPriority(10);
            ExpressionDetector.this.running = true;

            try {
                synchronized (ExpressionDetector.this.waitLock) {
                    while (ExpressionDetector.this.running) {
                        // The lock is held for the whole pass and released only inside wait(), so
                        // a notifying thread blocks until the current pass, sleep included, has
                        // finished.
                        ExpressionDetector.this.waitLock.wait();
                        ExpressionDetector.this.processing.set(true);
                        long start = SystemClock.elapsedRealtime();
                        // Load the model lazily on the first frame
                        if (ExpressionDetector.this.expressModel == null && !TextUtils.isEmpty(ExpressionDetector.this.modelPath)) {
                            ExpressionDetector.this.expressModel = new Express();
                            ExpressionDetector.this.expressModel.LoadModel(ExpressionDetector.this.modelPath);
                        }

                        if (ExpressionDetector.this.expressModel != null) {
                            // array() needs a heap, array-backed ByteBuffer, and the whole backing
                            // array is passed whatever the buffer's position or limit.
                            byte[] array = ExpressionDetector.this.frameBuffer.array();
                            ExpressionDetector.this.frameInput.mmFrame.data_ptr_ = array;
                            ExpressionDetector.this.frameInput.mmFrame.data_len_ = array.length;
                            ExpressionDetector.this.expressModel.ProcessFrame(ExpressionDetector.this.frameInput.mmFrame, ExpressionDetector.this.detectParams.params, ExpressionDetector.this.expressInfo);
                            // Results go out only when at least one was found and FeatureSwitch
                            // allows it; otherwise nothing is sent to CVExpression on this pass.
                            if (ExpressionDetector.this.expressInfo.express_infos_ != null && ExpressionDetector.this.expressInfo.express_infos_.length > 0 && FeatureSwitch.isEnabled()) {
                                List<CVExpressInfo> infos = new ArrayList<>();
                                SingleExpressInfo[] singleInfos = ExpressionDetector.this.expressInfo.express_infos_;
                                int count = singleInfos.length;

                                for (int index = 0; index < count; ++index) {
                                    SingleExpressInfo single = singleInfos[index];
                                    CVExpressInfo ret = new CVExpressInfo();
                                    ret.setHead(single.head_);
                                    ret.setLeftEye(single.lefteye_);
                                    ret.setRightEye(single.righteye_);
                                    ret.setMouth(single.mouth_);
                                    ret.setNeck(single.neck_);
                                    infos.add(ret);
                                }

                                // The infos are built even when the engine is stopped, but they
                                // are sent only while it is running.
                                if (XE3DEngine.getInstance().isRunning()) {
                                    CVExpression.setExpressionInfos(infos);
                                }
                            }
                        }

                        long end = SystemClock.elapsedRealtime();
                        // The measured time includes model loading on the first pass but not the
                        // sleep below.
                        long time = end - start;
                        DetectStats.Holder.getInstance().expressCost.record(time);
                        // The pause runs with waitLock still held, which limits detection to one
                        // pass per 200 ms plus processing time.
                        SystemClock.sleep(200L);
                        ExpressionDetector.this.processing.set(false);
                    }
                }

                // Reached only when the loop ends normally after running turns false. frameBuffer
                // must still be non-null at this point.
                ExpressionDetector.this.frameBuffer.clear();
                ExpressionDetector.this.frameBuffer = null;
            } catch (Exception e) {
                e.printStackTrace();
                // Any exception, including an interrupt during wait(), ends the thread with both
                // flags reset, so other code sees the detector as stopped and idle.
                ExpressionDetector.this.running = false;
                ExpressionDetector.this.processing.set(false);
            }

        }
    }
}
