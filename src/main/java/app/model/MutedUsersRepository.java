package app.model;

import java.util.ArrayList;
import java.util.List;

import rx.Observable;
import rx.subjects.BehaviorSubject;

/**
 * The users whose moments the signed-in user muted, by id, as the muted users' settings page
 * lists them. The list and its changes go through the moments' server requests.
 */
public final class MutedUsersRepository {

    private final BehaviorSubject<List<String>> muted = BehaviorSubject.create();

    private static String path() {
        return MomentRepository.USERS + "/" + PutongApp.accountManager.getUserId() + "/moments/muted";
    }

    /** The muted users' ids, once loaded and after each change. */
    public final dWe<List<String>> getMutedUsers() {
        return dWe.of(muted);
    }

    /** The muted users' ids as last loaded, or null before the first load. */
    public final List<String> currentMutedUsers() {
        return muted.getValue();
    }

    /** Loads the muted users again; the watchers get them. */
    public final void refreshMutedUsers() {
        MomentRepository.load(() -> MomentRepository.get(path())).map(bundle -> {
            List<String> ids = new ArrayList<>();
            if (bundle != null && bundle.data != null && bundle.data.users != null) {
                for (UserProfile7 user : bundle.data.users) {
                    ids.add(user.id);
                }
            }
            return ids;
        }).subscribe(muted::onNext, ErrorLogger2::logError);
    }

    /** Mutes the user's moments (or unmutes them); the list follows once the server took it. */
    public final Observable<DefaultHolder> updateMuteUserStatus(final String userId, final boolean mute) {
        return MomentRepository.load(() -> MomentRepository.send(mute ? "PUT" : "DELETE", path() + "/" + userId)).map(bundle -> {
            List<String> ids = muted.getValue() == null ? new ArrayList<String>() : new ArrayList<>(muted.getValue());
            ids.remove(userId);
            if (mute) {
                ids.add(userId);
            }
            muted.onNext(ids);
            return DefaultHolder.INSTANCE;
        });
    }
}
