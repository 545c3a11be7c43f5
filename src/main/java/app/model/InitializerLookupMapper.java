/*
 * Func1 bound to one string; each call casts its argument to String and returns
 * UserFlags.ClientInitializer.access$10800(text, argument).
 */
package app.model;

final class InitializerLookupMapper implements Func1 {
    private final String text;

    public InitializerLookupMapper(String text) {
        this.text = text;
    }

    @Override
    public final Object call(Object obj) {
        return UserFlags.ClientInitializer.access$10800(this.text, (String) obj);
    }
}
