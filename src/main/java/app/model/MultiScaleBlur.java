/*
 * Blurs the input at four scales and merges them with fixed weights. The full-size blur feeds the
 * half-size blur, which feeds the quarter-size blur, while the eighth-size blur reads the
 * full-size result directly. All four feed the merge, which is the terminal filter.
 */
package app.model;

public final class MultiScaleBlur extends BaseFilterGroup {

    int width, height;

    GaussianBlurAlt fullBlur, halfBlur, quarterBlur, eighthBlur;
    Merge merge;

    public MultiScaleBlur(int width, int height) {

        this.height = height;
        this.width = width;

        setFloatTexture(true);

        fullBlur = new GaussianBlurAlt(this.width, this.height);
        // Integer halving: from 270x480 the sizes are 135x240, 67x120 and 33x60.
        halfBlur = new GaussianBlurAlt(this.width / 2, this.height / 2);
        quarterBlur = new GaussianBlurAlt(this.width / 4, this.height / 4);
        eighthBlur = new GaussianBlurAlt(this.width / 8, this.height / 8);
        merge = new Merge();
        // Weights follow the registration order full, half, quarter, eighth; the eighth-size
        // weight is 0.
        merge.weights[0] = 0.3f;
        merge.weights[1] = 0.3f;
        merge.weights[2] = 0.25f;
        merge.weights[3] = 0f;

        fullBlur.addTarget(halfBlur);
        halfBlur.addTarget(quarterBlur);
        // The eighth-size blur reads the full-size output, not the quarter-size one.
        fullBlur.addTarget(eighthBlur);

        fullBlur.addTarget(merge);
        halfBlur.addTarget(merge);
        quarterBlur.addTarget(merge);
        eighthBlur.addTarget(merge);

        merge.registerFilterLocation(fullBlur);
        merge.registerFilterLocation(halfBlur);
        merge.registerFilterLocation(quarterBlur);
        merge.registerFilterLocation(eighthBlur);

        merge.addTarget(this);

        registerInitialFilter(fullBlur);
        registerFilter(halfBlur);
        registerFilter(quarterBlur);
        registerFilter(eighthBlur);

        registerTerminalFilter(merge);
    }


}
