/*
 * Adds every profile in a loaded bundle to the session's recent manager. The leaderboard fetch
 * hands it to ResultLoader.load.
 */
package app.model;

final class LeaderboardAnchorConsumer implements Action1 {
	
	public static final LeaderboardAnchorConsumer INSTANCE = new LeaderboardAnchorConsumer();
	
	@Override
	public void call(Object item) {
			SyncBundle syncBundle = (SyncBundle)item;
	          PutongApp.userSession.recentManager.addRecentItems(syncBundle.data.profiles);
		
	}
	}
