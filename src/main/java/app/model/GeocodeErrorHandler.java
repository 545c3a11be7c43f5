/*
 * Error path for geocoding. It passes the Throwable to the provider's callback first, then reports
 * a new Throwable that wraps it and appends the original message.
 */
package app.model;

public final class GeocodeErrorHandler implements Action1 {
    private final GoogleAddressProvider provider;

    public GeocodeErrorHandler(GoogleAddressProvider provider) {
        this.provider = provider;
    }

    @Override
    public final void call(Object o) {
        Throwable tr = (Throwable) o;
        this.provider.callback.onError(tr);
        PutongApp.ErrorReporter.report(new Throwable("GoogleAddressProvider: tr" + tr.getMessage(), tr));
    }
}
