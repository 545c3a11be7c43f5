package app.model;

import com.p1.mobile.putong.ui.main.MainAct;

/**
 * ResultCallable4 holding a fixed int type; each call returns MainAct.createTabFrag for that same
 * type.
 */
public final class TypeSupplier implements ResultCallable4 {

  private final int type;

  public TypeSupplier(int type) {
	 this.type = type;
  }

  public final Object call() {
	 return MainAct.createTabFrag(this.type);
  }
}
