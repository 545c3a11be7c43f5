/*
 * Publishes a copy of the bundle's member list on the controller's members subject and returns
 * DefaultHolder. A null list publishes nothing, so the previous members stay current.
 */
package app.model;

import java.util.ArrayList;

final class MembersMapper implements Func1 {
	private final LiveMessageController owner;

    public MembersMapper(LiveMessageController owner) {
        this.owner = owner;
    }

    public final Object call(Object obj) {
        LiveMessageController owner = this.owner;
        SyncBundle syncBundle=(SyncBundle)obj;
        if (syncBundle.data.memberList != null) {
            owner.members.onNext(new ArrayList<>(syncBundle.data.memberList));
        }
        return DefaultHolder.INSTANCE;
    }
}
