/*
 * Func1 singleton that casts its argument to Label and returns UserProfile6.fromLabel of it.
 */
package app.model;

final class TransactionMapper implements Func1 {

    public static final TransactionMapper INSTANCE = new TransactionMapper();

    public TransactionMapper() {
    }

    @Override
    public final Object call(Object value) {
        return UserProfile6.fromLabel((Label) value);
    }
}
