package app.model;

import android.graphics.Bitmap;
import android.opengl.GLES20;

/**
 * Grades the input with a 512x512 colour lookup image (an 8x8 grid of 64x64 tiles, blue picking
 * the tile), mixed in by strength.
 */
public final class LookupFilter extends FilterNode {
    public float strength;
    private Bitmap lookupBitmap;
    private boolean lookupChanged;
    private int lookupTexture;
    private int lookupHandle;
    private int strengthHandle;

    public synchronized void setLookupBitmap(Bitmap bitmap) {
        lookupBitmap = bitmap;
        lookupChanged = true;
    }

    @Override
    public String getFragmentShader() {
        return "precision highp float;\n"
                + "uniform sampler2D inputImageTexture0;\n"
                + "uniform sampler2D lookupTexture;\n"
                + "uniform float strength;\n"
                + "varying vec2 textureCoordinate;\n"
                + "void main() {\n"
                + "  vec4 color = texture2D(inputImageTexture0, textureCoordinate);\n"
                + "  float blue = color.b * 63.0;\n"
                + "  vec2 tile1 = vec2(mod(floor(blue), 8.0), floor(floor(blue) / 8.0));\n"
                + "  vec2 tile2 = vec2(mod(ceil(blue), 8.0), floor(ceil(blue) / 8.0));\n"
                + "  vec2 inTile = 0.5 / 512.0 + (63.0 / 512.0) * color.rg;\n"
                + "  vec4 graded1 = texture2D(lookupTexture, tile1 * 0.125 + inTile);\n"
                + "  vec4 graded2 = texture2D(lookupTexture, tile2 * 0.125 + inTile);\n"
                + "  vec4 graded = mix(graded1, graded2, fract(blue));\n"
                + "  gl_FragColor = vec4(mix(color.rgb, graded.rgb, strength), color.a);\n"
                + "}\n";
    }

    @Override
    public void initShaderHandles() {
        super.initShaderHandles();
        lookupHandle = GLES20.glGetUniformLocation(programHandle, "lookupTexture");
        strengthHandle = GLES20.glGetUniformLocation(programHandle, "strength");
    }

    @Override
    public synchronized void passShaderValues() {
        super.passShaderValues();
        // the upload runs here, on the GL thread
        if (lookupChanged) {
            deleteLookupTexture();
            lookupTexture = TextureUtils.bitmapToTexture(lookupBitmap);
            lookupChanged = false;
        }
        GlUtils.bindTexture(1, lookupHandle, lookupTexture);
        GLES20.glUniform1f(strengthHandle, strength);
    }

    private void deleteLookupTexture() {
        if (lookupTexture != 0) {
            GLES20.glDeleteTextures(1, new int[]{lookupTexture}, 0);
            lookupTexture = 0;
        }
    }

    @Override
    public void destroy() {
        super.destroy();
        synchronized (this) {
            deleteLookupTexture();
            lookupChanged = lookupBitmap != null;
        }
    }
}
