package app.model;

/**
 * Single-method callback that receives a Task of TResult through onComplete, so a lambda can
 * implement it.
 */
public interface OnTaskCompleteListener<TResult> {
    void onComplete(Task<TResult> paramTask);
}
