/*
 * A ResultCallable4 that returns CardSearcher.access$21200 of the stored name.
 */
package app.model;

final class NameCallableC implements ResultCallable4 {
    private final String name;

    public NameCallableC(String name) {
        this.name = name;
    }

    @Override
    public final Object call() {
        return CardSearcher.access$21200(name);
    }

}
