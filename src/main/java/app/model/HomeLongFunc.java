/*
 * Func1 bound to a ProductEntry; casts each input to Long and returns
 * HomeBaseFrag.passThroughProduct of the entry and that value.
 */
package app.model;

import com.p1.mobile.putong.ui.home.HomeBaseFrag;

public final class HomeLongFunc implements Func1{
  private final ProductEntry source;

  public HomeLongFunc(ProductEntry source) {
    this.source = source;
  }

  @Override
  public final Object call(Object value) {
    return HomeBaseFrag.passThroughProduct(this.source, (Long)value);
  }
}
