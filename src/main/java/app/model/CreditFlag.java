package app.model;

/**
 * Whether the signed-in user did something since the credit score was last looked at that may
 * have changed it (an album upload sets it).
 */
public final class CreditFlag {

    public boolean flagged;

    public final CreditFlag copy() {
        CreditFlag copy = new CreditFlag();
        copy.flagged = flagged;
        return copy;
    }
}
