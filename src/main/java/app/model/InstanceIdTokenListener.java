/*
 * Completion listener that ends a token request. On success it first passes senderId, scope and
 * the token through FirebaseInstanceId.buu, along with a value from the instance's buB. It then
 * resolves the TaskSource with a TokenResult holding authorizedEntity and the token. On failure it
 * forwards the task's exception. onComplete only passes its captured fields on to the static
 * method.
 */
package app.model;

import com.google.firebase.iid.FirebaseInstanceId;

final class InstanceIdTokenListener implements OnTaskCompleteListener {
    private final FirebaseInstanceId instanceId;
    private final String senderId;
    private final String scope;
    private final TaskSource taskSource;
    private final String authorizedEntity;

    @Override
    public final void onComplete(Task task) {
        InstanceIdTokenListener.onTokenTaskComplete(instanceId, senderId, scope, taskSource, authorizedEntity, task);
    }

    InstanceIdTokenListener(FirebaseInstanceId firebaseInstanceId, String senderId, String scope, TaskSource taskSource, String authorizedEntity) {
        this.instanceId = firebaseInstanceId;
        this.senderId = senderId;
        this.scope = scope;
        this.taskSource = taskSource;
        this.authorizedEntity = authorizedEntity;
    }

    static void onTokenTaskComplete(FirebaseInstanceId firebaseInstanceId, String senderId, String scope, TaskSource taskSource, String authorizedEntity, Task task) {
        if (task.isSuccessful()) {
            // The result is cast to String without a check; any other type throws
            // ClassCastException before anything is stored.
            String token = (String) task.getResult();
            // This call finishes before setResult, so anything waiting on the TaskSource only
            // resumes after it.
            FirebaseInstanceId.buu.ˏ("", senderId, scope, token, firebaseInstanceId.buB.ʻⱼ());
            taskSource.task.setResult(new TokenResult(authorizedEntity, token));
            return;
        }
        Exception exception = task.getException();
        taskSource.task.setException(exception);
    }
}
