/*
 * Draws a shader program as indexed triangles from a fixed short index array, and only when the
 * latest face-tracking result holds at least one face. setMMCVInfo stores that result,
 * bindVertexBuffers loads the indices into a short buffer, and drawSub uses both on each frame.
 */
package app.model;

import android.opengl.GLES20;

import java.nio.ShortBuffer;

/**
 * 基于元素索引绘制的滤镜基类，仅在有人脸信息时绘制。
 */
public abstract class ElementFilter extends ShaderFilter implements MMCVAware {

    private FaceTrackResult faceData;
    private ShortBuffer indexBuffer;
    private short[] indices;


    public ElementFilter(short[] shortArray, int rotation, int flip) {
        super(rotation, flip);
        this.indices = shortArray;
    }

    @Override
    protected final void bindVertexBuffers() {
        super.bindVertexBuffers();
        ShortBuffer indexBuffer = this.indexBuffer;
        // 容量一致时复用已有缓冲区，否则重新创建
        if (indexBuffer != null && indexBuffer.capacity() == indices.length * GlUtils.SHORT_SIZE) {
            indexBuffer.clear();
            indexBuffer.put(indices);
            indexBuffer.position(0);
        } else {
            indexBuffer = GlUtils.createShortBuffer(indices);
        }
        this.indexBuffer = indexBuffer;
    }


    @Override
    public final void drawSub() {
        if (!isEnabled()) {
            return;
        }
        // Skips the frame when there is no result, no face array, or an empty one.
        if (faceData == null || faceData.videoInfo.facesinfo_ == null ||
                (faceData.videoInfo.facesinfo_ != null && faceData.videoInfo.facesinfo_.length == 0)) {
            return;
        }

        GLES20.glUseProgram(getProgramHandle());

        onBeforeDraw();
        passShaderValues();

        GLES20.glDrawElements(GLES20.GL_TRIANGLES, indices.length, GLES20.GL_UNSIGNED_SHORT, indexBuffer);

        disableDrawArray();
    }


    @Override
    public void setMMCVInfo(FaceTrackResult faceData) {
        this.faceData = faceData;
    }
}
