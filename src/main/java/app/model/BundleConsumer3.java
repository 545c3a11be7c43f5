/*
 * Action1 bound to one MomentsBanner2 that casts each emitted value to Bundle and hands both to
 * MomentsBanner2.handleBundle.
 */
package app.model;

import android.os.Bundle;

final class BundleConsumer3 implements Action1 {

  private final MomentsBanner2 owner;

  public BundleConsumer3(MomentsBanner2 owner) {
	 this.owner = owner;
  }

  @Override
  public final void call(Object value) {
	 MomentsBanner2.handleBundle(this.owner, (Bundle) value);
  }
}
