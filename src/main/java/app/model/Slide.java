/*
 * Base for a slide's state and playback: paths to its XML, bitmap and sound, the loaded bitmap and
 * player, placement, timing and the current frame. render turns elapsed time into progress within
 * progressRange, lets the subclass draw, restarts the sound when progress is zero, and asks the
 * subclass whether it has finished. onLoaded posts the loaded media to GifHost.handler, and
 * closePlayer releases it.
 */
package app.model;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.media.MediaPlayer;

import java.util.HashMap;
import java.util.Map;

import org.xml.sax.helpers.DefaultHandler;

/**
 * A base class for any types of slide.
 */
public abstract class Slide {
    public GifHost owner = null;

    public String imagePath = null;
    public String bitmapPath = null;
    public String soundPath = null;

    public Bitmap bmp = null;
    public MediaPlayer player = null;

    public float scale = 0.0f;

    public Bounds2<Integer> size = new Bounds2<Integer>(720, 1280);

    public Placement startPos = new Placement();
    public Placement endPos = new Placement();

    public String interpolatorName = AlignMode.center.toString();

    public boolean durationEnabled = true;
    public int duration = 6000;

    public boolean percentMode = false;

    /**
     * -1 means not started; render sets it from the first elapsed value it sees.
     */
    protected long startTime = -1;
    public FloatTween progressRange = new FloatTween(0.0f, 1.0f);
    public float progress = 0.0f;

    public boolean visible = true;
    public boolean recycled = false;

    public FrameState frame = new FrameState();

    public boolean loaded = false;

    public Map<String, Bitmap> cache = new HashMap<String, Bitmap>();

    public Slide(GifHost owner, String imagePath, String bitmapPath, String soundPath) {
        this.owner = owner;
        this.imagePath = imagePath;
        this.bitmapPath = bitmapPath;
        this.soundPath = soundPath;
    }

    public abstract DefaultHandler createHandler();

    public abstract void draw(Canvas canvas);

    public abstract boolean isFinished(float progress);

    public void onLoaded(Bitmap bitmap, MediaPlayer player) {
        GifHost.handler.post(new SlideReadyTask(this, bitmap, player));
    }

    /**
     * Both branches reset timing and set progressRange from value to maxValue; only the
     * non-percent branch turns durationEnabled off and takes the new duration.
     */
    public void setPercent(float value, float maxValue, int milliseconds) {
        this.startTime = -1;
        this.progress = value;
        if( this.percentMode ) {
            this.durationEnabled = true;
            this.progressRange.setRange(value, maxValue);
        } else {
            this.durationEnabled = false;
            this.duration = milliseconds;
            this.progressRange.setRange(value, maxValue);
        }
    }

    public boolean render(Canvas canvas, long elapsed) {
        // A zero scale or a missing bitmap skips the frame without touching timing and reports the
        // slide as not finished.
        if( Utils2.isZero(this.scale) ) {
            return false;
        }
        if( this.bmp == null ) {
            return false;
        }

        if( this.startTime == -1 ) this.startTime = elapsed;
        if ( this.duration > 0 ) {
            // Elapsed time over duration is the tween's input: 3000 ms into a 6000 ms duration
            // passes 0.5.
            this.progress = this.progressRange.floatValueAt((elapsed-this.startTime)/(float)this.duration);
        } else {
            // A zero or negative duration jumps straight to the range's end.
            this.progress = this.progressRange.getEnd();
        }
        // Clamping holds progress between the range's start and end whatever the tween returned.
        this.progress = Utils2.clamp(this.progress, this.progressRange.getStart(), this.progressRange.getEnd());

        draw(canvas);

        if( this.player != null ) {
            // Progress that Utils2.isZero accepts as zero, with a positive duration, pauses a
            // playing sound and starts it again from the beginning.
            if( Utils2.isZero(this.progress) && (this.duration > 0) ) {
                if( this.player.isPlaying() ) {
                    this.player.pause();
                }
                this.player.seekTo(0);
                this.player.start();
            }
        }

        return this.isFinished(this.progress);
    }

    public final void updateBounds() {
        // Maps the frame's rect and center into view coordinates: scaled by the slide's scale,
        // then shifted by endPos.l and endPos.t; scale 2 and l 10 put a left of 5 at 20.
        this.frame.bounds.left   = (this.frame.rect.left)*this.scale + this.endPos.l;
        this.frame.bounds.top    = (this.frame.rect.top)*this.scale  + this.endPos.t;
        this.frame.bounds.right  = (this.frame.rect.right)*this.scale + this.endPos.l;
        this.frame.bounds.bottom = (this.frame.rect.bottom)*this.scale + this.endPos.t;
        this.frame.position.x = (this.frame.center.x)*this.scale + this.endPos.l;
        this.frame.position.y = (this.frame.center.y)*this.scale + this.endPos.t;
    }

    /** Starts the slide over: timing restarts at the next drawn frame, from the range's start. */
    public void restart() {
        this.startTime = -1;
        this.progress = this.progressRange.getStart();
        if (this.player != null) {
            this.player.seekTo(0);
        }
    }

    /** Stops the slide's sound; the slide keeps its place. */
    public void stop() {
        if (this.player != null && this.player.isPlaying()) {
            this.player.pause();
        }
    }

    /**
     * Releases the slide's sound. With recycle, the images go too and the slide is marked
     * recycled.
     */
    public void closePlayer(boolean recycle) {
        if (this.player != null) {
            stop();
            this.player.release();
            this.player = null;
        }
        if (recycle) {
            if (this.bmp != null) {
                // A recycled bitmap can no longer be drawn, so the field is cleared and render
                // then skips every frame.
                this.bmp.recycle();
                this.bmp = null;
            }
            this.cache.clear();
            this.recycled = true;
        }
    }
}
