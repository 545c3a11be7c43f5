/*
 * A Func1 that casts each input to SyncBundle and returns ContactRequestHandler.access$40400 of
 * the stored handler and that bundle.
 */
package app.model;

final class ListResultMapper implements Func1 {
    private final ContactRequestHandler handler;

    public ListResultMapper(ContactRequestHandler handler) {
        this.handler = handler;
    }

    @Override
    public final Object call(Object input) {
        return ContactRequestHandler.access$40400(handler, (SyncBundle) input);
    }

}
