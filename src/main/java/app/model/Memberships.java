package app.model;

import java.util.ArrayList;
import java.util.List;

/**
 * The signed-in user's memberships by type, as the picks and see pages read them: all of them as
 * one list, and each type as its own stream. They come from the app's servers.
 */
public final class Memberships {

    public final dZB<List<LetterInfo>> allMemberships = dZB.ॱⁱ((List<LetterInfo>) new ArrayList<LetterInfo>());

    /** The membership whose id names the type, each time the list changes; nothing while the user has none. */
    public final dWe observe(final Enum<?> type) {
        return dWe.of(allMemberships.concatMap(new rx.functions.Func1<List<LetterInfo>, rx.Observable<LetterInfo>>() {
            @Override
            public rx.Observable<LetterInfo> call(List<LetterInfo> list) {
                for (LetterInfo info : list) {
                    if (info != null && type != null && type.name().equals(info.id)) {
                        return rx.Observable.just(info);
                    }
                }
                return rx.Observable.empty();
            }
        }));
    }

    public final void refresh() {
        UserSession.start(UserSession.send("GET", "memberships", null, JsonAdapter.listOf(LetterInfo.jsonSchema)), allMemberships::onNext);
    }
}
