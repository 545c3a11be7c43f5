/*
 * Runs when the three-second delay of a ranking refresh ends. It ignores the timer value,
 * publishes on pageSubject the mergeResults of the shown and fetched pages with true as the flag,
 * and returns DefaultHolder.INSTANCE as a placeholder.
 */
package app.model;

final class RankingDelayAction implements Func1 {
   private final SuggestedPresenter presenter;
   private final Pair3 previous;
   private final Pair3 current;

   public RankingDelayAction(SuggestedPresenter presenter, Pair3 previous, Pair3 current) {
      this.presenter = presenter;
      this.previous = previous;
      this.current = current;
   }

   @Override
   public final Object call(Object value) {
      SuggestedPresenter presenter = this.presenter;
      Pair3 previous = this.previous;
      Pair3 current = this.current;
      presenter.pageSubject.onNext(LiveListUtils.mergeResults(previous, current, true));
      return DefaultHolder.INSTANCE;
   }
}
