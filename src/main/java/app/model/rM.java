package app.model;

/**
 * The short name the code gives the support library's resources; u3b9 holds its view ids, which
 * aapt merges into the app's R.
 */
public final class rM {

    private rM() {
    }

    public static final class u3b9 {

        public static final int action_bar = com.p1.mobile.putong.R.id.action_bar;

        private u3b9() {
        }
    }
}
