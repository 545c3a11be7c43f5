/*
 * Shared stateless mapper whose ˋᶥ casts its input to Spannable and returns
 * ErrorLogger2.mapSpannable of it.
 */
package app.model;

import android.text.Spannable;

final class SpannableMapper implements dWL {
    public static final SpannableMapper INSTANCE = new SpannableMapper();

    public SpannableMapper() {
    }

    @Override
    public final Object ˋᶥ(Object o) {
        return ErrorLogger2.mapSpannable((Spannable) o);
    }
}
