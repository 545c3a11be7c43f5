/*
 * Builds a bloom-style filter graph the first time a texture with nonzero width and height
 * arrives, then hands every texture to the base group. The input fans out to a quarter-size
 * downsample and a quarter-size blur, which both feed a threshold. The threshold output feeds a
 * multi-scale blur and a diagonal blur, and the diagonal blur also feeds a further blur. All three
 * meet in a weighted combiner, and the output shader receives both the original input and the
 * combined result.
 */
package app.model;

public class BloomFilterGroup extends BaseFilterGroup {

    private boolean initialized = false;
    /**
     * Taken from the first texture with a nonzero size; a later size change does not rebuild the
     * graph.
     */
    int width, height;

    NoOpFilter source;
    Downsample downsample;
    GaussianBlurAlt blurA;
    Threshold threshold;
    MultiScaleBlur blurC;
    DiagonalBlurGroup diagonalBlur;
    GaussianBlur blurB;
    ColorCombiner combiner;
    OutputShader output;

    @Override
    public void newTextureReady(int textureNum, GLTextureSource source, boolean newData) {

        // The filter chain is built lazily once the input size is known
        if (!initialized && source != null && source.getWidth() != 0 && source.getHeight() != 0) {
            width = source.getWidth();
            height = source.getHeight();

            this.source = new NoOpFilter();
            // Integer division: a 1080x1920 input gives 270x480 for every quarter-size stage.
            downsample = new Downsample(width / 4, height / 4);
            blurA = new GaussianBlurAlt(width / 4, height / 4);
            blurA.setRenderSize(width / 4, height / 4);
            threshold = new Threshold();
            blurC = new MultiScaleBlur(width / 4, height / 4);
            blurC.setRenderSize(width / 4, height / 4);
            diagonalBlur = new DiagonalBlurGroup(width / 4, height / 4);
            blurB = new GaussianBlur(width / 4, height / 4);
            combiner = new ColorCombiner();
            combiner.weights[0] = 0.8f;
            combiner.weights[1] = 0.6f;
            combiner.weights[2] = 1.4f;
            output = new OutputShader();
            output.tint[0] = 1.0f;
            output.tint[1] = 1.0f;
            output.tint[2] = 1.0f;
            output.gain[0] = 1.0f;
            output.gain[1] = 1.0f;
            output.gain[2] = 1.0f;
            output.shadow[0] = 0.0f;
            output.shadow[1] = 0.0f;
            output.shadow[2] = 0.0f;

            this.source.addTarget(downsample);
            this.source.addTarget(blurA);
            downsample.addTarget(threshold);
            blurA.addTarget(threshold);
            // The downsample is registered at position 0 and the blur at position 1 of the
            // threshold.
            threshold.registerFilterLocation(downsample, 0);
            threshold.registerFilterLocation(blurA, 1);
            threshold.addTarget(blurC);
            threshold.addTarget(diagonalBlur);
            diagonalBlur.addTarget(blurB);
            blurC.addTarget(combiner);
            diagonalBlur.addTarget(combiner);
            blurB.addTarget(combiner);

            // Registration order is blurC, diagonalBlur, blurB; the combiner weights were set
            // above at indices 0, 1 and 2.
            combiner.registerFilterLocation(blurC);
            combiner.registerFilterLocation(diagonalBlur);
            combiner.registerFilterLocation(blurB);

            // The unprocessed input reaches the output shader directly, next to the combined
            // result.
            this.source.addTarget(output);
            combiner.addTarget(output);

            output.registerFilterLocation(this.source);
            output.registerFilterLocation(combiner);
            output.addTarget(this);

            registerInitialFilter(this.source);
            registerFilter(downsample);
            registerFilter(blurA);
            registerFilter(threshold);
            registerFilter(blurC);
            registerFilter(diagonalBlur);
            registerFilter(blurB);
            registerFilter(combiner);
            registerTerminalFilter(output);

            // Set only after the whole graph is registered, so a texture with zero width or height
            // leaves setup pending for a later call.
            initialized = true;

        }

        // Runs on every call, including the one that built the graph.
        super.newTextureReady(textureNum, source, newData);
    }
}
