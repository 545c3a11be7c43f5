package app.model;

/** When the signed-in user last did something that may change the credit score, in ms as text. */
public final class CreditTime {

    public String timestamp = "";

    public final CreditTime copy() {
        CreditTime copy = new CreditTime();
        copy.timestamp = timestamp;
        return copy;
    }
}
