/*
 * Reacts to the sticker filter finishing a sticker render by refreshing the owner's Animoji state,
 * so the face-rig flag follows the current mask; it does nothing before a pipeline exists.
 */
package app.model;

import com.dorviria.mcamera.mask.Sticker;
import com.dorviria.mcamera.mask.StickerAdjustFilter;

final class StickerFinishListener implements StickerAdjustFilter.StickerMaskFinishListener {
    private final VideoRecorder2 owner;

    StickerFinishListener(VideoRecorder2 owner) {
        super();
        this.owner = owner;
    }

    @Override
    public void stickerRenderFinished(int path, Sticker sticker) {
        ModelPipeline rec = owner.recorder;
        if (rec != null) {
            // 更新 Animoji 状态
            owner.updateAnimojiState();
        }
    }
}
