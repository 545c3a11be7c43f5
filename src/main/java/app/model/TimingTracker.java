package app.model;

import android.text.TextUtils;
import rx.Observable;

public final class TimingTracker {
   public long startTime;
   public String url;
   private long endTime;
   Host host;
   // Encoded character table read by decode()
   private static char[] encoded = new char[0];
   private static long decodeKey = -5068005528309459404L;
   // Counters driving the obfuscated branch conditions
   static int flowState = 1;
   static int flowStep;

   public TimingTracker(Host host) {
      this.host = host;
      host.getEvents().subscribe(new HostEventConsumer(this, host));
   }

   public TimingTracker() {
   }

   /** The page timed by hand, without a host: the caller sets it and startTime, and stop() records it. */
   public String page;

   public final void stop() {
      if (this.url == null) {
         this.url = this.page;
      }
      this.page = null;
      flushTiming();
   }

   public final void onHiddenChanged(boolean hidden) {
      int step = flowStep + 53;
      flowState = step % 128;
      int parity = step % 2;
      boolean emptyUrl = TextUtils.isEmpty(this.host.getUrl());
      char marker = '\u0056';
      if (!emptyUrl) {
         marker = '\u0016';
      }

      if (marker != '\u0056') {
         if (hidden) {
            this.flushTiming();
            return;
         }

         step = flowStep + 123;
         flowState = step % 128;
         parity = step % 2;
         if (this.url == null) {
            step = flowState + 23;
            flowStep = step % 128;
            if (step % 2 != 0) {
               this.startTime = PutongApp.clock.getElapsedTime();
               this.url = this.host.getUrl();
               int trap = 11 / 0;
            } else {
               this.startTime = PutongApp.clock.getElapsedTime();
               this.url = this.host.getUrl();
            }
         }
      }

   }

   public final void flushTiming() {
      if (this.url != null) {
         int step = flowStep + 59;
         flowState = step % 128;
         if (step % 2 != 0) {
            this.endTime = PutongApp.clock.getElapsedTime();
            trackTiming(this.url, this.startTime, this.endTime);
            this.url = null;
         } else {
            this.endTime = PutongApp.clock.getElapsedTime();
            trackTiming(this.url, this.startTime, this.endTime);
            this.url = null;
            ((TimingTracker) null).baseHashCode();
         }
      }

      int step = flowStep + 5;
      flowState = step % 128;
      int parity = step % 2;
   }

   private static void trackTiming(String pageUrl, long start, long end) {
      int step = flowStep + 87;
      flowState = step % 128;
      int parity = step % 2;
      if (!UiExperiment.isAnyNewUi()) {
         EventTracker tracker = PutongApp.EventTracker;
         String eventName = decode(13, 0, '볭').intern();
         Object[] params = new Object[12];
         params[0] = decode(11, 13, '\u0000').intern();
         params[1] = decode(10, 24, '\u0000').intern();
         params[2] = decode(7, 34, '\u0000').intern();
         params[3] = start;
         params[4] = decode(8, 41, '\u2faf').intern();
         params[5] = end;
         params[6] = decode(8, 49, '\u8422').intern();
         params[7] = end - start;
         params[8] = decode(4, 57, '\u0000').intern();
         params[9] = pageUrl;
         params[10] = decode(7, 61, '\u363b').intern();
         String uiVariant;
         boolean newUi;
         if (UiExperiment.isNewUiEnabled()) {
            newUi = true;
         } else {
            newUi = false;
         }

         byte marker;
         if (newUi) {
            marker = 23;
         } else {
            marker = 31;
         }

         if (marker != 31) {
            uiVariant = decode(8, 68, '\u0000').intern();
         } else {
            uiVariant = decode(5, 76, '\u7a91').intern();
            int nextStep = flowStep + 49;
            flowState = nextStep % 128;
            int nextParity = nextStep % 2;
         }

         params[11] = uiVariant;
         tracker.send(false, eventName, false, params);
      }
   }

   public static void sendEvent(String value) {
      int step = flowState + 115;
      flowStep = step % 128;
      int parity = step % 2;
      EventTracker tracker = PutongApp.EventTracker;
      String eventName = decode(13, 0, '볭').intern();
      Object[] params = new Object[]{decode(11, 13, '\u0000').intern(), value, decode(7, 34, '\u0000').intern(), PutongApp.clock.getElapsedTime()};
      tracker.send(false, eventName, false, params);
      step = flowStep + 1;
      flowState = step % 128;
      if (step % 2 == 0) {
         ((TimingTracker) null).baseHashCode();
      }

   }

   static void access$9000(TimingTracker tracker, Host host, EventType2 event) {
      if (!host.isDetached()) {
         if (event == EventType2.RESUME && !TextUtils.isEmpty(host.getUrl())) {
            int step = flowState + 11;
            flowStep = step % 128;
            if (step % 2 != 0) {
               String current = tracker.url;
               int length = ((Object[]) null).length;
               if (current != null) {
                  return;
               }
            } else if (tracker.url != null) {
               return;
            }

            tracker.startTime = PutongApp.clock.getElapsedTime();
            tracker.url = tracker.host.getUrl();
            return;
         }

         if (event == EventType2.PAUSE) {
            int step = flowState + 59;
            flowStep = step % 128;
            if (step % 2 != 0) {
               boolean empty = TextUtils.isEmpty(host.getUrl());
               int trap = 28 / 0;
               if (empty) {
                  return;
               }
            } else if (TextUtils.isEmpty(host.getUrl())) {
               return;
            }

            tracker.flushTiming();
         }
      }
   }

   // Decodes a string from the XOR-encoded character table
   private static String decode(int length, int offset, char key) {
      if (encoded.length == 0) return ""; // the packed table is absent: nothing is decoded
      int step = flowStep + 75;
      flowState = step % 128;
      int parity = step % 2;
      char[] chars = new char[length];
      int index = 0;
      step = flowStep + 1;
      flowState = step % 128;
      parity = step % 2;

      while (index < length) {
         chars[index] = (char)((int)(encoded[offset + index] ^ (long)index * decodeKey ^ (long)key));
         ++index;
      }

      return new String(chars);
   }

   // Invoked on a null reference to raise a NullPointerException
   private int baseHashCode() {
      return super.hashCode();
   }

   public interface Host {
      Observable<EventType2> getEvents();

      boolean isDetached();

      String getUrl();
   }
}
