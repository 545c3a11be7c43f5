/*
 * Predicate with the same logic as ReadStateTypeCheck: it casts to PrivilegeEvent and tests for
 * the read-state purchase type.
 */
package app.model;

import app.model.dWL;

final class ReadStateTypeFilter implements dWL {
  public static final ReadStateTypeFilter INSTANCE = new ReadStateTypeFilter();

  @Override
  public final Object ˋᶥ(Object event) {
    return ((PrivilegeManager.PrivilegeEvent) event).payType == PickCardFactory.PurchaseType.TYPE_GET_MESSAGE_READ_STATE;
  }

  public ReadStateTypeFilter() {
  }
}
