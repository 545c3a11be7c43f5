package app.model;

import android.util.Pair;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Fetches the say-hi page's nearby users through its loader and hands them, with the time of the
 * fetch, to the controller's timedNoteLists; a loader that brings no list hands on none found.
 */
public final class FetchTask2 implements Callable<Object> {
    private final SyncController controller;
    private final Callable<?> loader;

    public FetchTask2(SyncController controller, Callable<?> loader) {
        this.controller = controller;
        this.loader = loader;
    }

    @Override
    public final Object call() throws Exception {
        Object result = loader.call();
        ArrayList<UserProfile7> users = new ArrayList<>();
        if (result instanceof List) {
            for (Object item : (List<?>) result) {
                if (item instanceof UserProfile7) {
                    users.add((UserProfile7) item);
                }
            }
        }
        controller.timedNoteLists.onNext(new Pair<>(PutongApp.clock.now(), users));
        return result;
    }
}
