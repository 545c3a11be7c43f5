/*
 * Runs a particle effect that emits particles from a fixed set of objects, moving each one between
 * an idle pool and an active list. Each draw may take one particle from the idle pool, set it up
 * with an emitter picked by a random roll, and draw every active particle. Particles whose frames
 * have ended go back to the idle pool. Emission is paced either by a spring tween over progress
 * or, in burst mode, by tryBurst setting a pending flag that shouldEmit consumes. onLoaded derives
 * an average particle life that throttles emission when few slots remain, and render records the
 * frame time that draw uses.
 */
package app.model;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.media.MediaPlayer;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.xml.sax.helpers.DefaultHandler;

public final class ParticleLayer extends Slide {
   public List<MotionConfig> emitters;
   /**
    * Particles waiting to be reused; draw only emits while this pool is non-empty.
    */
   public List<MotionLayer> idlePool;
   public List<MotionLayer> activeParticles;
   public int maxParticles;
   /**
    * Stays -1 until onLoaded. At -1 the throttle in shouldEmit never applies, because an absolute
    * time difference is never below -1.
    */
   private long averageLife;
   private long lastEmitTime;
   private boolean burstPending;
   public long burstInterval;
   private long lastBurstTime;
   public boolean burstMode;
   private FloatTween spring;
   private long frameTime;

   public ParticleLayer(GifHost gifHost, String name, String path, String extra) {
      super(gifHost, name, path, extra);
      this.emitters = new ArrayList<>();
      this.idlePool = new ArrayList<>();
      this.activeParticles = new ArrayList<>();
      this.maxParticles = 6;
      this.averageLife = -1L;
      this.lastEmitTime = -1L;
      this.frameTime = -1L;
      this.spring = new FloatTween(0.0F, 1.0F, "spring");
      this.burstMode = false;
      this.burstPending = false;
      this.burstInterval = -1L;
      this.lastBurstTime = -1L;
      this.size.upper = this.size.lower;
   }

   public final MotionConfig getLastEmitter() {
      return this.emitters.size() > 0 ? this.emitters.get(this.emitters.size() - 1) : null;
   }

   @Override
   public final void draw(Canvas canvas) {
      // Outside burst and recycled modes the particle count ramps with the spring value, e.g. 0.5
      // at the current progress times 6 gives a target of 3.
      int target = this.burstMode || this.recycled ? this.maxParticles : (int)(this.spring.floatValueAt(this.progress).floatValue() * (float)this.maxParticles);
      if (target > this.activeParticles.size() && this.shouldEmit(this.maxParticles - this.activeParticles.size())) {
         // The loop runs once, so each draw emits at most one particle.
         char cnt = 1;

         for(int i = 0; i < cnt; ++i) {
            int idleCount = this.idlePool.size();
            if (idleCount <= 0) {
               break;
            }

            MotionLayer particle = this.idlePool.get(0);
            this.lastEmitTime = Utils2.getTime();
            MotionConfig emitter = null;
            if (this.emitters.size() == 1) {
               emitter = this.emitters.get(0);
            } else {
               // pick the emitter whose probability range contains a random roll
               float roll = (float)Math.random();

               // If no range contains the roll, emitter is left as the last list entry checked.
               for(int index = 0; index < this.emitters.size(); ++index) {
                  emitter = this.emitters.get(index);
                  if (emitter != null && Utils2.isBetween(roll, emitter.scaleRange.getStart(), emitter.scaleRange.getEnd())) {
                     break;
                  }
               }
            }

            if (emitter != null) {
               emitter.configure(this, particle);
               // Backdates the start by a random fraction of the duration, so recycled particles
               // appear at different points of their life instead of all starting together.
               if (!this.burstMode && this.recycled && idleCount > 4) {
                  particle.startTime = this.frameTime - (long)((double)particle.duration * Math.random());
               }

               this.idlePool.remove(particle);
               this.activeParticles.add(particle);
            }
         }
      }

      int saveCount = canvas.save();
      canvas.translate(-this.startPos.l, -this.startPos.t);
      Iterator<MotionLayer> iterator = this.activeParticles.iterator();

      while(iterator.hasNext()) {
         MotionLayer particle = iterator.next();
         // A true return means the particle's run is over, and the iterator removal keeps the list
         // safe to change while looping.
         if (particle.drawFrame(this, canvas, this.frameTime)) {
            iterator.remove();
            this.idlePool.add(particle);
         }
      }

      canvas.restoreToCount(saveCount);
      // Stops the owner once a one-shot, non-percent effect has finished its progress and every
      // particle has ended.
      if (!this.recycled && !this.burstMode && this.progress >= 1.0F && this.activeParticles.size() == 0 && !this.percentMode) {
         this.owner.stop();
      }

   }

   @Override
   public final DefaultHandler createHandler() {
      return new ConfigHandler(this);
   }

   @Override
   public final boolean isFinished(float f) {
      // Returns false only in burst mode when no particle is active and no burst is pending.
      return !this.burstMode || this.activeParticles.size() > 0 || this.burstPending;
   }

   /**
    * In burst mode, consumes the pending flag so one tryBurst allows one emission. Otherwise, with
    * two or fewer free slots it allows at most one emission per averageLife, e.g. averageLife 100
    * and a last emission 40 ms ago with 2 free slots gives false.
    */
   private boolean shouldEmit(int cnt) {
      boolean ret = true;
      if (this.burstMode) {
         ret = this.burstPending;
         this.burstPending = false;
      } else if (cnt <= 2 && Math.abs(Utils2.getTime() - this.lastEmitTime) < this.averageLife) {
         ret = false;
      }

      return ret;
   }

   @Override
   public final void onLoaded(Bitmap bitmap, MediaPlayer mediaPlayer) {
      super.onLoaded(bitmap, mediaPlayer);
      // lifetime weighted by each emitter's share of the probability range
      int sum = 0;

      for (MotionConfig emitter : this.emitters) {
         // Weights each emitter's mean duration by its range width. One emitter with range 0 to 1
         // and durations 400 to 800 gives 600, and dividing by 6 gives 100.
         sum = (int)(sum + (emitter.scaleRange.getEnd() - emitter.scaleRange.getStart())
               * (long)((emitter.durationRange.getStart().intValue() + emitter.durationRange.getEnd().intValue()) / 2));
      }

      this.averageLife = sum / this.maxParticles;
   }

   @Override
   public final boolean render(Canvas canvas, long time) {
      this.frameTime = time;
      return super.render(canvas, time);
   }

   /**
    * Grants a burst only in burst mode, with none pending, and at least burstInterval after the
    * last one. With the default of -1 the interval never blocks.
    */
   public final boolean tryBurst() {
      if (this.burstMode) {
         if (this.burstPending) {
            return false;
         } else {
            long now = Utils2.getTime();
            if (Math.abs(now - this.lastBurstTime) < this.burstInterval) {
               return false;
            } else {
               this.lastBurstTime = now;
               this.burstPending = true;
               return true;
            }
         }
      } else {
         return false;
      }
   }
}
