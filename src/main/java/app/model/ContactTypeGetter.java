/*
 * Turns a ContactInfoType into whatever ContactAccessors.toContactType gives for it.
 * ContactInfoType.valueLookup is built with the shared instance.
 */
package app.model;

final class ContactTypeGetter implements Func1 {
    public static final ContactTypeGetter instance = new ContactTypeGetter();

    public ContactTypeGetter() {
    }

    @Override
    public final Object call(Object o) {
        return ContactAccessors.toContactType((ContactInfoType) o);
    }
}
