package app.model;

import java.util.ArrayList;
import java.util.List;

import rx.subjects.BehaviorSubject;

/**
 * The privileges the signed-in user holds, as the server last sent them, and whether the main
 * screen keeps them fresh. The privileges come from the app's servers.
 */
public final class PrivilegeService {

    public final BehaviorSubject<List> privileges = BehaviorSubject.create((List) new ArrayList());
    public boolean enabled;

    public final void refresh() {
        if (enabled) {
            UserSession.start(fetchPrivileges(null), privileges::onNext);
        }
    }

    /** The privileges that the products of the type give. */
    public final dWe<List> fetchPrivileges(ProductType type) {
        return dWe.of(load(type).map(letters -> {
            List items = new ArrayList();
            for (LetterInfo letter : letters) {
                PrivilegeItem item = new PrivilegeItem();
                item.id = letter.id;
                item.info = letter.detail;
                items.add(item);
            }
            return items;
        }));
    }

    /** The memberships and perks the signed-in user holds (of the products of the type; all for null), as the servers keep them. */
    static dWe<List<LetterInfo>> load(ProductType type) {
        return dWe.of(UserSession.send("GET", type == null ? "privileges" : "privileges?type=" + type, null, SyncBundle.jsonCodec)
                .map(answer -> answer.data.summarizedPrivileges == null ? new ArrayList<LetterInfo>() : answer.data.summarizedPrivileges));
    }

    public final void enable() {
        enabled = true;
        refresh();
    }

    public final void disable() {
        enabled = false;
    }
}
