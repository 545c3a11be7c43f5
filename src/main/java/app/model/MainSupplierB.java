/*
 * Stateless ResultCallable4 whose call returns whatever MainAct.createUnreadObservable produces,
 * shared through INSTANCE.
 */
package app.model;

import com.p1.mobile.putong.ui.main.MainAct;

public final class MainSupplierB implements ResultCallable4 {

  public static final MainSupplierB INSTANCE = new MainSupplierB();

  public final Object call() {
	 return MainAct.createUnreadObservable();
  }
}
