/*
 * Reads a queue item's description and queue id from an Object that must be a platform
 * MediaSession.QueueItem, so callers can hold it without the platform type.
 */
package app.model;

import android.media.session.MediaSession;

public class MediaCompat {
  MediaCompat() {
  }

  public static class QueueItemHelper {
    QueueItemHelper() {
    }

    public static Object getItemDescription(Object queueItemObj) {
      // An argument of any other type throws ClassCastException.
      return ((MediaSession.QueueItem) queueItemObj).getDescription();
    }

    public static long getItemQueueId(Object queueItemObj) {
      return ((MediaSession.QueueItem) queueItemObj).getQueueId();
    }
  }
}
