/*
 * Touch listener holding a fragment and a list from construction; every touch goes, with the view
 * and event, to CreditScoreNewOneFrag.onSuperLikeTouch, whose boolean is returned unchanged as the
 * consumed flag.
 */
package app.model;

import android.view.MotionEvent;
import android.view.View;

import com.p1.mobile.putong.ui.account.CreditScoreNewOneFrag;

import java.util.ArrayList;

public final class CreditNewOneTouchListener implements View.OnTouchListener {
   private final CreditScoreNewOneFrag fragment;
   private final ArrayList items;

   public CreditNewOneTouchListener(CreditScoreNewOneFrag fragment, ArrayList items) {
      this.fragment = fragment;
      this.items = items;
   }

   @Override
   public boolean onTouch(View view, MotionEvent event) {
      return CreditScoreNewOneFrag.onSuperLikeTouch(this.fragment, this.items, view, event);
   }
}
