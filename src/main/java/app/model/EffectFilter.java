package app.model;

import android.opengl.GLES20;

/**
 * A timed effect of the camera's effect chain. It runs for its duration from the first frame it
 * draws, then tells its finish listener once. Effect shaders may declare the uniforms time (the
 * seconds since the first frame) and texelSize (one pixel in texture coordinates).
 */
public class EffectFilter extends FilterNode implements RenderFinishNotifier {
    private FilterOptions filterOptions;
    private long duration;
    private long startTime;
    private boolean finished;
    private RenderFinishNotifier.Listener renderFinishListener;
    private int timeHandle;
    private int texelSizeHandle;

    public FilterOptions getFilterOptions() {
        return filterOptions;
    }

    public void setFilterOptions(FilterOptions filterOptions) {
        this.filterOptions = filterOptions;
    }

    /**
     * New options start the effect over.
     */
    public void resetFilterOptions(FilterOptions filterOptions) {
        this.filterOptions = filterOptions;
        startTime = 0;
        finished = false;
    }

    public long getDuration() {
        return duration;
    }

    public void setDuration(long duration) {
        this.duration = duration;
    }

    /**
     * Milliseconds since the first frame; 0 before it.
     */
    public long getEscapedTime() {
        return startTime == 0 ? 0 : System.currentTimeMillis() - startTime;
    }

    @Override
    public void setRenderFinishListener(RenderFinishNotifier.Listener listener) {
        this.renderFinishListener = listener;
    }

    @Override
    public void newTextureReady(int texture, GLTextureSource source, boolean newData) {
        if (startTime == 0) {
            startTime = System.currentTimeMillis();
        }
        super.newTextureReady(texture, source, newData);
        if (!finished && getEscapedTime() >= duration) {
            finished = true;
            if (renderFinishListener != null) {
                renderFinishListener.onRenderFinish();
            }
        }
    }

    @Override
    public void initShaderHandles() {
        super.initShaderHandles();
        timeHandle = GLES20.glGetUniformLocation(programHandle, "time");
        texelSizeHandle = GLES20.glGetUniformLocation(programHandle, "texelSize");
    }

    @Override
    public void passShaderValues() {
        super.passShaderValues();
        GLES20.glUniform1f(timeHandle, getEscapedTime() / 1000f);
        if (getWidth() > 0 && getHeight() > 0) {
            GLES20.glUniform2f(texelSizeHandle, 1f / getWidth(), 1f / getHeight());
        }
    }
}
