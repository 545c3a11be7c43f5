package app.model;

import java.util.List;

/**
 * Consumer that casts each received value to a raw List and applies it to the owner through
 * DataSource.applyList.
 */
final class JnListConsumer implements dWB {
    private final DataSource owner;

    public JnListConsumer(DataSource owner) {
        this.owner = owner;
    }

    @Override
    public final void call(Object o) {
        DataSource.applyList(owner, (List) o);
    }
}
