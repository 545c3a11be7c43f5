package app.model;

/**
 * The date a birthdate picker opens on: the latest birth date allowed, as epoch milliseconds.
 */
public final class BirthdateLimits implements ResultCallable4<Double> {
    public static final BirthdateLimits INSTANCE = new BirthdateLimits();

    @Override
    public final Double call() {
        return (double) ErrorLogger2.getMaxBirthDate().getTime();
    }
}
