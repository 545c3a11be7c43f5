/*
 * Frames first pass through a single pass-through filter that is the group's initial and terminal
 * filter. The first setMaskBitmap call rebuilds the group into a blend chain. The source then
 * feeds the blend filter directly and also feeds an edge filter, whose output goes through the
 * mask renderer into the blend's second input. The blend filter then becomes the terminal filter.
 * Later calls only swap the bitmap.
 */
package app.model;

import android.graphics.Bitmap;

/**
 * 按蒙版位图混合的滤镜组
 */
public final class MaskFilterGroup extends BaseFilterGroup {

    private NoOpFilter sourceFilter = new NoOpFilter();
    BlendFilter blendFilter;
    public EdgeFilter edgeFilter;
    private MaskRenderer maskSource;
    /**
     * Set once the chain is built, so repeat calls to setMaskBitmap skip the rebuild and only
     * replace the bitmap.
     */
    private boolean maskReady;

    public MaskFilterGroup() {
        sourceFilter.addTarget(this);
        registerInitialFilter(sourceFilter);
        registerTerminalFilter(sourceFilter);
    }

    /**
     * 设置蒙版位图
     * @param bitmap 蒙版位图
     */
    public void setMaskBitmap(Bitmap bitmap) {
        synchronized (getLockObject()) {
            if (!maskReady) {
                // 移除旧的 sourceFilter
                sourceFilter.removeTarget(this);
                // The source stops being terminal but stays registered as an inner filter, so the
                // group still manages it.
                removeTerminalFilter(sourceFilter);
                registerFilter(sourceFilter);

                // 构建混合滤镜链
                blendFilter = new BlendFilter();
                blendFilter.addTarget(this);
                edgeFilter = new EdgeFilter(0.02f, 1.0f);
                maskSource = new MaskRenderer();
                sourceFilter.addTarget(blendFilter);
                sourceFilter.addTarget(edgeFilter);
                edgeFilter.addTarget(maskSource);
                maskSource.addTarget(blendFilter);
                // Slot 0 takes the unmasked source frame and slot 1 the rendered mask output.
                blendFilter.registerFilterLocation(sourceFilter, 0);
                blendFilter.registerFilterLocation(maskSource, 1);

                // 添加新终端滤镜
                blendFilter.addTarget(this);
                registerTerminalFilter(blendFilter);
                maskReady = true;
            }
            // 注入新的 bitmap
            synchronized (maskSource.getLockObject()) {
                maskSource.maskBitmap = bitmap;
                maskSource.bitMapChanged = true;
            }
        }
    }

    @Override
    public void destroy() {
        super.destroy();
        if (blendFilter != null) {
            blendFilter.destroy();
        }
        if (edgeFilter != null) {
            edgeFilter.destroy();
        }
        if (maskSource != null) {
            maskSource.destroy();
        }
        if (sourceFilter != null) {
            sourceFilter.destroy();
        }
    }
}
