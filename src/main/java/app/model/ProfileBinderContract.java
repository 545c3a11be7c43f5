/*
 * Combines Cancelable, FailureListener and ResultCallback2 into one type and adds no members.
 */
package app.model;

interface ProfileBinderContract extends Cancelable, FailureListener, ResultCallback2 {
}
