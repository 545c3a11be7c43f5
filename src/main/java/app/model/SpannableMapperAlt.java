/*
 * Shared stateless mapper whose ˋᶥ casts its input to Spannable and returns
 * ErrorLogger2.mapSpannableAlt of it.
 */
package app.model;

import android.text.Spannable;

final class SpannableMapperAlt implements dWL {
    public static final SpannableMapperAlt INSTANCE = new SpannableMapperAlt();

    public SpannableMapperAlt() {
    }

    @Override
    public final Object ˋᶥ(Object o) {
        return ErrorLogger2.mapSpannableAlt((Spannable) o);
    }
}
