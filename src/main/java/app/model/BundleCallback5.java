/*
 * Action1 that casts each value to Bundle and hands it to the fragment's handleBundle; a
 * non-Bundle argument fails the cast.
 */
package app.model;

import android.os.Bundle;

import com.p1.mobile.putong.ui.home.TantanFrag;

public final class BundleCallback5 implements Action1 {
  private final TantanFrag fragment;

  public BundleCallback5(TantanFrag fragment) {
    this.fragment = fragment;
  }

  public final void call(Object obj) {
    this.fragment.handleBundle((Bundle) obj);
  }
}
