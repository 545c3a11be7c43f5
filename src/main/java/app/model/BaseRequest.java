/*
 * Base for typed API calls bound to the common service client key.
 */
package app.model;

abstract class BaseRequest<R extends ApiResult> extends ApiMethods.TypedCall<R, CommonServiceClient> {

    /**
     * The client key is fixed, so only the API client varies per request.
     */
    public BaseRequest(ApiClient4 googleApiClient) {
        super(CommonApi.CLIENT_KEY, googleApiClient);
    }
}
