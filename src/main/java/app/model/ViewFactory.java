package app.model;

/**
 * Makes the title steps of the login screens: the text shown at a screen's top, in the look the
 * screen's configuration gives.
 */
public final class ViewFactory {

    /** A title step: its text and the look (a context or the screen's UI manager) it is shown in. */
    public static final class Step {
        public final Object look;
        public final int textId;

        public Step(Object look, int textId) {
            this.look = look;
            this.textId = textId;
        }
    }

    private ViewFactory() {
    }

    public static Step create(Object look, int textId) {
        return new Step(look, textId);
    }
}
