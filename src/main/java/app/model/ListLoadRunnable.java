/*
 * Runnable that, when run, passes its stored MediaPickerLoader and List to
 * MediaPickerLoader.applyList, so the call happens on whatever runs it.
 */
package app.model;

import java.util.List;

final class ListLoadRunnable implements Runnable {

    private final MediaPickerLoader loader;
    private final List list;

    public ListLoadRunnable(MediaPickerLoader loader, List list) {
        this.loader = loader;
        this.list = list;
    }

    @Override
    public final void run() {
        MediaPickerLoader.applyList(loader, list);
    }
}
