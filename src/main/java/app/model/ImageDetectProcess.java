/*
 * Samples camera frames on the caller's thread and hands copies to a background HandlerThread for
 * two native passes. feedFrame counts frames down and, when a counter hits zero, copies the frame
 * into the shared frameBuffer and posts message 1 (data recycle) or 2 (bareness detection). The
 * handler then runs processFrame or detectBareness on that buffer, using the size, rotation, flip
 * and format set by setConfig. Results are written as JPEG files and reported through the public
 * callbacks. Every entry point is synchronized on the instance, so the feeding thread and the
 * handler thread never touch the buffer, the counters or the detectors at the same time.
 */
package app.model;

import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;
import android.os.Message;

import com.core.glcore.util.ImageUtils;
import com.talvetra.moment.mediautils.YuvEditor;
import com.momocv.barenessdetect.BarenessDetect;
import com.momocv.barenessdetect.BarenessDetectInfo;
import com.momocv.datarecycle.DataRecycle;
import com.momocv.datarecycle.DataRecycleInfo;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;

public final class ImageDetectProcess {
    HandlerThread processThread;
    FrameHandler frameHandler;

    /**
     * Single reusable copy of the latest sampled frame, written by feedFrame and read by the
     * handler when the message is handled, so the handler sees whichever copy is current at that
     * moment.
     */
    ByteBuffer frameBuffer;

    int width = 0;
    int height = 0;
    int rotateDegree = 0;
    int restoreDegree = 0;
    boolean flipShow = false;
    int format = 0;

    /**
     * Frames left before the next bareness pass; it resets to 22, so a pass runs on one frame in
     * 23.
     */
    int barenessCountdown = 22;
    /**
     * Frames left before the next data recycle pass; it resets to 20, so a pass runs on one frame
     * in 21.
     */
    int detectCountdown = 20;

    BarenessDetect barenessDetector;
    DataRecycle dataRecycle;
    /**
     * Counts type 1 recycle results down from 3; a type 0 result, or reaching zero after a save,
     * puts it back to 3.
     */
    int typeCounter = 3;
    String outputDir = null;
    String barenessSavePath = null;
    /**
     * Number of recycle images still to be delivered; both feedFrame and processFrame skip
     * recycling while it is zero or below.
     */
    int remainingCount = 0;


    public CameraListeners.MarkerListener4 detectCallback = null;
    public CameraListeners.MarkerListener3 barenessCallback = null;
    public CameraListeners.MarkerListener4 barenessResultCallback = null;
    public CameraListeners.ErrorCallback errorCallback = null;

    /**
     * The thread starts at once so its looper exists before the handler is bound to it; release
     * quits it.
     */
    public ImageDetectProcess() {
        processThread = new HandlerThread("VideoProcessThread");
        processThread.start();
        frameHandler = new FrameHandler(processThread.getLooper());
    }

    final class FrameHandler extends Handler {
        public FrameHandler(Looper looper) {
            super(looper);
        }

        @Override
        public final void handleMessage(Message message) {
            // 1: data recycle pass, 2: bareness detection pass
            switch (message.what) {
                case 1:
                    processFrame(frameBuffer);
                    break;

                case 2:
                    detectBareness(frameBuffer);
                    break;
            }
        }
    }

    /**
     * Sizes the array from available() and reads once; it returns null when opening or reading
     * throws, and the exception is only logged.
     */
    private static byte[] readFile(String path) {
        FileInputStream inputStream = null;
        byte[] result = null;
        try {
            inputStream = new FileInputStream(path);
            result = new byte[inputStream.available()];
            inputStream.read(result);
            inputStream.close();

            return result;
        } catch (FileNotFoundException e) {
            RenderLog.i("ImageProcess", e.toString());
        } catch (IOException e) {
            RenderLog.i("ImageProcess", e.toString());
        } finally {
            if (inputStream != null) {
                try {
                    inputStream.close();
                } catch (IOException e1) {
                    RenderLog.i("ImageProcess", e1.toString());
                }
            }
        }
        return result;
    }

    /**
     * Returns true only when write, flush and close all succeed; any IOException is logged and
     * gives false.
     */
    private static boolean writeFile(String path, byte[] data) {
        FileOutputStream fileOutputStream = null;
        try {
            fileOutputStream = new FileOutputStream(path);

            fileOutputStream.write(data);
            fileOutputStream.flush();
            fileOutputStream.close();

            return true;
        } catch (FileNotFoundException e) {
            RenderLog.i("ImageProcess", e.toString());
        } catch (IOException e) {
            RenderLog.i("ImageProcess", e.toString());
        } finally {
            if (fileOutputStream != null) {
                try {
                    fileOutputStream.close();
                } catch (IOException e1) {
                    RenderLog.i("ImageProcess", e1.toString());
                }
            }
        }
        return false;
    }

    /**
     * Quitting the looper drops any frames still queued, and clearing frameHandler and
     * processThread makes a second call skip that step. Both native detectors are released and
     * cleared.
     */
    public synchronized void release() {
        if (processThread != null) {
            processThread.quit();

            frameHandler = null;
            processThread = null;
        }

        if (dataRecycle != null) {
            dataRecycle.Release();
            dataRecycle = null;
        }

        if (barenessDetector != null) {
            barenessDetector.Release();
            barenessDetector = null;
        }

        if (errorCallback != null) {
            errorCallback = null;
        }
        RenderLog.i("ImageProcess", "ImageDetectProcess release !!!");
    }

    /**
     * Width also serves as the row stride passed to the native frame, so the buffer is read as
     * rows of width bytes.
     */
    public synchronized void setConfig(int width, int height, int rotateDegree, int restoreDegree, boolean fliped_show_, int format) {
        this.height = height;
        this.width = width;
        this.rotateDegree = rotateDegree;
        this.restoreDegree = restoreDegree;
        this.flipShow = fliped_show_;
        this.format = format;
    }

    /**
     * A detector is created only when the file was read and none exists yet; a second call while
     * one is loaded returns false without reading a new model.
     */
    public synchronized boolean loadModel(String moodel_path) {
        boolean ret = false;
        if (moodel_path == null) {
            return ret;
        }

        byte[] model_content = readFile(moodel_path);
        if (model_content != null && barenessDetector == null) {
            barenessDetector = new BarenessDetect();
            ret = barenessDetector.LoadModel(model_content);
            if (!ret) {
                // A failed load clears the detector, so feedFrame keeps skipping bareness passes.
                barenessDetector = null;
                if (errorCallback != null) {
                    errorCallback.onError(1015, "The Bareness detect mode load failed !!!");
                }
                RenderLog.e("ImageProcess", "The Bareness detect mode load failed !!!");
            }
            // The recorder's bareness flag is set whenever a load was attempted, whether or not it
            // succeeded.
            MediaInfoHolder mediaInfoHolder = MediaInfoHolder.getInstance();
            mediaInfoHolder.recorderInfo.detectBareness = true;
        }
        return ret;
    }

    /**
     * A null path is ignored, so an earlier path stays in effect.
     */
    public synchronized void setBarenessSavePath(String path) {
        if (path == null) {
            return;
        }

        barenessSavePath = path;
    }

    // Every 21st frame goes to data recycling and every 23rd to bareness detection;
    // when both fire on the same frame the copy is shared.
    public synchronized void feedFrame(byte[] data) {
        boolean skip = false;
        // The recycle countdown only advances while a recycler exists and images are still wanted.
        if (dataRecycle != null && remainingCount > 0) {
            if (detectCountdown == 0) {
                skip = true;
                detectCountdown = 20;
                // The buffer is reallocated only when the frame size changes, so same-size frames
                // reuse one array.
                if (frameBuffer == null || frameBuffer.capacity() != data.length) {
                    frameBuffer = ByteBuffer.allocate(data.length);
                }
                // Rewinding before the put writes the frame from index 0; the rewind after leaves
                // the position at 0 for the reader.
                frameBuffer.rewind();
                frameBuffer.put(data);
                frameBuffer.rewind();

                frameHandler.sendMessage(frameHandler.obtainMessage(1));
            }else {
                detectCountdown--;
            }
        }

        if (barenessDetector != null) {
            if (barenessCountdown == 0) {
                barenessCountdown = 22;
                // When the recycle pass already copied this same frame, the copy is reused instead
                // of writing it again.
                if (!skip) {
                    if (frameBuffer == null || frameBuffer.capacity() != data.length) {
                        frameBuffer = ByteBuffer.allocate(data.length);
                    }
                    frameBuffer.rewind();
                    frameBuffer.put(data);
                    frameBuffer.rewind();
                }

                frameHandler.sendMessage(frameHandler.obtainMessage(2));
            } else {
                barenessCountdown--;
            }
        }
    }
    /**
     * The frame handed to the native recycler wraps buffer.array() directly, so its length is the
     * whole buffer capacity.
     */
    final synchronized void processFrame(ByteBuffer buffer) {
        if (remainingCount > 0) {
            buffer.position(0);
            FrameHolder frame = new FrameHolder();
            frame.mmFrame.format_ = format;
            frame.mmFrame.width_ = width;
            frame.mmFrame.height_ = height;
            frame.mmFrame.data_ptr_ = buffer.array();
            frame.mmFrame.step_ = width;
            frame.mmFrame.data_len_ = buffer.array().length;
            NativeParams params = new NativeParams();
            params.imageParams.rotate_degree_ = rotateDegree;
            params.imageParams.restore_degree_ = restoreDegree;
            params.imageParams.fliped_show_ = flipShow;
            params.detectParams.expression_switch_ = true;

            if (dataRecycle != null) {
                DataRecycleInfo dataRecycleInfo = new DataRecycleInfo();
                if (dataRecycle.ProcessFrame(frame.mmFrame, params.buildParams(), dataRecycleInfo)) {
                    // An empty result or an exhausted quota ends the pass without saving anything.
                    if (dataRecycleInfo.datum_buf_ == null || !(dataRecycleInfo.datum_buf_.length > 0) || remainingCount <= 0) {
                        return;
                    }

                    // type 1 counts the counter down, type 0 resets it
                    if (dataRecycleInfo.type_ == 1) {
                        typeCounter--;
                    } else if (dataRecycleInfo.type_ == 0) {
                        typeCounter = 3;
                    }
                    // This return fires only for type 0, so type 0 results are never written; type
                    // 1 and any other type go on to be saved.
                    if ((typeCounter != 0 || dataRecycleInfo.type_ != 1) && dataRecycleInfo.type_ == 0)
                        return;

                    // The name joins score, type and time with no separator between the last two:
                    // score 0.8, type 1 and time 1700 give outputDir/0.8_11700.jpg.
                    String str = outputDir + "/" + dataRecycleInfo.score_ + "_" + dataRecycleInfo.type_ + System.currentTimeMillis() + ".jpg";
                    boolean saveResult = writeFile(str, dataRecycleInfo.datum_buf_);
                    // The quota drops only when the file was written and a callback took the
                    // result, so a failed write or a missing callback leaves remainingCount
                    // unchanged.
                    if (saveResult && detectCallback != null) {
                        ScoredResource scoredResource = new ScoredResource();
                        scoredResource.score = dataRecycleInfo.score_;
                        scoredResource.type = dataRecycleInfo.type_;
                        scoredResource.path = str;
                        detectCallback.onResult(scoredResource);
                        remainingCount--;
                    }
                    // After a type 1 result brings the counter to zero, it starts again from 3.
                    if (typeCounter == 0) {
                        typeCounter = 3;
                    }
                }
            }
        }
    }

    // On a positive result the frame is saved as a rotated JPEG and detection stops.
    private synchronized boolean detectBareness(ByteBuffer byteBuffer) {
        boolean detect_result = false;
        FrameHolder frameHolder = new FrameHolder();
        frameHolder.mmFrame.format_ = format;
        frameHolder.mmFrame.width_ = width;
        frameHolder.mmFrame.height_ = height;
        frameHolder.mmFrame.data_ptr_ = byteBuffer.array();
        frameHolder.mmFrame.data_len_ = byteBuffer.array().length;
        frameHolder.mmFrame.step_ = width;
        NativeParams nativeParams = new NativeParams();
        nativeParams.imageParams.rotate_degree_ = rotateDegree;
        nativeParams.imageParams.restore_degree_ = restoreDegree;
        nativeParams.imageParams.fliped_show_ = flipShow;
        nativeParams.detectParams.expression_switch_ = true;
        BarenessDetectInfo barenessDetectInfo = new BarenessDetectInfo();
        if (barenessDetector != null) {
            detect_result = barenessDetector.ProcessFrame(frameHolder.mmFrame, nativeParams.buildParams(), barenessDetectInfo);
            // A ret_state_ of 1 marks a positive detection.
            if (barenessDetectInfo.ret_state_ == 1) {
                if (barenessSavePath != null) {
                    // The buffer is treated as NV21 and converted to ARGB so that the Bitmap can
                    // take its pixels; the byte order is set to big endian before
                    // copyPixelsFromBuffer reads them.
                    byte[] temp_imageBytes = YuvEditor.getDefault().ConvertNV21ToARGB(byteBuffer.array(), width, height);
                    ByteBuffer buffer = ByteBuffer.wrap(temp_imageBytes).order(ByteOrder.BIG_ENDIAN);
                    buffer.position(0);
                    Bitmap bmp = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
                    bmp.copyPixelsFromBuffer(buffer);

                    Matrix matrix = new Matrix();
                    // Rotating by restoreDegree turns the saved image back to the orientation set
                    // by setConfig.
                    matrix.postRotate(restoreDegree);
                    Bitmap bitmap1 = Bitmap.createBitmap(bmp, 0, 0, width, height, matrix, true);

                    String path = barenessSavePath + "/" + System.currentTimeMillis() + ".jpg";
                    // Saved at JPEG quality 70; the callback gets a fixed score of 0 and type 1.
                    boolean save_result = ImageUtils.saveImage(bitmap1, 70, new File(path));
                    if (save_result && barenessResultCallback != null) {
                        ScoredResource scoredResource = new ScoredResource();
                        scoredResource.score = 0;
                        scoredResource.type = 1;
                        scoredResource.path = path;
                        barenessResultCallback.onResult(scoredResource);
                    }
                }
                // The detector is released even when no save path is set, which ends all further
                // bareness passes in feedFrame until a new model is loaded.
                barenessDetector.Release();
                barenessDetector = null;
            }

        }
        return detect_result;
    }

    /**
     * Stopping the check releases the detector, so feedFrame posts no more bareness messages; a
     * later loadModel can start it again.
     */
    public synchronized void  stopBarenessCheck() {
        if (barenessDetector != null) {
            barenessDetector.Release();
            barenessDetector = null;
        }
        RenderLog.i("ImageProcess", "ImageDetectProcess stopBarenessCheck !!!");
    }
}
