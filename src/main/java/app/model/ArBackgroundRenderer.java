/*
 * Draws the ARCore camera image as a full-screen background. Each onDrawFrame pulls the newest
 * Frame from arSession, and drawSub sets up the camera texture and vertex buffers once a session
 * exists, hands the frame to frameListener, then draws the camera texture as a four-vertex strip
 * with UVs the frame remaps for the current display geometry. The session, frame, texture id and
 * buffers are state shared by these two methods, and viewWidth, viewHeight and displayRotation
 * must be set before the first draw that has a session.
 */
package app.model;

import android.opengl.GLES20;

import com.google.ar.core.Frame;
import com.google.ar.core.Session;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.FloatBuffer;

public final class ArBackgroundRenderer extends FilterNode {
    /**
     * Full-screen quad in clip space, ordered for a triangle strip: bottom-left, top-left,
     * bottom-right, top-right.
     */
    public static final float[] VERTEX_COORDS = {-1f, -1f, -1f, 1f, 1f, -1f, 1f, 1f};
    /**
     * One UV pair per vertex above, with v at 1 for the bottom vertices and 0 for the top, so the
     * image is flipped vertically against the quad; these are only the input to
     * transformDisplayUvCoords and are not drawn directly.
     */
    public static final float[] TEXTURE_COORDS = {0f, 1f, 0f, 0f, 1f, 1f, 1f, 0f};
    private final String vertexShaderSource = "precision mediump float;\nattribute vec4 position;\nattribute vec2 inputTextureCoordinate;\nvarying vec2 textureCoordinate;\nvoid main() {\n   gl_Position = position;\n  textureCoordinate = inputTextureCoordinate;\n}";
    private final String fragmentShaderSource = "#extension GL_OES_EGL_image_external : require\nprecision highp float;\nvarying vec2 textureCoordinate;\nuniform samplerExternalOES inputImageTexture0;\nvoid main() {\n        gl_FragColor = texture2D(inputImageTexture0,textureCoordinate);\n}";
    /**
     * -1 means the camera texture has not been created yet, and drawSub uses this as its one-time
     * setup flag.
     */
    private int cameraTextureId = -1;
    private int textureTarget = 36197;
    private FloatBuffer vertexBuffer;
    private FloatBuffer texCoordBuffer;
    private FloatBuffer transformedUvBuffer;
    private Frame arFrame;
    public Session arSession;
    public FrameListener frameListener;
    public int viewWidth = 0;
    public int viewHeight = 0;
    public int displayRotation;

    public interface FrameListener {
        void onFrame(Frame frame, Session session);
    }

    @Override
    public final String getVertexShader() {
        return "precision mediump float;\nattribute vec4 position;\nattribute vec2 inputTextureCoordinate;\nvarying vec2 textureCoordinate;\nvoid main() {\n   gl_Position = position;\n  textureCoordinate = inputTextureCoordinate;\n}";
    }

    @Override
    public final String getFragmentShader() {
        return "#extension GL_OES_EGL_image_external : require\nprecision highp float;\nvarying vec2 textureCoordinate;\nuniform samplerExternalOES inputImageTexture0;\nvoid main() {\n        gl_FragColor = texture2D(inputImageTexture0,textureCoordinate);\n}";
    }

    @Override
    public final void onDrawFrame() {
        markAsDirty();
        if (arSession != null) {
            try {
                // On failure the exception is only logged and arFrame keeps the previous frame, so
                // drawing goes on with that older frame.
                arFrame = arSession.update();
            } catch (Throwable th) {
                RenderLog.info("ARCore", th.getMessage());
            }
        }
        super.onDrawFrame();
    }

    @Override
    public final void drawSub() {
        // Setup runs at most once, and only after arSession is set; while the session is null the
        // id stays -1 and setup is tried again on the next frame.
        if (cameraTextureId == -1) {
            if (arSession != null) {
                int[] iArr = new int[1];
                GLES20.glGenTextures(1, iArr, 0);
                cameraTextureId = iArr[0];
                GLES20.glBindTexture(textureTarget, cameraTextureId);
                GLES20.glTexParameteri(textureTarget, 10242, 33071);
                GLES20.glTexParameteri(textureTarget, 10243, 33071);
                GLES20.glTexParameteri(textureTarget, 10241, 9728);
                float[] fArr = VERTEX_COORDS;
                // Four bytes per float, so the 8 coordinates take 32 bytes, the same size as the
                // two fixed buffers below; native byte order lets GL read the floats as written.
                ByteBuffer allocateDirect = ByteBuffer.allocateDirect(fArr.length * 4);
                allocateDirect.order(ByteOrder.nativeOrder());
                vertexBuffer = allocateDirect.asFloatBuffer();
                vertexBuffer.put(fArr);
                vertexBuffer.position(0);
                ByteBuffer allocateDirect2 = ByteBuffer.allocateDirect(32);
                allocateDirect2.order(ByteOrder.nativeOrder());
                texCoordBuffer = allocateDirect2.asFloatBuffer();
                texCoordBuffer.put(TEXTURE_COORDS);
                texCoordBuffer.position(0);
                ByteBuffer allocateDirect3 = ByteBuffer.allocateDirect(32);
                allocateDirect3.order(ByteOrder.nativeOrder());
                // Left zero-filled here; transformDisplayUvCoords writes it whenever a frame
                // reports changed display geometry, and the result then stays in place across
                // frames.
                transformedUvBuffer = allocateDirect3.asFloatBuffer();
                arSession.setCameraTextureName(cameraTextureId);
                arSession.setDisplayGeometry(displayRotation, viewWidth, viewHeight);
            }
        }
        FrameListener frameListener = this.frameListener;
        if (frameListener != null) {
            // Called every frame before drawing, even when no session exists, in which case both
            // frame and session are null.
            frameListener.onFrame(arFrame, arSession);
        }
        GLES20.glViewport(0, 0, viewWidth, viewHeight);
        GLES20.glUseProgram(programHandle);
        GLES20.glClearColor(getBackgroundRed(), getBackgroundGreen(), getBackgroundBlue(), getBackgroundAlpha());
        GLES20.glClear(16640);
        Frame frame = arFrame;
        if (frame != null) {
            if (frame.hasDisplayGeometryChanged()) {
                // Recomputes the drawn UVs from the fixed texCoordBuffer; when the geometry is
                // unchanged the last result is reused.
                frame.transformDisplayUvCoords(texCoordBuffer, transformedUvBuffer);
            }
            // The capability disabled here and depth writes are switched off only for this draw
            // and restored right after it, so later passes get their usual depth state.
            GLES20.glDisable(2929);
            GLES20.glDepthMask(false);
            // A stride of 8 bytes is two floats per vertex, matching the 2 components read.
            GLES20.glVertexAttribPointer(positionHandle, 2, 5126, false, 8, vertexBuffer);
            GLES20.glEnableVertexAttribArray(positionHandle);
            GLES20.glVertexAttribPointer(texCoordHandle, 2, 5126, false, 8, transformedUvBuffer);
            GLES20.glEnableVertexAttribArray(texCoordHandle);
            GLES20.glActiveTexture(33984);
            GLES20.glBindTexture(36197, cameraTextureId);
            GLES20.glUniform1i(textureHandle, 0);
            // Four vertices from the start of each buffer, one per quad corner.
            GLES20.glDrawArrays(5, 0, 4);
            GLES20.glDepthMask(true);
            GLES20.glEnable(2929);
        }
    }
}
