/*
 * Opens the clicked nearby live room and records the click. onClick asks the adapter for its outer
 * fragment, builds a LiveAct intent for the room id with that fragment's activity, and starts it.
 * After that, and only for a non-negative position, it reports the room id, the anchor's id and
 * the room's channel id to LiveTracker, with the position made one-based.
 */
package app.model;

import android.content.Intent;
import android.view.View;

import com.p1.mobile.putong.newui.live.LiveAct;
import com.p1.mobile.putong.newui.live.square.fragments.LiveSquareBaseFrag;
import com.p1.mobile.putong.newui.live.square.fragments.LiveSquareNearbyFrag;

public final class LiveClickListener implements View.OnClickListener {
   private final LiveSquareNearbyFrag.NearbyAdapter owner;
   private final LiveRoom live;
   private final int position;

   public LiveClickListener(LiveSquareNearbyFrag.NearbyAdapter owner, LiveRoom live, int position) {
      this.owner = owner;
      this.live = live;
      this.position = position;
   }

   @Override
   public final void onClick(View view) {
      LiveSquareNearbyFrag.NearbyAdapter owner = this.owner;
      LiveRoom live = this.live;
      int position = this.position;
      LiveSquareBaseFrag frag = owner.outer();
      String liveId = live.id;
      Intent intent = LiveAct.createIntent(frag.act(), liveId);
      frag.act().startActivity(intent);
      // A negative position still opens the room but sends no tracking event; position 0 is
      // reported as 1.
      if (position >= 0) {
         String clickedLiveId = live.id;
         String userId = live.anchor.id;
         String channelId = live.room.id;
         // tracked positions are one-based
         position++;
         LiveTracker.trackClick("live_nearby.live.click", clickedLiveId, userId, channelId, position);
      }
   }
}
