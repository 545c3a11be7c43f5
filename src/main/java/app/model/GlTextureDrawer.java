/*
 * Draws one 2D texture through a two-shader GL program onto a four-vertex triangle strip. The
 * constructor only stores its inputs and fills the coordinate buffers. create() must then run
 * where a GL context is current, to build the program and cache its locations. After that, onDraw
 * binds and draws a texture each frame, and destroy() deletes the program.
 */
package app.model;

import android.content.res.Resources;
import android.opengl.GLES20;

import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.FloatBuffer;
import java.util.LinkedList;

public class GlTextureDrawer {
    protected int height;
    protected Resources resources;
    protected int positionHandle;
    protected int program;
    protected FloatBuffer textureBuffer;
    protected int textureLocation;
    protected int textureMatrixLocation;
    protected int texCoordHandle;
    protected int vertexMatrixLocation;
    protected int width;
    private int heightLocation;
    private String fragmentShader;
    private final LinkedList<Runnable> runOnDraw;
    private float[] vertexMatrix;
    protected FloatBuffer vertexBuffer;
    private String vertexShader;
    private float[] textureMatrix;
    private int widthLocation;
    private boolean useSizeUniforms;

    protected GlTextureDrawer(Resources res, String vertexShader, String fragmentShader) {
        this.vertexMatrix = GlUtils.createMatrix();
        this.textureMatrix = GlUtils.createMatrix();
        this.useSizeUniforms = false;
        this.runOnDraw = new LinkedList<>();
        this.resources = res;
        this.vertexShader = vertexShader;
        this.fragmentShader = fragmentShader;

        // Each 32-byte direct buffer holds eight floats, two for each of the four strip vertices;
        // native byte order is needed because GL reads this memory directly.
        ByteBuffer bb = ByteBuffer.allocateDirect(32);
        bb.order(ByteOrder.nativeOrder());
        this.vertexBuffer = bb.asFloatBuffer();
        // put leaves the position at the end, so each buffer is rewound to 0 and
        // glVertexAttribPointer reads from the first float.
        this.vertexBuffer.put(GlUtils.vertexCoordinates());
        ((Buffer) this.vertexBuffer).position(0);
        bb = ByteBuffer.allocateDirect(32);
        bb.order(ByteOrder.nativeOrder());
        this.textureBuffer = bb.asFloatBuffer();
        this.textureBuffer.put(GlUtils.textureCoordinates());
        ((Buffer) this.textureBuffer).position(0);
    }

    /**
     * With Resources, the two strings go to ShaderUtils.createProgramFromAssets, and otherwise to
     * ShaderUtils.linkProgram. Locations are then looked up by the names the shaders must declare;
     * GL returns -1 for any name the program lacks.
     */
    protected void onInit() {
        if (this.resources != null) {
            this.program = ShaderUtils.createProgramFromAssets(this.resources, this.vertexShader, this.fragmentShader);
        } else {
            this.program = ShaderUtils.linkProgram(this.vertexShader, this.fragmentShader);
        }
        this.positionHandle = GLES20.glGetAttribLocation(this.program, "aVertexCo");
        this.texCoordHandle = GLES20.glGetAttribLocation(this.program, "aTextureCo");
        this.vertexMatrixLocation = GLES20.glGetUniformLocation(this.program, "uVertexMatrix");
        this.textureMatrixLocation = GLES20.glGetUniformLocation(this.program, "uTextureMatrix");
        this.textureLocation = GLES20.glGetUniformLocation(this.program, "uTexture");
        if (this.useSizeUniforms) {
            this.widthLocation = GLES20.glGetUniformLocation(this.program, "uWidth");
            this.heightLocation = GLES20.glGetUniformLocation(this.program, "uHeight");
        }
    }

    public final void create() {
        // If either shader string is null, onInit is skipped and program stays 0, so glUseProgram
        // installs no program and destroy deletes 0, which GL ignores.
        if (this.vertexShader != null && this.fragmentShader != null) {
            onInit();
        }
    }

    public final void destroy() {
        GLES20.glDeleteProgram(this.program);
    }

    public final void onDraw(int textureId) {
        GLES20.glClearColor(0.0f, 0.0f, 0.0f, 0.0f);
        // colour and depth buffers
        GLES20.glClear(16640);
        GLES20.glUseProgram(this.program);
        // Queued tasks run oldest first and only after glUseProgram, so any uniform they set lands
        // on this program.
        while (!this.runOnDraw.isEmpty()) {
            this.runOnDraw.removeFirst().run();
        }
        GLES20.glUniformMatrix4fv(this.vertexMatrixLocation, 1, false, this.vertexMatrix, 0);
        GLES20.glUniformMatrix4fv(this.textureMatrixLocation, 1, false, this.textureMatrix, 0);
        if (this.useSizeUniforms) {
            GLES20.glUniform1f(this.widthLocation, (float) this.width);
            GLES20.glUniform1f(this.heightLocation, (float) this.height);
        }
        // texture unit 0, 2D texture target
        GLES20.glActiveTexture(33984);
        GLES20.glBindTexture(3553, textureId);
        GLES20.glUniform1i(this.textureLocation, 0);
        GLES20.glEnableVertexAttribArray(this.positionHandle);
        // Each vertex has two floats with stride 0, read from the client-side buffers; both arrays
        // are disabled after the draw so later drawing does not inherit them.
        GLES20.glVertexAttribPointer(this.positionHandle, 2, 5126, false, 0, this.vertexBuffer);
        GLES20.glEnableVertexAttribArray(this.texCoordHandle);
        GLES20.glVertexAttribPointer(this.texCoordHandle, 2, 5126, false, 0, this.textureBuffer);
        // four vertices as a triangle strip
        GLES20.glDrawArrays(5, 0, 4);
        GLES20.glDisableVertexAttribArray(this.positionHandle);
        GLES20.glDisableVertexAttribArray(this.texCoordHandle);
    }
}
