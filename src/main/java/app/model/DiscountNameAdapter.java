/*
 * Maps a name string to a LetterGroup through LetterGroupSettings.ofName, as a shared Func1.
 */
package app.model;

final class DiscountNameAdapter implements Func1<String, LetterGroup> {

    public static final DiscountNameAdapter INSTANCE = new DiscountNameAdapter();

    public DiscountNameAdapter() {}

    @Override
    public LetterGroup call(String value) {
        return LetterGroupSettings.ofName(value);
    }

}
