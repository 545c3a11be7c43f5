/*
 * Forwards its input texture to every registered target under listLock, flagged as new data,
 * without drawing anything.
 */
package app.model;

/**
 * 纹理透传滤镜：只负责将输入纹理转发给下游目标。
 */
public final class TextureFrameFilter extends FilterNode {
    @Override
    public final void drawFrame() {
        synchronized (listLock) {
            for (FilterNode target : targets) {
                target.newTextureReady(texture_in, this, true);
            }
        }
    }
}
