/*
 * Callback contract that is invoked with a Task once that task has completed.
 */
package app.model;

interface OnCompleteListener<TResult> {
    void onComplete(Task<TResult> result);
}
