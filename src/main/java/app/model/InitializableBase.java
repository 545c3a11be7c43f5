/*
 * Enforces a one-shot initialization: the constructor registers the instance with
 * MomentMenuSelectHandler, and either initialize() or forceInitialize() sets the flag once,
 * calling MomentMenuSelectHandler.finishInit() just before it does. Subclasses supply
 * onInitialize(), and checkInitialized() lets them reject use before setup.
 */
package app.model;

abstract class InitializableBase extends DelegatingComponent {

    private boolean initialized;

    InitializableBase(ComponentHost host) {
        super(host);
        MomentMenuSelectHandler.register(InitializableBase.this);
    }

    final boolean isInitialized() {
        if (initialized) {
            return true;
        }
        else {
            return false;
        }
    }

    protected final void checkInitialized() {
        if (!isInitialized()) {
            throw new IllegalStateException("Not initialized");
        }
    }

    public final void initialize() {
        if (initialized) {
            throw new IllegalStateException("Can't initialize twice");
        }

        // A true result returns early without setting the flag, so initialize() or
        // forceInitialize() may still be called later.
        if (onInitialize()) {
            return;
        }

        MomentMenuSelectHandler.finishInit();
        initialized = true;
    }

    public final void forceInitialize() {
        if (initialized) {
            throw new IllegalStateException("Can't initialize twice");
        }

        onBeforeInitialize();
        MomentMenuSelectHandler.finishInit();
        initialized = true;
    }

    protected abstract boolean onInitialize();

    protected void onBeforeInitialize() {
    }
}
