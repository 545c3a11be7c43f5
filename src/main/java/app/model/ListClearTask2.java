/*
 * VoidCallback2 holding one List; call passes that same list to UploadHelper.access$12900 and
 * returns nothing.
 */
package app.model;

import java.util.List;

final class ListClearTask2 implements VoidCallback2 {
    private final List items;

    public ListClearTask2(List items) {
        this.items = items;
    }

    @Override
    public final void call() {
        UploadHelper.access$12900(this.items);
    }
}
