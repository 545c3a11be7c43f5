/*
 * Decides which error types are logged: only DEVELOPER_ERRORS, the one entry put in the set at
 * construction, passes, and each check locks the set.
 */
package app.model;

import java.util.Collections;
import java.util.HashSet;

public final class ErrorFilter {
    private final HashSet<ErrorType> developerErrors = new HashSet<ErrorType>(Collections.singleton(ErrorType.DEVELOPER_ERRORS));
    public final boolean shouldLogError(ErrorType errorType) {
        boolean shouldLogError;
        synchronized (this.developerErrors) {
            shouldLogError = this.developerErrors.contains(errorType);
        }
        return shouldLogError;
    }
}
