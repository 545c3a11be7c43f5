/*
 * Adds every profile in a loaded bundle to the session's recent manager. The member fetch hands it
 * to ResultLoader.load.
 */
package app.model;

final class MembersAnchorConsumer implements Action1 {
	
	public static final MembersAnchorConsumer INSTANCE = new MembersAnchorConsumer();
	
	@Override
	public void call(Object item) {
			SyncBundle syncBundle = (SyncBundle)item;
	        (PutongApp.userSession.recentManager).addRecentItems((syncBundle.data.profiles));
		
	}
	}
