package app.model;

/**
 * The shades the screens lay over their pictures, top colour to bottom colour.
 */
public final class Gradients {

    private Gradients() {
    }

    public enum Style {
        /** The me tab's header picture: clear at the top, darker toward the bottom for the text. */
        ME_BACKGROUND(0x00000000, 0x4D000000);

        public final int topColor;
        public final int bottomColor;

        Style(int topColor, int bottomColor) {
            this.topColor = topColor;
            this.bottomColor = bottomColor;
        }
    }
}
