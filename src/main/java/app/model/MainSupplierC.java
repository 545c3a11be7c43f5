/*
 * Stateless ResultCallable4 whose call returns whatever MainAct.createSecretCrushFrag produces,
 * shared through INSTANCE.
 */
package app.model;

import com.p1.mobile.putong.ui.main.MainAct;

public final class MainSupplierC implements ResultCallable4 {

  public static final MainSupplierC INSTANCE = new MainSupplierC();

  public final Object call() {
	 return MainAct.createSecretCrushFrag();
  }
}
