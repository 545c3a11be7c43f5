/*
 * Stateless RxJava Func1 shared via INSTANCE. It casts its input to android.text.Spannable and
 * returns PersonalDetailsAct.trimmedText of it.
 */
package app.model;

import android.text.Spannable;

import com.p1.mobile.putong.ui.settings.PersonalDetailsAct;
import rx.functions.Func1;

public final class PersonalDetailsSpannableMapper implements Func1 {
    public static final PersonalDetailsSpannableMapper INSTANCE = new PersonalDetailsSpannableMapper();

    @Override
    public final Object call(Object obj) {
        return PersonalDetailsAct.trimmedText((Spannable) obj);
    }
}
