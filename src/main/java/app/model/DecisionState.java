/*
 * Declares three constants, ACCEPTED, CANCELLED and COMPLETED, with no fields or behaviour.
 */
package app.model;

public enum DecisionState {
  ACCEPTED, CANCELLED, COMPLETED
}
