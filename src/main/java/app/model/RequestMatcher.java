/*
 * Predicate that ApiClient2.request uses to find a pending request it can share. It matches only
 * when the wanted type is 0, the request's type is equal to it, and both ids are equal and
 * non-null.
 */
package app.model;

final class RequestMatcher implements Func1 {
    private final String requestId;
    private final int requestType;

    @Override
    public final Object call(Object value) {
        String id = this.requestId;
        int type = this.requestType;
        ApiClient2.Request requestPos = (ApiClient2.Request) value;
        return type == 0 && type == requestPos.type && id != null && id.equals(requestPos.id);
    }

    public RequestMatcher(String requestId, int requestType) {
        this.requestId = requestId;
        this.requestType = requestType;
    }
}
