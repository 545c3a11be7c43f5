/*
 * Stateless shared source of the flag GET request, built anew by access$14700 on every call.
 */
package app.model;

final class FlagCallable implements ResultCallable4 {
    public final static FlagCallable INSTANCE = new FlagCallable();

    public FlagCallable() {
    }

    @Override
    public final Object call() {
        return ConditionalPropertyClient.access$14700();
    }
}
