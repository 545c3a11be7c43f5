/*
 * A VoidCallback2 that passes its stored name to CardSearcher.access$18700 when called.
 */
package app.model;

final class NameClearTask implements VoidCallback2 {
    private final String name;

    public NameClearTask(String name) {
        this.name = name;
    }

    @Override
    public final void call() {
        CardSearcher.access$18700(name);
    }

}
