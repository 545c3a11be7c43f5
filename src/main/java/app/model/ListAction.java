/*
 * Action1 that casts each emitted value to a raw List and gives it, with its HomeMenuView, to
 * access$20300.
 */
package app.model;

import java.util.List;

final class ListAction implements Action1 {
    private final HomeMenuView owner;

    public ListAction(HomeMenuView owner) {
        this.owner = owner;
    }

    @Override
    public final void call(Object value) {
        HomeMenuView.access$20300(owner, (List) value);
    }
}
