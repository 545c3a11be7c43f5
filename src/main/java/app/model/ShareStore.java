package app.model;

import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

/** The share targets this session has shared to (CreditScoreApi marks each on success). */
public final class ShareStore {
    private final Set<String> shared = Collections.synchronizedSet(new HashSet<String>());

    public final void markShared(String target) {
        shared.add(target);
    }
}
