/*
 * Single-method callback that receives an Exception reported as a failure.
 */
package app.model;

public interface FailureListener {
   void onFailure(Exception exception);
}
