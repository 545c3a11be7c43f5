package app.model;

import android.text.Spannable;

import com.p1.mobile.putong.ui.settings.PersonalDetailsAct;

/**
 * Stateless mapper from a Spannable to PersonalDetailsAct.trimmedText's result; other inputs fail
 * the cast.
 */
public final class PersonalDetailsSpannableMapper implements Mapper {
    public static final PersonalDetailsSpannableMapper INSTANCE = new PersonalDetailsSpannableMapper();

    @Override
    public final Object map(Object obj) {
        return PersonalDetailsAct.trimmedText((Spannable) obj);
    }
}
