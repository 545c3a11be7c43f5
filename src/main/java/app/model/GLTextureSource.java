package app.model;

import android.opengl.GLES20;

import java.util.ArrayList;
import java.util.List;

/**
 * A render task that draws into its own framebuffer and hands the texture to its targets: each
 * target's newTextureReady receives this source's output as its input.
 */
public abstract class GLTextureSource extends RenderTask {
    // the framebuffer this source draws into; its texture is the output
    protected FrameBuffer glFrameBuffer;
    protected List<FilterNode> targets = new ArrayList<FilterNode>();
    // guards targets
    protected final Object listLock = new Object();
    protected boolean dirty;
    private boolean floatTexture;
    // targets that received the current output and have not yet released it
    private int renderBufferLocks;

    public final Object getLockObject() {
        return listLock;
    }

    public void addTarget(FilterNode target) {
        synchronized (listLock) {
            if (!targets.contains(target)) {
                targets.add(target);
            }
        }
    }

    public void removeTarget(FilterNode target) {
        synchronized (listLock) {
            targets.remove(target);
        }
    }

    public void clearTarget() {
        synchronized (listLock) {
            targets.clear();
        }
    }

    public List<FilterNode> getTargets() {
        return targets;
    }

    /**
     * The output texture, or null before the first frame created the framebuffer.
     */
    public Integer getTextOutID() {
        FrameBuffer buffer = glFrameBuffer;
        return buffer == null || buffer.getTextureIds() == null ? null : buffer.getTextureIds()[0];
    }

    public void markAsDirty() {
        dirty = true;
    }

    public void setFloatTexture(boolean floatTexture) {
        this.floatTexture = floatTexture;
    }

    public final synchronized void unlockRenderBuffer() {
        if (renderBufferLocks > 0) {
            renderBufferLocks--;
        }
    }

    /**
     * Draws into the framebuffer, then passes the output texture down to every target. A source
     * without a size draws nothing.
     */
    @Override
    public void drawFrame() {
        if (getWidth() == 0 || getHeight() == 0) {
            return;
        }
        if (glFrameBuffer == null || glFrameBuffer.getFrameBufferIds() == null) {
            initFBO();
        }
        GLES20.glBindFramebuffer(GLES20.GL_FRAMEBUFFER, glFrameBuffer.getFrameBufferIds()[0]);
        super.drawFrame();
        GLES20.glBindFramebuffer(GLES20.GL_FRAMEBUFFER, 0);
        List<FilterNode> receivers;
        synchronized (listLock) {
            receivers = new ArrayList<FilterNode>(targets);
        }
        synchronized (this) {
            renderBufferLocks = receivers.size();
        }
        boolean newData = dirty;
        dirty = false;
        int texture = glFrameBuffer.getTextureIds()[0];
        for (FilterNode target : receivers) {
            target.newTextureReady(texture, this, newData);
        }
    }

    /**
     * A new size needs a new framebuffer.
     */
    @Override
    public void handleSizeChange() {
        if (glFrameBuffer != null) {
            initFBO();
        }
    }

    /**
     * (Re)creates the framebuffer at the current size.
     */
    public void initFBO() {
        releaseFrameBuffer();
        glFrameBuffer = new FrameBuffer(getWidth(), getHeight(), floatTexture);
        glFrameBuffer.setup(getWidth(), getHeight());
        int status = GLES20.glCheckFramebufferStatus(GLES20.GL_FRAMEBUFFER);
        GLES20.glBindFramebuffer(GLES20.GL_FRAMEBUFFER, 0);
        if (status != GLES20.GL_FRAMEBUFFER_COMPLETE) {
            throw new RuntimeException(this + ": Failed to set up render buffer with status " + status + " and error " + GLES20.glGetError());
        }
    }

    public void releaseFrameBuffer() {
        if (glFrameBuffer != null) {
            glFrameBuffer.release();
            glFrameBuffer = null;
        }
    }

    @Override
    public void destroy() {
        super.destroy();
        releaseFrameBuffer();
    }
}
