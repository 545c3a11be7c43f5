/*
 * Stateless Func1 that casts each input to DefaultHolder and returns what a static accessor on the
 * application class produces from it.
 */
package app.model;

final class TokenMapper implements Func1 {
    public static final TokenMapper INSTANCE = new TokenMapper();

    public TokenMapper() {
    }

    @Override
    public Object call(Object value) {
        return PutongApp.access$21800((DefaultHolder)value);
    }
}
