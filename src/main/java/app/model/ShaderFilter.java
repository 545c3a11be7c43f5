/*
 * Base for GLES 2.0 filters: builds a shader program lazily on the first drawFrame, binds one
 * position attribute plus a set number of texture-coordinate attributes and sampler uniforms, then
 * draws with glDrawArrays. Callers fill coordLists (positions first, then one array per
 * texture-coordinate attribute) and textureIds (one per sampler) through addCoords and addTexture
 * before drawing. Attribute and uniform names get index suffixes, so the default vertex shader and
 * a subclass's fragment shader must use matching names such as inputImageTexture0. destroy
 * releases the program and some textures and clears the initialized flag, so the next drawFrame
 * rebuilds the program.
 */
package app.model;

import android.opengl.GLES20;
import android.util.Log;

import java.nio.Buffer;
import java.nio.FloatBuffer;
import java.util.ArrayList;

/**
 * Base class for filters that render with a shader program.
 */
public abstract class ShaderFilter implements Renderable{

    /**
     * Base names; indices are appended, giving inputTextureCoordinate0, inputImageTexture1 and so
     * on.
     */
    private final static String ATTRIBUTE_POSITION = "position";
    private final static String ATTRIBUTE_TEXCOORD = "inputTextureCoordinate";
    private final static String UNIFORM_TEXTUREBASE = "inputImageTexture";
    private final static String VARYING_TEXCOORD = "textureCoordinate";

    /**
     * Passed back into GlUtils.updateFloatBuffer each frame together with the new positions.
     */
    private FloatBuffer vertexBuffer;
    /**
     * Primitive mode given to glDrawArrays; GL_TRIANGLES unless a caller changes it.
     */
    public int type;
    private int positionHandle;
    /**
     * One buffer per texture-coordinate attribute, index-aligned with attributeHandles.
     */
    private FloatBuffer[] textureBuffers;
    private int[] attributeHandles;
    private int[] uniformHandles;
    /**
     * Set in passShaderValues to the position array length divided by two, since each vertex has x
     * and y.
     */
    private int vertexCount;
    // array with all the textures being used
    private ArrayList<Integer> textureIds;

    /**
     * Index 0 holds positions; index i + 1 holds the coordinates for texture attribute i.
     */
    private ArrayList<float[]> coordLists;
    // the shader program handle
    private int programHandle;
    private int attributeCount;
    private int uniformCount;
    private boolean initialized;
    public boolean enabled;
    public int mWidth;
    public int mHeight;
    /**
     * When true, setWidth and setHeight ignore the sizes passed in.
     */
    boolean customSizeSet;
    /**
     * Set to true by setWidth or setHeight only when a value actually differs.
     */
    boolean sizeChanged;
    public static final Marker2 SENTINEL = new Marker2(null);
    /**
     * destroy never deletes a texture whose id equals texture_in; a nonzero frameTexture stops it
     * from deleting any texture.
     */
    public int texture_in;
    public int frameTexture;


    /**
     * uniformCount sizes the sampler uniforms and texture list; attributeCount sizes the
     * texture-coordinate attributes and their buffers. Example: (2, 2) gives inputImageTexture0
     * and 1 plus inputTextureCoordinate0 and 1, and coordLists is then expected to hold three
     * arrays.
     */
    public ShaderFilter(int uniformCount, int attributeCount) {
        this.attributeHandles = new int[attributeCount];
        this.coordLists = new ArrayList<float[]>(attributeCount);
        this.uniformHandles = new int[uniformCount];
        this.textureIds = new ArrayList<Integer>(uniformCount);
        this.type = GLES20.GL_TRIANGLES;
        this.textureBuffers = new FloatBuffer[attributeCount];
        this.attributeCount = attributeCount;
        this.uniformCount = uniformCount;
    }

    public static final  String getPositionAttribute() {
        return ATTRIBUTE_POSITION;
    }

    public static final  String getVaryingTexCoordName() {
        return VARYING_TEXCOORD;
    }

    public static final  String getTexCoordAttribute() {
        return ATTRIBUTE_TEXCOORD;
    }

    public static final  String getTextureUniform() {
        return UNIFORM_TEXTUREBASE;
    }
    /**
     * Setting false makes the next drawFrame compile and link the program again.
     */
    protected final void setInitialized(boolean initialized) {
        this.initialized = initialized;
    }
    protected final int getProgramHandle() {
        return this.programHandle;
    }

    /**
     * Reports the public enabled field; drawSub consults isEnabled instead, which returns true in
     * this class.
     */
    public final boolean isEnabled2() {
        return this.enabled;
    }
    @Override
    public final void setWidth(int width) {
        // Example: width 720 followed by 720 changes nothing; a later 1080 stores the value and
        // sets sizeChanged.
        if(!this.customSizeSet) {
            if(this.mWidth != width) {
                this.mWidth = width;
                this.sizeChanged = true;
            }

        }
    }

    @Override
    public final void setHeight(int height) {
        if(!this.customSizeSet) {
            if(this.mHeight != height) {
                this.mHeight = height;
                this.sizeChanged = true;
            }

        }
    }

    public final void drawFrame() {
        // Only the first call after construction or destroy builds the program; later calls go
        // straight to drawSub.
        if(!this.initialized) {
            String vertexSource = this.getVertexShader();
            String fragmentSource = this.getFragmentShader();
            int vertexShader = GlUtils.loadShader(GLES20.GL_VERTEX_SHADER, vertexSource);
            int program = 0;
            // When the vertex shader fails to load, program stays 0 without an exception and 0 is
            // stored as the handle.
            if(vertexShader != 0) {
                int fragmentShader = GlUtils.loadShader(GLES20.GL_FRAGMENT_SHADER, fragmentSource);
                if(fragmentShader != 0) {
                    int createdProgram = GLES20.glCreateProgram();
                    if(createdProgram != 0) {
                        GLES20.glAttachShader(createdProgram, vertexShader);
                        GLES20.glAttachShader(createdProgram, fragmentShader);
                        GLES20.glLinkProgram(createdProgram);
                        int[] linkStatus = new int[1];
                        GLES20.glGetProgramiv(createdProgram, GLES20.GL_LINK_STATUS, linkStatus, 0);
                        // On link failure the program is deleted and program stays 0, so the check
                        // below throws.
                        if(linkStatus[0] != GLES20.GL_TRUE) {
                            Log.e(GlUtils.TAG, "Could not link program: ");
                            Log.e(GlUtils.TAG, GLES20.glGetProgramInfoLog(createdProgram));
                            GLES20.glDeleteProgram(createdProgram);
                        } else {
                            program = createdProgram;
                        }
                    } else {
                        program = createdProgram;
                    }
                    // Attached shaders may be deleted once linked; GL keeps them alive until the
                    // program itself is deleted.
                    GLES20.glDeleteShader(fragmentShader);
                    GLES20.glDeleteShader(vertexShader);
                    if(program == 0) {
                        throw new RuntimeException("Could not create program.");
                    }
                } else {
                    // A fragment shader failure frees the vertex shader and leaves program at 0
                    // without throwing.
                    GLES20.glDeleteShader(vertexShader);
                }
            }
            this.programHandle = program;
            // glBindAttribLocation only applies at the next link, so the locations used for
            // drawing come from the queries in initShaderHandles.
            this.bindShaderAttributes();
            this.initShaderHandles();
            this.initialized = true;
        }

        this.drawSub();

    }
    // function destroys all the resources needed for this class
    @Override
    public void destroy() {
        // Zeroing the handle lets a second destroy skip glDeleteProgram.
        if(this.programHandle != 0) {
            GLES20.glDeleteProgram(this.programHandle);
            this.programHandle = 0;
        }

        this.positionHandle = 0;
        this.coordLists.clear();
        int index = 0;

        // textures equal to the input texture are kept; others are deleted only while no frame texture is set
        for(int count = this.textureIds.size(); index < count; ++index) {
            int skipTexture = this.texture_in;
            Integer textureId = this.textureIds.get(index);
            if(textureId == null || skipTexture != textureId.intValue()) {
                textureId = this.textureIds.get(index);
                skipTexture = this.frameTexture;
                // Example: texture_in 5, frameTexture 0, ids [5, 7]: 5 is kept, 7 is deleted and
                // its slot set to 0. With any nonzero frameTexture nothing is deleted.
                if((textureId == null || textureId.intValue() != skipTexture) && this.frameTexture == 0) {
                    int[] ids = new int[]{((Number)this.textureIds.get(index)).intValue()};
                    GLES20.glDeleteTextures(1, ids, 0);
                    this.textureIds.set(index, Integer.valueOf(0));
                }
            }
        }

        // The list is emptied whether or not each texture was deleted, so textures have to be
        // added again before a later draw binds any.
        this.textureIds.clear();
        this.initialized = false;
    }


    // Function builds the texture str for the vertex shader
    private final String buildTexCoordDeclarations() {
        StringBuilder builder = new StringBuilder();
        int length = this.attributeHandles.length;

        // Example: two attributes give declarations for inputTextureCoordinate0 and
        // textureCoordinate0, then the same pair with suffix 1.
        for(int i = 0; i < length; ++i) {
            builder.append("attribute vec2 " + ATTRIBUTE_TEXCOORD + i + ";\n");
            builder.append("varying vec2 " + VARYING_TEXCOORD + i + ";\n");
        }

        String result = builder.toString();
        Check.checkNotNullExpressionValue(result, "sb.toString()");
        return result;
    }

    // Function builds the texture coordinate assignments for the vertex shader
    private final String buildTexCoordAssignments() {
        StringBuilder builder = new StringBuilder();
        int length = this.attributeHandles.length;

        // Each varying copies its attribute, for example textureCoordinate1 =
        // inputTextureCoordinate1.
        for(int i = 0; i < length; ++i) {
            builder.append("  " + VARYING_TEXCOORD + i + " = " + ATTRIBUTE_TEXCOORD + i + ";\n");
        }

        String result = builder.toString();
        Check.checkNotNullExpressionValue(result, "sb.toString()");
        return result;
    }

    // Vertex shader template
    protected String getVertexShader() {
        // bindVertexBuffers supplies two components per vertex for position; GL fills z with 0 and
        // w with 1, and the value goes to gl_Position unchanged.
        return "attribute vec4 " + ATTRIBUTE_POSITION + ";\n" + this.buildTexCoordDeclarations() + "void main() {\n" + this.buildTexCoordAssignments() + "   gl_Position = " + ATTRIBUTE_POSITION + ";\n}\n";
    }

    /**
     * Must use the generated varying and sampler names, such as textureCoordinate0 and
     * inputImageTexture0, for the handle lookups to find them.
     */
    protected abstract String getFragmentShader();
    // Function binds shader attributes/locations
    protected final void bindShaderAttributes() {
        // Position takes location 0, and texture coordinate i takes location i + 1.
        GLES20.glBindAttribLocation(this.programHandle, 0, ATTRIBUTE_POSITION);
        int length = this.attributeHandles.length;

        for(int i = 0; i < length; ++i) {
            GLES20.glBindAttribLocation(this.programHandle, i + 1, ATTRIBUTE_TEXCOORD + i);
        }

    }

    // Function initialized all the handlers needed for this rendering object used within drawFrame
    public void initShaderHandles() {
        // Locations come from the linked program; a name the shaders do not use gives -1.
        this.positionHandle = GLES20.glGetAttribLocation(this.programHandle, ATTRIBUTE_POSITION);

        int uniformLength = this.uniformHandles.length;
        for(int i = 0; i < uniformLength; ++i) {
            // One sampler name per uniform slot: inputImageTexture0, inputImageTexture1 and so on.
            this.uniformHandles[i] = GLES20.glGetUniformLocation(this.programHandle, UNIFORM_TEXTUREBASE + i);
        }

        int attributeLength = this.attributeHandles.length;
        for(int i = 0; i < attributeLength; ++i) {
            this.attributeHandles[i] = GLES20.glGetAttribLocation(this.programHandle, ATTRIBUTE_TEXCOORD + i);
        }

    }

    public final void clearCoords() {
        this.coordLists.clear();
    }

    public final void addCoords(float[] array) {
        Check.checkNotNullParameter(array, "array");
        // List.contains compares arrays by identity, so only the very same array object is
        // skipped; the order of adding sets each array's role.
        if(!this.coordLists.contains(array)) {
            this.coordLists.add(array);
        }

    }

    public final void clearTextures() {
        this.textureIds.clear();
    }

    public final void addTexture(int texture) {
        // A texture id already present is ignored, so one texture cannot fill two sampler slots.
        if(!this.textureIds.contains(Integer.valueOf(texture))) {
            this.textureIds.add(Integer.valueOf(texture));
        }

    }

    // Function Draws the current resource
    public void drawSub() {
        // Subclasses may override isEnabled to skip drawing; the program handle comes from
        // drawFrame.
        if(isEnabled()) {
            GLES20.glUseProgram(this.programHandle);
            // Runs after glUseProgram, so a subclass can set its own uniforms here.
            this.onBeforeDraw();
            this.passShaderValues();
            GLES20.glDrawArrays(this.type, 0, this.vertexCount);
            this.disableDrawArray();
        }
    }

    public void onBeforeDraw() {
    }

    /**
     * Needs at least attributeCount + 1 coordinate arrays; with fewer, coordLists.get(i + 1)
     * throws IndexOutOfBoundsException.
     */
    protected void bindVertexBuffers() {
        Object coords = this.coordLists.get(0);
        Check.checkNotNullExpressionValue(coords, "coords[0]");
        float[] positions = (float[])coords;
        this.vertexBuffer = GlUtils.updateFloatBuffer(this.vertexBuffer, positions);
        // Two floats per vertex, tightly packed with stride 0.
        GLES20.glVertexAttribPointer(this.positionHandle, 2, GLES20.GL_FLOAT, false, 0, (Buffer)this.vertexBuffer);
        GLES20.glEnableVertexAttribArray(this.positionHandle);
        FloatBuffer[] buffers = this.textureBuffers;
        if(buffers == null) {
            Check.throwNpe();
        }

        int i = 0;

        // coordinate list i + 1 feeds texture coordinate attribute i
        for(int count = buffers.length; i < count; ++i) {


            coords = this.coordLists.get(i + 1);
            Check.checkNotNullExpressionValue(coords, "coords[i + 1]");
            float[] texCoords = (float[])coords;
            FloatBuffer[] targetBuffers = this.textureBuffers;
            if(targetBuffers == null) {
                Check.throwNpe();
            }

            FloatBuffer[] currentBuffers = this.textureBuffers;
            if(currentBuffers == null) {
                Check.throwNpe();
            }

            targetBuffers[i] = GlUtils.updateFloatBuffer(currentBuffers[i], texCoords);
            int attributeHandle = this.attributeHandles[i];
            currentBuffers = this.textureBuffers;
            if(currentBuffers == null) {
                Check.throwNpe();
            }

            FloatBuffer buffer = currentBuffers[i];
            if(buffer == null) {
                Check.throwNpe();
            }

            GLES20.glVertexAttribPointer(attributeHandle, 2, GLES20.GL_FLOAT, false, 0, (Buffer)buffer);
            GLES20.glEnableVertexAttribArray(this.attributeHandles[i]);
        }

    }


    @Override
    public boolean isEnabled() {
        return true;
    }
    public void passShaderValues() {
        // Example: an 8-float position array gives vertexCount 4. get(0) runs before the emptiness
        // check, so coordLists must hold at least one array here.
        this.vertexCount = this.coordLists.get(0).length / 2;
        if(this.coordLists != null && !this.coordLists.isEmpty()) {
            this.bindVertexBuffers();
        }
        if(this.textureIds == null || this.textureIds.isEmpty()) {
            return;
        }

        int i = 0;

        // Texture i goes to GlUtils.bindTexture with index i and sampler uniform i, so textureIds
        // must not hold more entries than uniformCount.
        for(int count = this.textureIds.size(); i < count; ++i) {
            int uniformHandle = this.uniformHandles[i];
            Object texture = this.textureIds.get(i);
            Check.checkNotNullExpressionValue(texture, "textures[i]");
            GlUtils.bindTexture(i, uniformHandle, ((Number)texture).intValue());
        }

    }

    /**
     * Undoes the attribute enables from bindVertexBuffers and unbinds the 2D texture on the active
     * unit.
     */
    protected final void disableDrawArray() {
        GLES20.glDisableVertexAttribArray(this.positionHandle);
        int i = 0;

        for(int count = this.attributeHandles.length; i < count; ++i) {
            // A missing attribute has location -1 and is skipped.
            if(this.attributeHandles[i] >= 0) {
                GLES20.glDisableVertexAttribArray(this.attributeHandles[i]);
            }
        }

        GLES20.glBindTexture(GLES20.GL_TEXTURE_2D, 0);
    }
    /**
     * SENTINEL holds one instance made through the public constructor, which ignores its argument.
     */
    public static final class Marker2 {
        private Marker2() {
        }

        public Marker2(SyntheticMarker ob) {
            this();
        }
    }

}
