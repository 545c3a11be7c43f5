package app.model;

import com.dorviria.mcamera.mask.MaskModel;
import com.dorviria.mcamera.mask.StickerAdjustFilter;

/**
 * Stand-in for the camera effects SDK's mask helper (not served by a registry): it puts a mask on
 * the sticker filter and reads the mask's face parameters. The stand-in draws no mask, so it keeps
 * only the mask's warp type and asks for the user's own levels and no gesture or expression
 * detection.
 */
final class MaskApplier {

    private MaskApplier() {
    }

    /**
     * The mask's parameters: 0 warp type, 1 eye, 2 thin, 3 skin, 4 light, 5 gesture, 6 expression.
     * A negative level means the user's own level.
     */
    static float[] apply(MaskModel model, StickerAdjustFilter stickerFilter, FilterGroupManager filterGroup,
            float defaultLevel, int customFilterType, boolean psVideoSticker) {
        return new float[]{model.getWrapType(), -1f, -1f, -1f, -1f, 0f, 0f};
    }

    /** Binds a custom-type mask to the recorder; the stand-in has no mask renderer to bind. */
    static void bindRecorder(MaskModel mask, StickerAdjustFilter stickerFilter, ModelPipeline recorder) {
    }
}
