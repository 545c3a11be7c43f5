/*
 * Func1 that casts its argument to IndexedContact and returns the static hasMatchedContact's
 * result for the stored fragment and that contact.
 */
package app.model;

import com.p1.mobile.putong.ui.secretcrush.SecretCrushFrag;

public final class SecretCrushMatchStateMapper implements Func1 {

    private final SecretCrushFrag fragment;

    public SecretCrushMatchStateMapper(SecretCrushFrag fragment) {
        this.fragment = fragment;
    }

    @Override
    public final Object call(final Object contact) {
        return SecretCrushFrag.hasMatchedContact(this.fragment, (SecretCrushFrag.IndexedContact) contact);
    }
}
