/*
 * Base for processors; isEnabled returns true unless a subclass overrides it.
 */
package app.model;

public abstract class ProcessorBase {
    private int frameSkip = 0;
    private int frameCounter = 0;
    private int retryCount = 0;

    protected boolean isEnabled() {
        return true;
    }
}
