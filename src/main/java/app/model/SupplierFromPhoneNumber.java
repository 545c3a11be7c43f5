package app.model;

/**
 * Supplier that passes the captured PhoneNumber2 to SessionHolder2.access$24100 on each call() and
 * returns the result.
 */
final class SupplierFromPhoneNumber implements ResultCallable4 {
    private final PhoneNumber2 phoneNumber;

    public SupplierFromPhoneNumber(PhoneNumber2 phoneNumber) {
        this.phoneNumber = phoneNumber;
    }

    @Override
    public final Object call() {
        return SessionHolder2.access$24100(this.phoneNumber);
    }
}
