/*
 * Runs person segmentation on the current camera frame and uploads the resulting alpha mask as a
 * luminance texture for the shader. processSegment fills the shared mmcvFrame and params from
 * mmcvInfo and the SegmentHelper orientation state, then calls SegmentHelper.process. It records
 * the elapsed time in DetectStats, then creates alphaTexture on first use and refreshes it on
 * later calls.
 */
package com.dorviria.mcamera.mask;

import android.graphics.ImageFormat;
import android.opengl.GLES20;
import android.os.SystemClock;

import com.core.glcore.util.SegmentHelper;
import com.core.glcore.util.TextureHelper;

import app.model.DetectStats;

public class CompatibleSegmentFilter extends SegmentFilter {

    @Override
    protected void processSegment(int width, int height) {
        if (mmcvInfo == null || mmcvInfo.data == null) {
            return;
        }

        // 分割结果的宽高随旋转角度交换
        int segment_w = 0, segment_h = 0;
        // Only rotations whose quotient by 90 is 0 to 3 proceed: rotation 90 on a 640x480 frame
        // gives a 480x640 mask, while 360 (quotient 4) returns without segmenting.
        switch (mmcvInfo.rotation / 90) {
            case 0:
            case 2:
                segment_w = mmcvInfo.width;
                segment_h = mmcvInfo.height;
                break;
            case 1:
            case 3:
                segment_w = mmcvInfo.height;
                segment_h = mmcvInfo.width;
                break;
            default:
                return;
        }

        if (mmcvInfo.isNv21()) {
            mmcvFrame.frame.format_ = ImageFormat.NV21;
        } else {
            mmcvFrame.frame.format_ = 4;
            // 非NV21时关闭video mode
            params.mode.video_mode_ = false;
        }

        mmcvFrame.frame.data_ptr_ = mmcvInfo.data;
        mmcvFrame.frame.data_len_ = mmcvInfo.data.length;

        mmcvFrame.frame.width_ = mmcvInfo.width;
        mmcvFrame.frame.height_ = mmcvInfo.height;
        // The row step equals the width, so the buffer is read as rows with no padding.
        mmcvFrame.frame.step_ = mmcvInfo.width;

        params.orientation.fliped_show_ = SegmentHelper.isFrontCamera();
        params.orientation.rotate_degree_ = SegmentHelper.getRotateDegree();
        params.orientation.restore_degree_ = SegmentHelper.getRestoreDegree();

        long start = SystemClock.elapsedRealtime();

        byte[] alphaData = SegmentHelper.process(mmcvFrame, params, !mmcvInfo.isNv21());
        long time = SystemClock.elapsedRealtime() - start;
        DetectStats.Holder.getInstance().segCost.record(time);

        // GL_TEXTURE1 + 2 is GL_TEXTURE3, which matches the sampler unit 3 set on alphaHandler
        // below, so changing one requires changing the other.
        GLES20.glActiveTexture(GLES20.GL_TEXTURE1 + 2);
        // The texture id is kept across frames: it is created once, then overwritten in place with
        // each new mask.
        if (alphaTexture == 0) {
            alphaTexture = TextureHelper.byteToLuminanceTexture(alphaData, segment_w, segment_h, 1);
        } else {
            TextureHelper.byteToLuminanceTextureBytextureId(alphaTexture, alphaData, segment_w, segment_h);
        }
        GLES20.glUniform1i(alphaHandler, 3);
    }
}
