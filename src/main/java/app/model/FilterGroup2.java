/*
 * Composes an ordered list of renderables into one pass, either drawing each shader filter
 * straight onto the current target or, in overlay mode, drawing it into a private framebuffer and
 * blending that result onto the inherited output framebuffer. newTextureReady pushes the source
 * size to every entry before the inherited handling runs, and drawSub walks the list in order on
 * each frame. The lock object guards list edits and size propagation; destroy tears down the
 * entries, the overlay filter and the private framebuffer.
 */
package app.model;

import android.opengl.GLES20;

import java.util.ArrayList;
import java.util.List;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.PropertyReference1;
import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KProperty1;

/**
 * 子程序组容器：聚合多个 Renderable 并按序绘制，同时维护可选的离屏 FBO。
 */
public abstract class FilterGroup2 extends FilterNode {
    /**
     * Lock shared by addProgram, clearPrograms and newTextureReady so list edits and size updates
     * do not interleave.
     */
    private Object obj = new Object();

    private PassThroughFilter getOverlayFilter() {
        return (PassThroughFilter) overlayFilter.getValue();
    }

    /**
     * Draw order follows list order; setPrograms swaps in the caller's list as is, so later adds
     * and clears act on that list.
     */
    private List<Renderable> programs;
    private final boolean renderToOverlay;




    public final void setPrograms(List<Renderable> drawList) {
        programs = drawList;
    }

    public final List<Renderable> getPrograms() {
        return programs;
    }

    /**
     * A second add of the same filter is ignored, as judged by the list's contains.
     */
    public final void addProgram(ShaderFilter program) {
        synchronized (obj) {
            if (!programs.contains(program)) {
                programs.add(program);
            }
        }
    }

    public final void clearPrograms() {
        synchronized (obj) {
            for (Renderable drawListProgram : programs) {
                drawListProgram.destroy();
            }
            programs.clear();
        }
    }

    public FilterGroup2(boolean renderToOverlay) {
        programs = new ArrayList<>();
        this.renderToOverlay = renderToOverlay;
    }

    public FilterGroup2() {
        programs = new ArrayList<>();
        renderToOverlay = false;
    }

    /**
     * In overlay mode the filter reads getTextOutID() instead of the group input; a filter whose
     * isEnabled2 is true also gets the group input as frameTexture.
     */
    public void prepareProgram(ShaderFilter program, int index) {
        program.texture_in = renderToOverlay ? getTextOutID() : this.texture_in;

        if (program.isEnabled2()) {
            program.frameTexture = this.texture_in;
        }
    }

    @Override
    public void initShaderHandles() {
        super.initShaderHandles();
    }


    /**
     * Replaces any earlier framebuffer with one sized to the group, then throws with the status
     * and GL error if the bound framebuffer is incomplete.
     */
    @Override
    public void initFBO() {
        super.initFBO();

        if (frameBuffer != null) {
            frameBuffer.release();
        }
        frameBuffer = new FrameBuffer(getWidth(), getHeight());
        frameBuffer.setup(getWidth(), getHeight());

        int status = GLES20.glCheckFramebufferStatus(GLES20.GL_FRAMEBUFFER);
        if (status != GLES20.GL_FRAMEBUFFER_COMPLETE) {
            throw new RuntimeException(this.toString()
                    + ": Failed to set up render buffer with status " + status + " and error " + GLES20.glGetError());
        }
    }


    public boolean shouldDraw() {
        return true;
    }

    /**
     * In direct mode the private framebuffer is created lazily here; a zero width or height skips
     * the frame so no zero-sized framebuffer is built.
     */
    @Override
    public void drawSub() {
        super.drawSub();

        if (!shouldDraw()) {
            return;
        }


        if (!renderToOverlay) {
            if (frameBuffer == null || frameBuffer.getFrameBufferIds() == null) {
                if (getWidth() == 0 || getHeight() == 0) {
                    return;
                }
                initFBO();
            }
        }

        // The index counts every entry, enabled or not: with A on, B off and C on, A gets 0 and C
        // gets 2.
        int index = 0;
        for (Renderable drawListProgram : programs) {
            if (drawListProgram.isEnabled()) {
                drawTarget(drawListProgram, index);
            }
            index++;
        }

    }


    /**
     * A FilterGroup3 is flattened by drawing each of its filters with the same index; renderables
     * of any other type are skipped.
     */
    private void drawTarget(Renderable target, int index) {
        if (target instanceof ShaderFilter) {
            ShaderFilter filter = (ShaderFilter) target;
            if (filter.isEnabled()) {
                if (renderToOverlay) {
                    // Cleared to transparent at the filter's own size so the blend below adds only
                    // what this filter drew.
                    GLES20.glBindFramebuffer(GLES20.GL_FRAMEBUFFER, frameBuffer.getFrameBufferIds()[0]);
                    GLES20.glViewport(0, 0, filter.mWidth, filter.mHeight);
                    GLES20.glClearColor(0, 0, 0, 0);
                    GLES20.glClear(GLES20.GL_COLOR_BUFFER_BIT | GLES20.GL_DEPTH_BUFFER_BIT);

                    prepareProgram(filter, index);
                    filter.drawFrame();

                    GLES20.glBindFramebuffer(GLES20.GL_FRAMEBUFFER, 0);

                    // Blends the offscreen texture onto the output framebuffer at the group size;
                    // GL_ONE with GL_ONE_MINUS_SRC_ALPHA treats colors as premultiplied by alpha.
                    GLES20.glBindFramebuffer(GLES20.GL_FRAMEBUFFER, glFrameBuffer.getFrameBufferIds()[0]);
                    int id = frameBuffer.getTextureIds()[0];

                    GLES20.glViewport(0, 0, getWidth(), getHeight());
                    GLES20.glEnable(GLES20.GL_BLEND);
                    GLES20.glBlendFunc(GLES20.GL_ONE, GLES20.GL_ONE_MINUS_SRC_ALPHA);

                    getOverlayFilter().type = 5;
                    getOverlayFilter().texture_in = id;
                    getOverlayFilter().drawFrame();

                    GLES20.glDisable(GLES20.GL_BLEND);
                    GLES20.glBindFramebuffer(GLES20.GL_FRAMEBUFFER, 0);
                } else {
                    prepareProgram(filter, index);
                    filter.drawFrame();
                }
            }
        } else if (target instanceof FilterGroup3) {
            FilterGroup3 group = (FilterGroup3) target;
            for (Renderable filter : group.filters) {
                drawTarget(filter, index);
            }
        }
    }

    @Override
    public void newTextureReady(int texture, GLTextureSource renderBuffer, boolean newData) {
        // The overlay filter follows the source size unless it has a custom size, and sizeChanged
        // is set only on a real change, such as width 720 becoming 1080.
        synchronized (obj) {
            for (Renderable renderable : programs) {
                renderable.setWidth(renderBuffer.getWidth());
                renderable.setHeight(renderBuffer.getHeight());
            }
            if (renderToOverlay) {
                ShaderFilter overlayForWidth = getOverlayFilter();
                int width = renderBuffer.getWidth();
                if (!overlayForWidth.customSizeSet && overlayForWidth.mWidth != width) {
                    overlayForWidth.mWidth = width;
                    overlayForWidth.sizeChanged = true;
                }
                ShaderFilter overlayForHeight = getOverlayFilter();
                int height = renderBuffer.getHeight();
                if (!overlayForHeight.customSizeSet && overlayForHeight.mHeight != height) {
                    overlayForHeight.mHeight = height;
                    overlayForHeight.sizeChanged = true;
                }
            }
        }

        // Runs after the lock is released, so the inherited handling never holds the group lock.
        super.newTextureReady(texture, renderBuffer, newData);
    }

    /**
     * In overlay mode, reading the overlay filter creates it if it was never used, just to destroy
     * it; the framebuffer is nulled so a later direct-mode drawSub builds a new one.
     */
    @Override
    public void destroy() {
        super.destroy();
        clearPrograms();
        if (renderToOverlay) {
            getOverlayFilter().destroy();
        }
        if (frameBuffer != null) {
            frameBuffer.release();
            frameBuffer = null;
        }
    }

    private FrameBuffer frameBuffer;

    /**
     * Built on the first getOverlayFilter call, which only overlay-mode paths make, so direct-mode
     * groups never build one.
     */
    private final Lazy overlayFilter = LazyKt.lazy((Function0) OverlayFilterFactory.INSTANCE);

    static final KProperty1[] overlayProgramProperty = new KProperty1[]{
            Reflection.property1((PropertyReference1) new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(FilterGroup2.class), "overlayProgram", "getOverlayProgram()Lcom/talvetra/doki/filter/program/NormalOverlayProgram;"))
    };
}
