/*
 * SearchView close listener returning SecretCrushFragOld.closeSearch's result for the held
 * fragment; per the SearchView contract true means the close is handled and default clearing is
 * skipped.
 */
package app.model;

import android.support.v7.widget.SearchView;

import com.p1.mobile.putong.ui.secretcrush.SecretCrushFragOld;

public final class SecretCrushOldSearchCloseListener implements SearchView.OnCloseListener {
   private final SecretCrushFragOld fragment;

   public SecretCrushOldSearchCloseListener(SecretCrushFragOld fragment) {
      this.fragment = fragment;
   }

   @Override
   public final boolean onClose() {
      return SecretCrushFragOld.closeSearch(this.fragment);
   }
}
