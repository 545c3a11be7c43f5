package app.model;

import android.text.Spannable;

import com.p1.mobile.putong.ui.settings.PersonalDetailsAct;

/**
 * Turns the name dialog's text into the name to save, trimmed. Holds no state, so one shared
 * instance is reused.
 */
public final class PersonalDetailsNameFormatter implements ValueFunction<Spannable, String> {

    public static final PersonalDetailsNameFormatter INSTANCE = new PersonalDetailsNameFormatter();

    @Override
    public String call(Spannable text) {
        return PersonalDetailsAct.trimmedText(text);
    }
}
