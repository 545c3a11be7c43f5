/*
 * Wraps a ComponentHost and forwards each accessor and lifecycle call to it, keeping no state of
 * its own. Resume and pause go through the host's lifecycle object, while create and destroy call
 * the host directly, so the two pairs can reach different code.
 */
package app.model;

class DelegatingComponent extends ForwardingComponent {
    DelegatingComponent(ComponentHost component) {
        super(component);
        // The null check runs only after the superclass constructor has already received the host.
        Preconditions2.checkNotNull(component);
    }

    public Worker getWorker() {
        return this.delegate.getWorker();
    }

    public LifecycleHandle getLifecycleHandle() {
        return this.delegate.getLifecycleHandle();
    }

    public ResourceCache getResourceCache() {
        return this.delegate.getResourceCache();
    }

    public EventBus getEventBus() {
        return this.delegate.getEventBus();
    }

    public StateHolder getStateHolder() {
        return this.delegate.getStateHolder();
    }

    public Owner getOwner() {
        return this.delegate.getOwner();
    }

    public TimeoutHandler2 getTimeoutHandler() {
        return this.delegate.getTimeoutHandler();
    }

    @Override
    public void onResume() {
        this.delegate.getLifecycle().onResume();
    }

    @Override
    public void onPause() {
        this.delegate.getLifecycle().onPause();
    }

    @Override
    public void onCreate() {
        this.delegate.onCreate();
    }

    @Override
    public void onDestroy() {
        this.delegate.onDestroy();
    }
}
