/*
 * Captures three strings and returns CreditScoreApi.tripleValue(first, second, third) on each
 * call().
 */
package app.model;

public final class TripleSupplierTask implements ResultCallable4 {
    private final String first;
    private final String second;
    private final String third;

    public TripleSupplierTask(String first, String second, String third) {
        this.first = first;
        this.second = second;
        this.third = third;
    }

    @Override
    public final Object call() {
        // All three parameters are Strings, so the compiler cannot catch them being passed in the
        // wrong order.
        return CreditScoreApi.tripleValue(first, second, third);
    }
}
