/*
 * On timeout, publishes a match_timeout event, stops the search through restartMatch(true) and
 * clears lastStatus so a later resume does not resubmit.
 */
package app.model;

final class TimeoutCallback implements TimeoutTimer.TimeoutListener {
	private final OnlineMatchView matchView;

	public TimeoutCallback(OnlineMatchView matchView) {
		this.matchView = matchView;
	}

	@Override public void onTimeout() {
		MatchEvents.results.onNext(CollectionUtils.pairOf("match_timeout", false));
		matchView.restartMatch(true);
		matchView.lastStatus = 0;
	}
}
