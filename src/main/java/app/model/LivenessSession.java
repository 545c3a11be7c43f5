/*
 * Holds the mutable state of one liveness session, which FaceDetectListener reads and updates on
 * every evaluation, plus helpers that crop, store and later tag collected face images. The
 * constructor loads the prompt strings, creates a new frame processor and native checker, and
 * resets the counters, the flags and the six candidate check types. ImageHelper saves each
 * accepted face as a PNG under the images directory. encodeCollectedImages deletes those files,
 * then encodes the images after tagging them with ids parsed from the server response.
 */
package app.model;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.RectF;
import android.os.Handler;
import android.os.Looper;

import com.dorviria.xscan.alivedetec.AliveChecker;
import com.dorviria.xscan.bean.MNFace;
import com.dorviria.xscan.bean.MNImage;
import com.dorviria.xscan.utils.FileUtil;
import com.dorviria.xscan.utils.Logger;
import com.dorviria.xscan.utils.MDir;
import com.dorviria.xscan.utils.MUIUtils;
import com.dorviria.xscan.utils.Utils;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class LivenessSession implements ImageCallbacks{
    /**
     * Static and shared by all sessions; each constructor overwrites the entries with strings from
     * its own context, keyed by the check types plus 100.
     */
    static final Map<Integer,String> hintMessages = new HashMap<>();
    public ImageCallbacks.Listener listener;
    public RectF validRect;
    /**
     * Ensures at most one evaluation is queued on mHandler; FaceDetectListener clears it when
     * posting and sets it back in a finally block.
     */
    boolean readyToPost = true;

    /**
     * 100 means no check type has been chosen yet; previousCheckType inherits it on the first
     * stage, so nothing is unregistered.
     */
    int currentCheckType = 100;
    long startTime = 0;
    /**
     * 0 means the next evaluation must start a new check stage.
     */
    long stageStartTime = 0;

    /**
     * Each type is drawn at random and removed, so no type repeats within a session; drawing from
     * an empty list ends the session with -3.
     */
    List<Integer> remainingCheckTypes = new ArrayList<>();
    List<MNImage> collectedImages = new ArrayList<>();
    /**
     * More than 3 at completion fails the session with -4.
     */
    int turnFailCount = 0;
    int consecutiveFlagCount = 0;
    boolean flagSeen = false;
    int completedCheckCount = 0;
    boolean extraCaptureAllowed = false; // 是否允许额外采集图片
    boolean secondStageNotified = false;

    int previousCheckType = 0;

    /**
     * Evaluations and error callbacks are posted here, so they run on the main thread.
     */
    Handler mHandler  = new Handler(Looper.getMainLooper());

    /**
     * Mode 0 only collects 5 images; mode 1 collects 3, runs check stages and needs 5 images to
     * finish.
     */
    int mode = 0;

    public boolean checkingEnabled = true;

    //需要完成的校验项数量
    int requiredCheckCount;

    public FrameProcessor2 frameProcessor;
    public AliveChecker livenessChecker;
    AliveChecker.u269 checkTypeCallback;
    /**
     * 0 means no face is tracked yet.
     */
    int trackedFaceId;

    private StatusHolderType statusHolder;

    public LivenessSession(Context context, int mode, int requiredCheckCount) {
        hintMessages.put(100, MUIUtils.getString(context, ResourceIds.StringIds.hintCheck100));
        hintMessages.put(32, MUIUtils.getString(context,ResourceIds.StringIds.hintCheck32));
        hintMessages.put(16, MUIUtils.getString(context,ResourceIds.StringIds.hintCheck16));
        hintMessages.put(64, MUIUtils.getString(context,ResourceIds.StringIds.hintCheck64));
        hintMessages.put(128, MUIUtils.getString(context,ResourceIds.StringIds.hintCheck128));
        hintMessages.put(4, MUIUtils.getString(context,ResourceIds.StringIds.hintCheck4));
        hintMessages.put(8, MUIUtils.getString(context,ResourceIds.StringIds.hintCheck8));
        this.mode = mode;
        this.requiredCheckCount = requiredCheckCount;
        frameProcessor = new FrameProcessor2();
        if (livenessChecker != null) {
            livenessChecker.nativeRelease();
        }

        livenessChecker = new AliveChecker();
        checkTypeCallback = null;

        remainingCheckTypes.clear();
        remainingCheckTypes.add(32);
        remainingCheckTypes.add(16);
        remainingCheckTypes.add(64);
        remainingCheckTypes.add(128);
        remainingCheckTypes.add(4);
        remainingCheckTypes.add(8);

        currentCheckType = 100;
        flagSeen = false;
        consecutiveFlagCount = 0;
        trackedFaceId = 0;

        startTime = 0;
        stageStartTime = 0;
        initialFaceFound = false;

        running = false;
        turnFailCount = 0;
        completedCheckCount = 0;
        readyToPost = true;
        checkingEnabled = true;
        allPassed = false;

        extraCaptureAllowed = false;
        secondStageNotified = false;
    }

    boolean initialFaceFound;
    public boolean running;
    public boolean allPassed;

    public static final class ImageHelper{

        static void addFaceImage(List<MNImage> collectedImages, MNFace face, byte[] imageData, ImageOptions options){
            // Faces with any error bit set are skipped entirely.
            if (face.mFaceErrorCode == 0) {
                MNImage image = new MNImage();
                image.faces = new ArrayList<MNFace>(){{
                    this.add(face);
                }};
                float[] faceRect = new float[]{face.faceRect.left, face.faceRect.top, face.faceRect.right, face.faceRect.bottom};
                Bitmap bitmap = ImageUtils2.cropFaceImage(options.width, options.height, options.flipped, options.rotateDegree, options.restoreDegree, faceRect, face, imageData);
                try {
                    // The file name uses the list size before adding, so image_0 holds the first
                    // image, image_1 the second, and so on.
                    File file = FileUtil.getFile(MDir.mn_images, "image_" + collectedImages.size());
                    byte[] bytes = ImageUtils2.toPngBytes(bitmap);
                    if (null != bytes && null != file) {
                        FileUtil.writeBytes(bytes, file);
                    }
                    MNImage.BitmapInfo bitmapInfo = new MNImage.BitmapInfo(file, bitmap.getWidth(), bitmap.getHeight());
                    image.bitmapInfo = bitmapInfo;
                } catch (Exception e) {
                    e.printStackTrace();
                }
                // The bitmap is recycled once its PNG bytes and size have been taken.
                bitmap.recycle();
                collectedImages.add(image);
                Logger.d("添加进了一个bitmap");
            }
        }

        static boolean hasFlag(final int value, final int flag) {
            return (value & flag) != 0;
        }

        private static void applyImageIds(List<String> imgIdPair, List<MNImage> collectedImages) {
            // Ids are applied only when both lists hold at least 5 entries, and are then paired by
            // index.
            if (imgIdPair != null && collectedImages != null && imgIdPair.size() >= 5 && collectedImages.size() >= 5) {
                int size = Math.min(imgIdPair.size(), collectedImages.size());

                for (int i = 0; i < size; ++i) {
                    String imgId = imgIdPair.get(i);
                    MNImage image = collectedImages.get(i);
                    if (image != null) {
                        image.imgId = imgId;
                    }
                }

            }
        }

        public static String encodeCollectedImages(String response, List<MNImage> collectedImages) {
            try {
                // The stored image files are deleted before encoding, even when no ids are parsed.
                File imagesDir = FileUtil.getDir(com.dorviria.xscan.utils.MDir.mn_images);
                FileUtil.deleteDir(imagesDir);
            } catch (Exception e) {
                Logger.e(e + "");
            }
            List<String> imgIdPair = RegisterResponseParser.parseGuids(response);
            // An empty string signals that the response held no ids; with fewer than 5 ids the
            // images are encoded without them.
            if (imgIdPair != null && !imgIdPair.isEmpty()) {
                applyImageIds(imgIdPair, collectedImages);
                return Utils.byte2Base64(MNImage.generateCommonPB(collectedImages));
            } else {
                return "";
            }
        }


    }

    public static StatusHolderType getStatusHolder(LivenessSession session){
        return session.statusHolder;
    }

}
