/*
 * Defers ContentManager.requestPaged with an id, a key and a PagingInfo fixed at construction;
 * each call() issues the request again with the same three values.
 */
package app.model;

final class OtStringPairSourceTask implements ResultCallable4 {

    private final String id;

    private final String key;

    private final PagingInfo paging;

    public OtStringPairSourceTask(String id, String key, PagingInfo paging) {
        this.id = id;
        this.key = key;
        this.paging = paging;
    }

    @Override
    public Object call() {
        return ContentManager.requestPaged(id, key, paging);
    }
}
