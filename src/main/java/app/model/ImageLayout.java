/*
 * Fits a slide's content size into its start rectangle, keeping the aspect ratio. It sets the end
 * size and a centered horizontal offset, then applies the slide's named AlignMode for the vertical
 * offset.
 */
package app.model;

public final class ImageLayout {
    public static void layoutImage(Slide slide) {
        // A null slide or any zero dimension leaves the slide untouched, which also prevents
        // division by zero.
        if (slide != null && slide.size.lower.intValue() != 0 && slide.size.upper.intValue() != 0 && slide.startPos.w != 0 && slide.startPos.h != 0) {
            if (AlignMode.match_height.toString().equals(slide.interpolatorName)) {
                AlignMode.match_height.aligner.align(slide);
                return;
            }
            // Example: box 200x100 with size 400x100 keeps scale 0.5 (end 200x50). Box 200x100
            // with size 100x100 overflows height at 2.0, drops to 1.0 (end 100x100) and shifts l
            // by 50.
            float scaleW = (1.0f * ((float) slide.startPos.w)) / ((float) slide.size.lower.intValue());
            if (((float) slide.size.upper.intValue()) * scaleW > ((float) slide.startPos.h)) {
                scaleW = (1.0f * ((float) slide.startPos.h)) / ((float) slide.size.upper.intValue());
            } else {
                float scaleH = (1.0f * ((float) slide.startPos.h)) / ((float) slide.size.upper.intValue());
                if (!(((float) slide.size.lower.intValue()) * scaleH > ((float) slide.startPos.w))) {
                    scaleW = Math.max(scaleH, scaleW);
                }
            }
            slide.scale = scaleW;
            slide.endPos.w = (int) (slide.scale * ((float) slide.size.lower.intValue()));
            slide.endPos.h = (int) (slide.scale * ((float) slide.size.upper.intValue()));
            slide.endPos.l = (slide.startPos.w - slide.endPos.w) / 2;
            slide.endPos.l += slide.startPos.l;
            // valueOf throws on a null or unknown name, and the catch then falls back to center.
            try {
                AlignMode.valueOf(slide.interpolatorName).aligner.align(slide);
            } catch (Exception e) {
                AlignMode.center.aligner.align(slide);
            }
        }
    }
}
