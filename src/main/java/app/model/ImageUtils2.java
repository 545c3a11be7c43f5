/*
 * Bitmap helpers for cutting a face out of a camera frame. cropFaceImage compresses raw YUV frame
 * bytes to JPEG, decodes them to an ARGB bitmap, rotates it, maps the face box into the rotated
 * image, widens that box by half its size on each side and crops through cropToBounds.
 * rotateBitmap recycles its input whenever it returns a new bitmap, so callers must not use the
 * source afterwards. toPngBytes encodes a bitmap losslessly.
 */
package app.model;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.YuvImage;
import android.util.Log;

import com.dorviria.xscan.bean.MNFace;
import com.dorviria.xscan.utils.Utils;

import java.io.ByteArrayOutputStream;
import java.lang.ref.SoftReference;

/** 图像处理相关工具类 */
public final class ImageUtils2 {
    /** 裁剪人脸 */
    public static Bitmap cropFaceImage(int width, int height, boolean flipped, int restoreDegree, int rotateDegree,
        float[] yuvRect, MNFace faceNode, byte[] yuvData) {
        // Null or empty frame data yields null with no crop.
        if (yuvData != null && yuvData.length > 0) {
            BitmapFactory.Options boundsOptions = new BitmapFactory.Options();
            boundsOptions.inJustDecodeBounds = true;
            YuvImage yuvImage = new YuvImage(yuvData, 17, width, height, null);
            ByteArrayOutputStream stream = new ByteArrayOutputStream();
            Log.e("lclclc face position...", "width: " + width + ",height:" + height);
            // The whole frame is compressed at JPEG quality 50, so the crop carries JPEG loss.
            yuvImage.compressToJpeg(new Rect(0, 0, width, height), 50, stream);
            byte[] jpegBytes = stream.toByteArray();
            // perform crop
            BitmapFactory.Options decodeOptions = new BitmapFactory.Options();
            decodeOptions.inSampleSize = 1;
            decodeOptions.inPreferredConfig = Bitmap.Config.ARGB_8888;
            SoftReference<Bitmap> bitmapRef = new SoftReference<>(
                    BitmapFactory.decodeByteArray(jpegBytes, 0, jpegBytes.length, decodeOptions));
            Utils.closeStream(stream);
            // Flipped frames use the negated restore angle; e.g. flipped with restoreDegree 90
            // rotates by -90, unflipped with rotateDegree 270 rotates by 270.
            Bitmap rotated = rotateBitmap(bitmapRef.get(), flipped ? (float)(-restoreDegree) : (float)rotateDegree);
            // yuvRect is read as left, top, right, bottom and its x range is mirrored against
            // height; e.g. height 480 and {100, 50, 200, 150} give (280, 50, 380, 150).
            RectF faceRect = new RectF((float)height - yuvRect[2],  yuvRect[1], (float)height - yuvRect[0], yuvRect[3]);
            float rectHeight = faceRect.height();
            float rectWidth = faceRect.width();
            // Half the box size is added on each side, doubling width and height; (280, 50, 380,
            // 150) becomes (230, 0, 430, 200) before clamping.
            RectF cropRect = new RectF(faceRect.left - rectWidth / 2.0f, faceRect.top - rectHeight / 2.0f,
                    faceRect.right + rectWidth / 2.0f, faceRect.bottom + rectHeight / 2.0f);
            // The face gets this same RectF object, and cropToBounds clamps it in place, so the
            // face ends up holding the clamped box.
            if (faceNode != null)
                faceNode.rect = cropRect;

            return cropToBounds(rotated, cropRect);
        } else {
            return null;
        }
    }

    /** 将bitmap转换为bytes数组 */
    public static byte[] toPngBytes(Bitmap bitmap) {
        if (bitmap == null)
            return null;

        ByteArrayOutputStream stream = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.PNG, 100, stream);
        return stream.toByteArray();
    }

    /**
     * 旋转bitmap
     * @param bitmap 被旋转的bitmap
     * @param degree 旋转角度
     * @return 旋转后的bitmap
     */
    public static Bitmap rotateBitmap(Bitmap bitmap, float degree) {
        if (bitmap == null)
            return null;

        int bitmapWidth = bitmap.getWidth();
        int bitmapHeight = bitmap.getHeight();
        Matrix matrix = new Matrix();
        matrix.setRotate(degree);
        Bitmap result = Bitmap.createBitmap(bitmap, 0, 0, bitmapWidth, bitmapHeight, matrix, false);
        // createBitmap can return the source itself when nothing changes; only a new bitmap leads
        // to recycling the source.
        if (result.equals(bitmap)) {
            return result;
        } else {
            bitmap.recycle();
            return result;
        }
    }

    /**
     * 人脸检测框裁剪
     * @param originBitmap 来源图片
     * @param rect 人脸检测框
     * @return 裁剪后的图片
     */
    public static Bitmap cropToBounds(Bitmap originBitmap, RectF rect) {
        // The rect is clamped in place, so the caller's RectF is changed.
        if (rect.left < 0.0F) {
            rect.left = 0.0F;
        }

        if (rect.top < 0.0F) {
            rect.top = 0.0F;
        }

        if (rect.right > (float)originBitmap.getWidth()) {
            rect.right = (float)originBitmap.getWidth();
        }

        if (rect.bottom > (float)originBitmap.getHeight()) {
            rect.bottom = (float)originBitmap.getHeight();
        }

        // If the clamped box has no width or height, or lies outside the bitmap, createBitmap
        // throws and the uncropped source is returned.
        try {
            return Bitmap.createBitmap(originBitmap,
                    (int)rect.left, (int)rect.top, (int)rect.width(), (int)rect.height());
        } catch (IllegalArgumentException ignore) {

        }

        return originBitmap;
    }
}
