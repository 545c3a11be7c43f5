/*
 * Func1 that casts its argument to Boolean and returns the static loadMatchedContacts' result for
 * the stored fragment and that value.
 */
package app.model;

import com.p1.mobile.putong.ui.secretcrush.SecretCrushFrag;

public final class SecretCrushBooleanMapper implements Func1 {

    private final SecretCrushFrag fragment;

    public SecretCrushBooleanMapper(SecretCrushFrag fragment) {
        this.fragment = fragment;
    }

    @Override
    public final Object call(final Object flag) {
        return SecretCrushFrag.loadMatchedContacts(this.fragment, (Boolean) flag);
    }
}
