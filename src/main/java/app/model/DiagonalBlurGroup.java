/*
 * Blurs one input four times, offset toward each diagonal corner, and merges the four results with
 * a CornerMerge. A NoOpFilter fans the input out to four ThreePassBlur stages, and each stage
 * feeds the merge, which is the terminal filter.
 */
package app.model;

public final class DiagonalBlurGroup extends BaseFilterGroup {

    NoOpFilter source;
    ThreePassBlur blurTopLeft, blurTopRight, blurBottomLeft, blurBottomRight;
    CornerMerge merge;
    int width, height;

    public DiagonalBlurGroup(int width, int height) {
        this.width = width;
        this.height = height;

        setFloatTexture(true);

        source = new NoOpFilter();
        blurTopLeft = new ThreePassBlur(width, height);
        blurTopRight = new ThreePassBlur(width, height);
        blurBottomLeft = new ThreePassBlur(width, height);
        blurBottomRight = new ThreePassBlur(width, height);
        merge = new CornerMerge();

        // Must run after construction, because setPixelOffset divides by the width and height that
        // ThreePassBlur stored; with width 270 an x of -1 becomes about -0.0037.
        blurTopLeft.setPixelOffset(-1, -1);
        blurTopRight.setPixelOffset(1, -1);
        blurBottomLeft.setPixelOffset(-1, 1);
        blurBottomRight.setPixelOffset(1, 1);

        source.addTarget(blurTopLeft);
        source.addTarget(blurTopRight);
        source.addTarget(blurBottomLeft);
        source.addTarget(blurBottomRight);

        blurTopLeft.addTarget(merge);
        blurTopRight.addTarget(merge);
        blurBottomLeft.addTarget(merge);
        blurBottomRight.addTarget(merge);

        merge.addTarget(this);

        // The merge is registered in the order top-left, top-right, bottom-left, bottom-right.
        merge.registerFilterLocation(blurTopLeft);
        merge.registerFilterLocation(blurTopRight);
        merge.registerFilterLocation(blurBottomLeft);
        merge.registerFilterLocation(blurBottomRight);

        registerInitialFilter(source);
        registerFilter(blurTopLeft);
        registerFilter(blurTopRight);
        registerFilter(blurBottomLeft);
        registerFilter(blurBottomRight);
        registerTerminalFilter(merge);
    }

}
