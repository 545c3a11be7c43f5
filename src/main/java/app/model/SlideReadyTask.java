package app.model;

import android.graphics.Bitmap;
import android.media.MediaPlayer;

/**
 * Posted when a slide's bitmap and player have been loaded; hands them to the
 * slide if it is still the owner's current one, else releases them.
 */
final class SlideReadyTask implements Runnable {
    private final Slide slide;
    private final Bitmap bitmap;
    private final MediaPlayer player;

    public SlideReadyTask(Slide slide, Bitmap bitmap, MediaPlayer player) {
        this.slide = slide;
        this.bitmap = bitmap;
        this.player = player;
    }

    @Override
    public final void run() {
        Slide slide = this.slide;
        Bitmap bitmap = this.bitmap;
        MediaPlayer player = this.player;
        // The owner may have moved to another slide during loading. A stale slide's bitmap and
        // player are released so they are not left held.
        if( slide.equals(slide.owner.state) ) {
            slide.bmp = bitmap;
            slide.player = player;
            // Redraws so the newly loaded bitmap appears.
            slide.owner.invalidate();
        } else {
            if( (bitmap != null) && !bitmap.isRecycled() ) {
                bitmap.recycle();
            }
            if( player != null ) {
                player.stop();
                player.release();
            }
        }
    }

}
