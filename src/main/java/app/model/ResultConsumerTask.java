/*
 * Observable.OnSubscribe whose call, run on each subscription, casts the argument to Subscriber
 * and hands it with the captured Gender2 to CreditScoreApi.handleSubscribe.
 */
package app.model;

import rx.Observable;
import rx.Subscriber;

final class ResultConsumerTask implements Observable.OnSubscribe {
  private final Gender2 listener;

  public ResultConsumerTask(Gender2 listener) {
    this.listener = listener;
  }

  @Override
  public final void call(Object o) {
    CreditScoreApi.handleSubscribe(listener, (Subscriber) o);
  }
}
