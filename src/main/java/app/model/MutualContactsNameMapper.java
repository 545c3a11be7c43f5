/*
 * Shared stateless mapper that casts its input to a String and returns the mutual contacts
 * screen's mapping of it.
 */
package app.model;

import com.p1.mobile.putong.ui.mutualcontacts.MutualContactsAct;

public final class MutualContactsNameMapper implements Func1 {
    public static final MutualContactsNameMapper INSTANCE = new MutualContactsNameMapper();

    @Override
    public final Object call(Object o) {
        return MutualContactsAct.mapName((String)o);
    }
}
