package app.model;

import android.content.Context;
import android.graphics.drawable.Drawable;

import com.p1.mobile.putong.R;

/**
 * The screens' short names for the app's resources: the ids they look views up by, and reading
 * a drawable.
 */
public final class Res {

    public static final class id {
        public static final int action_bar = R.id.action_bar;

        private id() {
        }
    }

    public static final class string {
        public static final int audio_signature_saving = R.string.audio_signature_saving;
        public static final int audio_signature_discard = R.string.audio_signature_discard;

        private string() {
        }

        /** The code screen's title, the one the main version's VerifyCodeInputAct shows for every reason. */
        public static final int verifyCodeTitle = R.string.n_7f0f0683;
        public static final int signInVerifyCodeTitle = verifyCodeTitle;
    }

    /** The style arrays of the app's own views, each in the order the view reads it. */
    public static final class Attrs {
        public static final int[] hintTextStyleable = R.styleable.HintTextView;

        private Attrs() {
        }
    }

    private Res() {
    }

    public static Drawable drawable(Context context, int resId) {
        return DrawableLoader.get(context, resId);
    }
}
