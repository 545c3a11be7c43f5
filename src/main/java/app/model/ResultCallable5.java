package app.model;

import java.io.IOException;
import java.util.concurrent.Callable;

public final class ResultCallable5 implements Callable {
    private final PersistentFileStore PrivacySeventhCallback;

    public ResultCallable5(PersistentFileStore persistentFileStore) {
        this.PrivacySeventhCallback = persistentFileStore;
    }

    /**
     * Lets read run through a Callable-based executor; its IOException surfaces from call.
     */
    @Override
    public final Object call() throws IOException {
        return this.PrivacySeventhCallback.read();
    }
}
