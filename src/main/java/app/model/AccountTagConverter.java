/*
 * Function handed to AccountTag.wireConverter that turns an AccountTag into its int code.
 */
package app.model;

final class AccountTagConverter implements Func1 {
    public static final AccountTagConverter INSTANCE = new AccountTagConverter();
    public AccountTagConverter() {
    }
    @Override
    public Object call(Object state) {
        return ((AccountTag) state).code;
    }
}
