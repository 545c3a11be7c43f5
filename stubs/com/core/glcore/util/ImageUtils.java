package com.core.glcore.util;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.nio.ByteBuffer;
import app.model.FrameHolder;

/** Stand-in for the GL camera core SDK (not served by a registry): image files to and from frames. */
public class ImageUtils {


    /** Decodes an image file into the frame as RGBA pixels; false when it cannot be read. */
    public static boolean decodeMMCVImage(FrameHolder holder, String path) {
        Bitmap bitmap = path == null ? null : BitmapFactory.decodeFile(path);
        if (bitmap == null) {
            return false;
        }
        ByteBuffer buffer = ByteBuffer.allocate(bitmap.getByteCount());
        bitmap.copyPixelsToBuffer(buffer);
        holder.mmFrame.data_ptr_ = buffer.array();
        holder.mmFrame.data_len_ = buffer.capacity();
        holder.mmFrame.width_ = bitmap.getWidth();
        holder.mmFrame.height_ = bitmap.getHeight();
        holder.mmFrame.step_ = bitmap.getRowBytes();
        holder.mmFrame.format_ = 1;
        bitmap.recycle();
        return true;
    }

    /** Saves a bitmap as a JPEG of the given quality. */
    public static boolean saveImage(Bitmap bitmap, int quality, File file) {
        if (bitmap == null) {
            return false;
        }
        try (OutputStream out = new FileOutputStream(file)) {
            return bitmap.compress(Bitmap.CompressFormat.JPEG, quality, out);
        } catch (IOException e) {
            return false;
        }
    }
}
