/*
 * Passes each row's content to the adapter's onMusicSelected, read at click time, and ignores the
 * position; onMusicSelected must be set by then.
 */
package app.model;

import com.p1.mobile.putong.newui.camera.momosdk.MusicContent;

final class MusicSelectListener implements MusicItemView.OnMusicClickListener {
   private final MusicListAdapter adapter;

   public MusicSelectListener(MusicListAdapter adapter) {
      this.adapter = adapter;
   }

   @Override
   public final void onClick(MusicContent content, int position) {
      this.adapter.onMusicSelected.call(content);
   }
}
