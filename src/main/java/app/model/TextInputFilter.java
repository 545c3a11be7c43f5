/*
 * InputFilter that hands every edit to InputFilterHelper.filterSequence and returns its result.
 * INSTANCE is one shared filter, though the public constructor still allows more to be made.
 */
package app.model;

import android.text.InputFilter;
import android.text.Spanned;

final class TextInputFilter implements InputFilter {

    public static final TextInputFilter INSTANCE = new TextInputFilter();

    public TextInputFilter() {
    }

    @Override
    public final CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
        return InputFilterHelper.filterSequence(source, start, end, dest, dstart, dend);
    }

}
