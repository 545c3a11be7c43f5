/*
 * Draws the input texture either warped by the first tracked face's triangle mesh or as an
 * unchanged full-screen quad. setMMCVInfo queues face results in a list. drawSub reads only the
 * first queued result, using its srcWarpPoints as texture coordinates and its dstWarpPoints as
 * screen positions, then empties the list. A warp therefore appears only in a frame whose result
 * was queued before that draw. Shader source and handle setup come unchanged from GLFilterBase.
 */
package com.dorviria.mcamera.mask;

import android.opengl.GLES20;

import app.model.FaceTrackResult;

import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.FloatBuffer;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class FaceWarpFilter extends GLFilterBase {

    /**
     * Synchronized so that each add from setMMCVInfo and each clear from drawSub is atomic on the
     * list; it is filled between draws and emptied by every draw.
     */
    private List<FaceTrackResult> mvpLists = Collections.synchronizedList(new ArrayList<FaceTrackResult>());


    @Override
    public String getFragmentShader() {
        return super.getFragmentShader();
    }

    @Override
    public String getVertexShader() {
        return super.getVertexShader();
    }

    @Override
    public void initShaderHandles() {
        super.initShaderHandles();
    }

    @Override
    public void drawSub() {
        //获取人脸warp点
        if(mvpLists.size() > 0 && mvpLists.get(0).srcWarpPoints != null)
        {
            // This branch runs only when at least one result is queued and the first one carries
            // source warp points; otherwise the plain quad below is drawn.
            GLES20.glViewport(0,0, getWidth(), getHeight());

            // clear color and depth buffers
            GLES20.glClear(GLES20.GL_COLOR_BUFFER_BIT | GLES20.GL_DEPTH_BUFFER_BIT);

            // set the background color
            GLES20.glClearColor(getBackgroundRed(), getBackgroundGreen(), getBackgroundBlue(), getBackgroundAlpha());

            // select texture unit 0
            GLES20.glActiveTexture(GLES20.GL_TEXTURE0);

            // bind the input texture
            GLES20.glBindTexture(GLES20.GL_TEXTURE_2D, texture_in);

            GLES20.glUniform1i(textureHandle, 0);

            //program binding
            GLES20.glUseProgram(programHandle);

            // Source points are texture coordinates with two floats per vertex and three vertices
            // per triangle, so six floats make one triangle; for example, 12 floats give 2
            // triangles, drawn as 6 vertices.
            float[] texs = mvpLists.get(0).srcWarpPoints;
            int NUM_TRIANGLES = texs.length /6;

            // Destination points feed the position attribute, so each triangle samples the texture
            // region given by the source points and is drawn where the destination points place
            // it.
            float[] triangles = mvpLists.get(0).dstWarpPoints;

            // setupVertexBuffer
            ByteBuffer triByteBuf = ByteBuffer.allocateDirect(triangles.length * 4);
            // use the device hardware's native byte order
            triByteBuf.order(ByteOrder.nativeOrder());
            // create a floating point buffer from the ByteBuffer
            FloatBuffer triangleVertices = triByteBuf.asFloatBuffer();
            // add the coordinates to the FloatBuffer
            triangleVertices.put(triangles);
            // set the buffer to read the first coordinate
            ((Buffer) triangleVertices).position(0);

            //set position
            GLES20.glVertexAttribPointer(positionHandle, 2, GLES20.GL_FLOAT, false, 0, triangleVertices);
            GLES20.glEnableVertexAttribArray(positionHandle);
            //setup texture Buffer
            ByteBuffer byteBuffer = ByteBuffer.allocateDirect(texs.length * 4);
            byteBuffer.order(ByteOrder.nativeOrder());
            FloatBuffer texVertices = byteBuffer.asFloatBuffer();
            texVertices.put(texs);
            ((Buffer) texVertices).position(0);

            //set TexPosition
            GLES20.glVertexAttribPointer(texCoordHandle, 2, GLES20.GL_FLOAT, false, 0, texVertices);
            GLES20.glEnableVertexAttribArray(texCoordHandle);

            //draw arrays
            GLES20.glDrawArrays(GLES20.GL_TRIANGLES, 0, NUM_TRIANGLES * 3);

            disableDrawArray();
        }else
        {
            //without face, draw the input texture unchanged
            GLES20.glViewport(0,0, getWidth(), getHeight());

            // clear color and depth buffers
            GLES20.glClear(GLES20.GL_COLOR_BUFFER_BIT | GLES20.GL_DEPTH_BUFFER_BIT);

            // set the background color
            GLES20.glClearColor(getBackgroundRed(), getBackgroundGreen(), getBackgroundBlue(), getBackgroundAlpha());

            // set our active shader program
            GLES20.glUseProgram(programHandle);

            // setup vertex buffer
            ByteBuffer vbbClear = ByteBuffer.allocateDirect(8*4);
            vbbClear.order(ByteOrder.nativeOrder());
            FloatBuffer vertexBufferClear = vbbClear.asFloatBuffer();

            // Corners in normalized device coordinates, ordered bottom-left, bottom-right,
            // top-left, top-right, so the four-vertex triangle strip covers the whole viewport
            // with two triangles.
            float [] vertices = {-1.0f, -1.0f, 1.0f, -1.0f, -1.0f, 1.0f, 1.0f, 1.0f };
            vertexBufferClear.put(vertices);
            ((Buffer) vertexBufferClear).position(0);
            GLES20.glVertexAttribPointer(positionHandle, 2, GLES20.GL_FLOAT, false, 0, vertexBufferClear);
            GLES20.glEnableVertexAttribArray(positionHandle);

            ByteBuffer tbbClear = ByteBuffer.allocateDirect(8*4);
            tbbClear.order(ByteOrder.nativeOrder());

            FloatBuffer textureBufferClear = tbbClear.asFloatBuffer();
            // Texture coordinates in the same corner order map the whole 0 to 1 texture onto the
            // quad, so the image is drawn unchanged.
            float [] textures = {0.0f, 0.0f, 1.0f, 0.0f, 0.0f, 1.0f, 1.0f, 1.0f };
            textureBufferClear.put(textures);
            ((Buffer) textureBufferClear).position(0);
            GLES20.glVertexAttribPointer(texCoordHandle, 2, GLES20.GL_FLOAT, false, 0, textureBufferClear);
            GLES20.glEnableVertexAttribArray(texCoordHandle);

            GLES20.glActiveTexture(GLES20.GL_TEXTURE0);
            GLES20.glBindTexture(GLES20.GL_TEXTURE_2D, texture_in);
            GLES20.glUniform1i(textureHandle, 0);


            GLES20.glDrawArrays(GLES20.GL_TRIANGLE_STRIP, 0, 4);

            disableDrawArray();
        }
        // Runs after both branches, so a face result is used for one draw only; without a new
        // setMMCVInfo call, the next frame falls back to the plain quad.
        clearPoints();
    }

    @Override
    public void resetSticker(Sticker sticker) {

    }

    @Override
    public void passShaderValues() {

    }

    @Override
    public void cancelDraw() {

    }

    //与人脸模型做连接
    @Override
    public void setMMCVInfo(FaceTrackResult faceTrackResult) {

        // Null results are dropped, so drawSub never reads a null first entry.
        if(null != faceTrackResult)
        {
            mvpLists.add(faceTrackResult);
        }
    }

    @Override
    public void setDetectParam(DetectParam detectParam) {

    }

    @Override
    public void clearPoints(){
        mvpLists.clear();
    }
}
