package app.model;

import android.opengl.GLES20;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.FloatBuffer;

/**
 * Base of the GPU filter chain: one shader program that draws a full-screen quad from texture_in.
 * The program is built lazily on the first onDrawFrame, so the GL context must be current on the
 * calling thread; destroy releases it and the next draw builds it again.
 */
public abstract class RenderTask {
    public static final String ATTRIBUTE_POSITION = "position";
    public static final String ATTRIBUTE_TEXTURE_COORD = "inputTextureCoordinate";
    public static final String VARYING_TEXTURE_COORD = "textureCoordinate";
    public static final String UNIFORM_TEXTURE0 = "inputImageTexture0";

    protected int programHandle;
    protected int positionHandle;
    protected int texCoordHandle;
    protected int textureHandle;
    public int texture_in;
    protected FloatBuffer renderVertices;
    // one set of texture coordinates per quarter turn
    protected FloatBuffer[] textureVertices;
    protected int curRotation;
    protected int width;
    protected int height;
    private float backgroundRed;
    private float backgroundGreen;
    private float backgroundBlue;
    private float backgroundAlpha = 1f;
    private boolean customSizeSet;
    private boolean initialized;
    protected boolean sizeChanged;

    public RenderTask() {
        renderVertices = floatBuffer(new float[]{-1f, -1f, 1f, -1f, -1f, 1f, 1f, 1f});
        textureVertices = new FloatBuffer[]{
                floatBuffer(new float[]{0f, 0f, 1f, 0f, 0f, 1f, 1f, 1f}),
                floatBuffer(new float[]{1f, 0f, 1f, 1f, 0f, 0f, 0f, 1f}),
                floatBuffer(new float[]{1f, 1f, 0f, 1f, 1f, 0f, 0f, 0f}),
                floatBuffer(new float[]{0f, 1f, 0f, 0f, 1f, 1f, 1f, 0f})};
    }

    protected static FloatBuffer floatBuffer(float[] values) {
        FloatBuffer buffer = ByteBuffer.allocateDirect(values.length * 4).order(ByteOrder.nativeOrder()).asFloatBuffer();
        buffer.put(values).position(0);
        return buffer;
    }

    public int getWidth() {
        return width;
    }

    public int getHeight() {
        return height;
    }

    /**
     * Sizes taken from the input are ignored once setRenderSize fixed the size.
     */
    public void setWidth(int width) {
        if (!customSizeSet && this.width != width) {
            this.width = width;
            sizeChanged = true;
        }
    }

    public void setHeight(int height) {
        if (!customSizeSet && this.height != height) {
            this.height = height;
            sizeChanged = true;
        }
    }

    public void setBackgroundColour(float red, float green, float blue, float alpha) {
        backgroundRed = red;
        backgroundGreen = green;
        backgroundBlue = blue;
        backgroundAlpha = alpha;
    }

    public float getBackgroundRed() {
        return backgroundRed;
    }

    public float getBackgroundGreen() {
        return backgroundGreen;
    }

    public float getBackgroundBlue() {
        return backgroundBlue;
    }

    public float getBackgroundAlpha() {
        return backgroundAlpha;
    }

    public void setRenderSize(int width, int height) {
        customSizeSet = true;
        if (this.width != width || this.height != height) {
            this.width = width;
            this.height = height;
            sizeChanged = true;
        }
    }

    /**
     * Turns the output by quarter turns; an odd total swaps width and height.
     */
    public void rotateClockwise90Degrees(int numOfTimes) {
        curRotation = (curRotation + numOfTimes) % 4;
        if (numOfTimes % 2 == 1) {
            int w = width;
            width = height;
            height = w;
            sizeChanged = true;
        }
    }

    public String getVertexShader() {
        return "attribute vec4 " + ATTRIBUTE_POSITION + ";\n"
                + "attribute vec2 " + ATTRIBUTE_TEXTURE_COORD + ";\n"
                + "varying vec2 " + VARYING_TEXTURE_COORD + ";\n"
                + "void main() {\n"
                + "  " + VARYING_TEXTURE_COORD + " = " + ATTRIBUTE_TEXTURE_COORD + ";\n"
                + "  gl_Position = " + ATTRIBUTE_POSITION + ";\n"
                + "}\n";
    }

    public String getFragmentShader() {
        return "precision mediump float;\n"
                + "uniform sampler2D " + UNIFORM_TEXTURE0 + ";\n"
                + "varying vec2 " + VARYING_TEXTURE_COORD + ";\n"
                + "void main() {\n"
                + "  gl_FragColor = texture2D(" + UNIFORM_TEXTURE0 + ", " + VARYING_TEXTURE_COORD + ");\n"
                + "}\n";
    }

    /**
     * Compiles and links the program, then looks up its handles.
     */
    public void initWithGLContext() {
        programHandle = GlUtils.createProgram(getVertexShader(), getFragmentShader());
        bindShaderAttributes();
        GLES20.glLinkProgram(programHandle);
        initShaderHandles();
    }

    public void bindShaderAttributes() {
        GLES20.glBindAttribLocation(programHandle, 0, ATTRIBUTE_POSITION);
        GLES20.glBindAttribLocation(programHandle, 1, ATTRIBUTE_TEXTURE_COORD);
    }

    public void initShaderHandles() {
        textureHandle = GLES20.glGetUniformLocation(programHandle, UNIFORM_TEXTURE0);
        positionHandle = GLES20.glGetAttribLocation(programHandle, ATTRIBUTE_POSITION);
        texCoordHandle = GLES20.glGetAttribLocation(programHandle, ATTRIBUTE_TEXTURE_COORD);
    }

    public void handleSizeChange() {
    }

    public void reInitialize() {
        initialized = false;
    }

    public void onDrawFrame() {
        if (!initialized) {
            initWithGLContext();
            initialized = true;
        }
        if (sizeChanged) {
            handleSizeChange();
            sizeChanged = false;
        }
        drawFrame();
    }

    /**
     * One frame of this task; subclasses wrap it with their render target.
     */
    public void drawFrame() {
        drawSub();
    }

    public void drawSub() {
        GLES20.glViewport(0, 0, width, height);
        GLES20.glUseProgram(programHandle);
        GLES20.glClearColor(backgroundRed, backgroundGreen, backgroundBlue, backgroundAlpha);
        GLES20.glClear(GLES20.GL_COLOR_BUFFER_BIT | GLES20.GL_DEPTH_BUFFER_BIT);
        passShaderValues();
        GLES20.glDrawArrays(GLES20.GL_TRIANGLE_STRIP, 0, 4);
        disableDrawArray();
    }

    public void disableDrawArray() {
        GLES20.glDisableVertexAttribArray(positionHandle);
        GLES20.glDisableVertexAttribArray(texCoordHandle);
        GLES20.glBindTexture(GLES20.GL_TEXTURE_2D, 0);
    }

    public void passShaderValues() {
        renderVertices.position(0);
        GLES20.glVertexAttribPointer(positionHandle, 2, GLES20.GL_FLOAT, false, 8, renderVertices);
        GLES20.glEnableVertexAttribArray(positionHandle);
        FloatBuffer coords = textureVertices[curRotation];
        coords.position(0);
        GLES20.glVertexAttribPointer(texCoordHandle, 2, GLES20.GL_FLOAT, false, 8, coords);
        GLES20.glEnableVertexAttribArray(texCoordHandle);
        GLES20.glActiveTexture(GLES20.GL_TEXTURE0);
        GLES20.glBindTexture(GLES20.GL_TEXTURE_2D, texture_in);
        GLES20.glUniform1i(textureHandle, 0);
    }

    public void destroy() {
        initialized = false;
        if (programHandle != 0) {
            GLES20.glDeleteProgram(programHandle);
            programHandle = 0;
        }
    }
}
