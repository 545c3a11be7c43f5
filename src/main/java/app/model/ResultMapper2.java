/*
 * A Func1 that casts each input to SyncBundle and returns ContactRequestHandler.access$36900 of
 * the stored handler and that bundle.
 */
package app.model;

final class ResultMapper2 implements Func1 {
    private final ContactRequestHandler handler;

    public ResultMapper2(ContactRequestHandler handler) {
        this.handler = handler;
    }

    @Override
    public final Object call(Object input) {
        return ContactRequestHandler.access$36900(handler, (SyncBundle) input);
    }

}
