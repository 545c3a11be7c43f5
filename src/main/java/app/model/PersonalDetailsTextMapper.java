package app.model;

import com.p1.mobile.putong.ui.settings.PersonalDetailsAct;

/**
 * Stateless mapper from a DefaultHolder to PersonalDetailsAct.fetchProfile's result.
 */
public final class PersonalDetailsTextMapper implements Mapper {
    public static final PersonalDetailsTextMapper INSTANCE = new PersonalDetailsTextMapper();

    @Override
    public final Object map(Object obj) {
        return PersonalDetailsAct.fetchProfile((DefaultHolder) obj);
    }
}
