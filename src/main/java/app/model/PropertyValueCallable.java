/*
 * A ResultCallable4 that stores a handler and a UserProfile7, and returns
 * ContactRequestHandler.access$34400 of them when call() runs.
 */
package app.model;

final class PropertyValueCallable implements ResultCallable4 {
    private final ContactRequestHandler handler;
    private final UserProfile7 profile;

    public PropertyValueCallable(ContactRequestHandler handler, UserProfile7 profile) {
        this.handler = handler;
        this.profile = profile;
    }

    @Override
    public final Object call() {
        return ContactRequestHandler.access$34400(handler, profile);
    }

}
