/*
 * Runs one input through three BlurPass stages in sequence, the last being the terminal filter.
 * setPixelOffset sets the per-pass direction, scale and fixed weight tables, and it relies on the
 * width and height given to the constructor.
 */
package app.model;

public final class ThreePassBlur extends BaseFilterGroup {

    int width, height;

    BlurPass pass1, pass2, pass3;

    public ThreePassBlur(int width, int height) {
        this.width = width;
        this.height = height;

        setFloatTexture(true);

        pass1 = new BlurPass();
        pass2 = new BlurPass();
        pass3 = new BlurPass();

        pass1.addTarget(pass2);
        pass2.addTarget(pass3);
        pass3.addTarget(this);

        registerInitialFilter(pass1);
        registerFilter(pass2);
        registerTerminalFilter(pass3);
    }

    // Sets the sampling direction in pixels and the fixed weights of all three passes
    public final void setPixelOffset(int x, int y) {
        pass1.offset[0] = (float) x / width;
        pass1.offset[1] = (float) y / height;
        pass1.scale = 1;
        pass1.weights1[0] = 0.375f;
        pass1.weights1[1] = 0.35625f;
        pass1.weights1[2] = 0.33749998f;
        pass1.weights1[3] = 0.375f;

        pass1.weights2[0] = 0.27f;
        pass1.weights2[1] = 0.18f;
        pass1.weights2[2] = 0.162f;
        pass1.weights2[3] = 0.225f;

        pass1.weights3[0] = 0.2733f;
        pass1.weights3[1] = 0.246f;
        pass1.weights3[2] = 0.2733f;
        pass1.weights3[3] = 0.30375f;

        pass1.weights4[0] = 0.246f;
        pass1.weights4[1] = 0.246f;
        pass1.weights4[2] = 0.2214f;
        pass1.weights4[3] = 0.2733f;

        pass2.offset[0] = (float) x / width;
        pass2.offset[1] = (float) y / height;
        pass2.scale = 4;
        pass2.weights1[0] = 0.375f;
        pass2.weights1[1] = 0.33749998f;
        pass2.weights1[2] = 0.3f;
        pass2.weights1[3] = 0.375f;

        pass2.weights2[0] = 0.246f;
        pass2.weights2[1] = 0.147f;
        pass2.weights2[2] = 0.123f;
        pass2.weights2[3] = 0.246f;

        pass2.weights3[0] = 0.080715f;
        pass2.weights3[1] = 0.080715f;
        pass2.weights3[2] = 0.048420005f;
        pass2.weights3[3] = 0.1614f;

        pass2.weights4[0] = 0.063540f;
        pass2.weights4[1] = 0.025425f;
        pass2.weights4[2] = 0.063540f;
        pass2.weights4[3] = 0.105915f;

        // All three passes share the same offset and differ only in scale and weights.
        pass3.offset[0] = (float) x / width;
        pass3.offset[1] = (float) y / height;
        pass3.scale = 16;
        pass3.weights1[0] = 0.375f;
        pass3.weights1[1] = 0.375f;
        pass3.weights1[2] = 0.375f;
        pass3.weights1[3] = 0.375f;

        pass3.weights2[0] = 0.069495f;
        pass3.weights2[1] = 0.041685f;
        pass3.weights2[2] = 0.041685f;
        pass3.weights2[3] = 0.069495f;

        pass3.weights3[0] = 0.0077265f;
        pass3.weights3[1] = 0.0077265f;
        pass3.weights3[2] = 0.004635f;
        pass3.weights3[3] = 0.012876f;

        pass3.weights4[0] = 0.001431f;
        pass3.weights4[1] = 0.0008595f;
        pass3.weights4[2] = 0.001431f;
        pass3.weights4[3] = 0.0023865001f;
    }

}
