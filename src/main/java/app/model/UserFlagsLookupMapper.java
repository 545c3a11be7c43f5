/*
 * Func1 capturing a Func2 matcher and a string; each call casts its argument to String and returns
 * UserFlags.access$9000(matcher, text, argument).
 */
package app.model;

final class UserFlagsLookupMapper implements Func1 {
    private final Func2 matcher;
    private final String text;

    public UserFlagsLookupMapper(Func2 matcher, String text) {
        this.matcher = matcher;
        this.text = text;
    }

    @Override
    public final Object call(Object obj) {
        return UserFlags.access$9000(this.matcher, this.text, (String) obj);
    }
}
