package app.model;

import java.util.List;

/**
 * The letter memberships as the filter settings read them, loaded anew on each visit. They come
 * from the app's servers.
 */
public final class LetterStore {

    public final dZB<List<LetterInfo>> letterInfos = dZB.Ho();
    private List<LetterInfo> loaded;

    /** The letter membership of the perk, from the list last loaded; null when there is none. */
    public final LetterInfo findByPerk(PerkType perk) {
        if (loaded != null && perk != null) {
            for (LetterInfo info : loaded) {
                if (info != null && perk.name().equals(info.id)) {
                    return info;
                }
            }
        }
        return null;
    }

    public final void reload() {
        UserSession.start(PrivilegeService.load(null), new rx.functions.Action1<List<LetterInfo>>() {
            @Override
            public void call(List<LetterInfo> infos) {
                loaded = infos;
                letterInfos.onNext(infos);
            }
        });
    }
}
