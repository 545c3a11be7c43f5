/*
 * A stateless Func1 that hands each String to StickerSelection.access$9000, which returns it
 * unchanged; StickerSelection.copy uses it as the element copier.
 */
package app.model;

final class IdentityStringCopier implements Func1 {
    public static final IdentityStringCopier INSTANCE = new IdentityStringCopier();

    public IdentityStringCopier() {
    }

    @Override
    public final Object call(Object value) {
        return StickerSelection.access$9000(((String)value));
    }
}
