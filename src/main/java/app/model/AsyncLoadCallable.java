/*
 * Captures a handler, a string, two messages, a flag and a dWB callback when built, and on call()
 * passes all six to ContactRequestHandler.access$46300, returning its result.
 */
package app.model;

final class AsyncLoadCallable implements dWE
{
    private final ChatMessage asset;
    private final dWB callback;
    private final boolean result;
    private final String guidText;
    private final ChatMessage fileName;
    private final ContactRequestHandler owner;
    
    public AsyncLoadCallable(final ContactRequestHandler owner, final String guidText, final ChatMessage fileName, final ChatMessage asset, final boolean result, final dWB callback) {
        this.owner = owner;
        this.guidText = guidText;
        this.fileName = fileName;
        this.asset = asset;
        this.result = result;
        this.callback = callback;
    }
    
    @Override
    public final Object call() {
        // Arguments keep the constructor's order, so guidText, fileName and asset must stay in
        // these positions.
        return ContactRequestHandler.access$46300(this.owner, this.guidText, this.fileName, this.asset, this.result, this.callback);
    }
}
