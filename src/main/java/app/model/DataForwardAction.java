/*
 * Rx subscribe hook: on each subscription it passes the stored VideoInfo2 and the new Subscriber
 * to CoverImageTile.access$10800.
 */
package app.model;

import rx.Observable;
import rx.Subscriber;

final class DataForwardAction implements Observable.OnSubscribe {
  private final VideoInfo2 session;

  public DataForwardAction(VideoInfo2 session) {
    this.session = session;
  }

  @Override
  public final void call(Object value) {
    CoverImageTile.access$10800(session, (Subscriber) value);
  }
}
