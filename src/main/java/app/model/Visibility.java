/*
 * Lists visibility levels with codes -1 to 2; because the codes follow declaration order, toString
 * maps code + 1 into names, e.g. selfOnly (2) prints names[3], "selfOnly".
 */
package app.model;

public enum Visibility {
    unknown_(-1),
    matches(0),
    everyone(1),
    selfOnly(2);
    public static Visibility[] values = values();
    public static String[] names = new String[]{"unknown_","matches","everyone","selfOnly"};
    public static NamedEnumSerializer<Visibility> nameConverter = new NamedEnumSerializer<Visibility>(names, values);
    public static EnumIndexSerializer<Visibility> codeConverter = new EnumIndexSerializer<Visibility>(values, ItemCopier5.instance);
    int code;
    Visibility(final int code) {
        this.code = code;
    }
    @Override
    public final String toString() {
        return names[code + 1];
    }
}
