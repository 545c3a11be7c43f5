/*
 * A click listener holding a NearbyLikersView and a fragment; each click passes both, plus the
 * clicked view, to NearbyLikersView.openLikers.
 */
package app.model;

import android.view.View;

import com.p1.mobile.putong.app.PutongFrag;

public final class NearbyClickListener implements View.OnClickListener {
   private final NearbyLikersView owner;
   private final PutongFrag frag;

   public NearbyClickListener(NearbyLikersView owner, PutongFrag frag) {
      this.owner = owner;
      this.frag = frag;
   }

   @Override
   public final void onClick(View caller) {
      NearbyLikersView.openLikers(this.owner, this.frag, caller);
   }
}
