/*
 * Callback for a typed success result, a service failure, or cancellation.
 */
package app.model;

public interface ResultCallback9<RESULT> {
    void onFailure(ServiceError serviceError);

    void onCancel();

    void onSuccess(RESULT result);
}
