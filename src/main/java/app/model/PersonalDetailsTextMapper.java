/*
 * Stateless RxJava Func1 shared via INSTANCE. It casts its input to DefaultHolder and returns
 * PersonalDetailsAct.fetchProfile for it.
 */
package app.model;

import com.p1.mobile.putong.ui.settings.PersonalDetailsAct;
import rx.functions.Func1;

public final class PersonalDetailsTextMapper implements Func1 {
    public static final PersonalDetailsTextMapper INSTANCE = new PersonalDetailsTextMapper();

    @Override
    public final Object call(Object obj) {
        return PersonalDetailsAct.fetchProfile((DefaultHolder) obj);
    }
}
