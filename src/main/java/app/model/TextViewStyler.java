package app.model;

import android.graphics.Typeface;
import android.widget.TextView;

import rx.functions.Action1;

/**
 * Gives a profile row its bold title style.
 */
public final class TextViewStyler implements Action1<TextView> {

    public static final TextViewStyler INSTANCE = new TextViewStyler();

    private TextViewStyler() {
    }

    @Override
    public final void call(TextView view) {
        view.setTypeface(Typeface.DEFAULT_BOLD);
        view.setIncludeFontPadding(false);
    }
}
