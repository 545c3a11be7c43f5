/*
 * SearchView close listener returning SecretCrushFragNew.closeSearch's result for the held
 * fragment; per the SearchView contract true means the close is handled and default clearing is
 * skipped.
 */
package app.model;

import android.support.v7.widget.SearchView;

import com.p1.mobile.putong.ui.secretcrush.SecretCrushFragNew;

public final class SecretCrushNewSearchCloseListener implements SearchView.OnCloseListener {
   private final SecretCrushFragNew fragment;

   public SecretCrushNewSearchCloseListener(SecretCrushFragNew fragment) {
      this.fragment = fragment;
   }

   @Override
   public final boolean onClose() {
      return SecretCrushFragNew.closeSearch(this.fragment);
   }
}
