package app.model;

/**
 * The signed-in user's credit score page as the user left it: whether the user has viewed it
 * since the score last changed.
 */
public final class CreditState {

    public boolean viewed;

    public final CreditState copy() {
        CreditState copy = new CreditState();
        copy.viewed = viewed;
        return copy;
    }
}
