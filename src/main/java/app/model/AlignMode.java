/*
 * Lists four vertical alignment modes, each paired with a singleton Aligner. toString returns the
 * display text, which equals the constant name, so ImageLayout can match a slide's name string
 * directly or through valueOf.
 */
package app.model;

public enum AlignMode {
    center("center", CenterAligner.INSTANCE),
    top("top", TopAligner.INSTANCE),
    bottom("bottom", BottomAligner.INSTANCE),
    match_height("match_height", MatchHeightAligner.INSTANCE);
    
    final Aligner aligner;
    private final String text;

    interface Aligner {
        void align(Slide slide);
    }

    private AlignMode(String displayText, Aligner aligner) {
        this.text = displayText;
        this.aligner = aligner;
    }

    @Override
    public final String toString() {
        return this.text;
    }

    /**
     * Example: start t=10, h=100 and end h=50 give t=35. When the difference is odd, integer
     * division drops the half pixel.
     */
    static void alignCenter(Slide slide) {
        slide.endPos.t = (slide.startPos.h - slide.endPos.h) / 2 + slide.startPos.t;
    }

    static void alignTop(Slide slide) {
        slide.endPos.t = slide.startPos.t;
    }

    static void alignBottom(Slide slide) {
        slide.endPos.t = slide.startPos.h - slide.endPos.h + slide.startPos.t;
    }

    // Scales to the full height, centers horizontally and aligns to the top.
    static void alignMatchHeight(Slide slide) {
        // The width may overflow the box. Start 150x100 with size 400x200 gives scale 0.5, end
        // 200x100 and l 25 pixels left of start.
        slide.scale = slide.startPos.h * 1.0f / slide.size.upper.intValue();
        slide.endPos.w = (int) (slide.scale * slide.size.lower.intValue());
        slide.endPos.h = (int) (slide.scale * slide.size.upper.intValue());
        slide.endPos.l = (slide.startPos.w - slide.endPos.w) / 2 + slide.startPos.l;
        slide.endPos.t = slide.startPos.t;
    }
}
