package app.model;

import com.p1.mobile.putong.newui.camera.MusicCenterAct;
import com.p1.mobile.putong.newui.camera.momosdk.MusicContent;

/**
 * Selection bookkeeping for music rows. Position -1 matches no row, so it only clears the current
 * selection.
 */
public final class MusicListAdapter$4 implements MusicItemView.ItemActionListener {
      final MusicListAdapter adapter;
      final Action1            callback;

      public MusicListAdapter$4(MusicListAdapter adapter, Action1 callback) {
         this.adapter = adapter;
         this.callback = callback;
      }

      @Override
      public final void onItemSelected(MediaDetail item, int position) {
         // Any playing preview stops when the selection changes.
         MusicCenterAct.stopAudio();
         this.adapter.selectedId = null;
         if(!this.adapter.toggleSelect(position)) {
            this.adapter.selectedPosition = position;
         }
      }

      @Override
      public final boolean onContentResult(MusicContent content, int position) {
         boolean selected = false;
         // Results for a row that is no longer selected are dropped, so a late fetch cannot select
         // a stale row.
         if(this.adapter.selectedPosition == position) {
            selected = true;
         }

         if(selected) {
            this.adapter.selectedId = content.id;
            this.callback.call(content);
         }

         return selected;
      }
   }
