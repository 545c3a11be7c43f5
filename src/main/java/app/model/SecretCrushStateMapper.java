/*
 * Func1 that casts its argument to IndexedContact and returns the static isNotSelected's result
 * for the stored fragment and that contact.
 */
package app.model;

import com.p1.mobile.putong.ui.secretcrush.SecretCrushFrag;

public final class SecretCrushStateMapper implements Func1 {

    private final SecretCrushFrag fragment;

    public SecretCrushStateMapper(SecretCrushFrag fragment) {
        this.fragment = fragment;
    }

    @Override
    public final Object call(final Object contact) {
        return SecretCrushFrag.isNotSelected(this.fragment, (SecretCrushFrag.IndexedContact) contact);
    }
}
