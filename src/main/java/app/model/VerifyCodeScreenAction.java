package app.model;

/**
 * An action of no argument, under the name the sign-in code screen gives it; it is the app's
 * dWz, which ιᵣ runs.
 */
public interface VerifyCodeScreenAction extends dWz {

    default void ιᵣ() {
        call();
    }
}
