/*
 * A VoidCallback2 that passes its stored list to CardSearcher.access$21600 when it is called.
 */
package app.model;

import java.util.List;

final class ListClearTask implements VoidCallback2 {
    private final List list;

    public ListClearTask(List list) {
        this.list = list;
    }

    @Override
    public final void call() {
        CardSearcher.access$21600(list);
    }

}
