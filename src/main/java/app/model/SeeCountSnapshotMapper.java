package app.model;

/**
 * The see tab's unread count as a count snapshot: the last sync's counts, with that many new
 * likers, so it merges with the snapshots the pages count locally.
 */
public final class SeeCountSnapshotMapper implements Func1<Integer, ResponseTypes.CountSnapshot> {

    public static final SeeCountSnapshotMapper INSTANCE = new SeeCountSnapshotMapper();

    @Override
    public final ResponseTypes.CountSnapshot call(Integer count) {
        ResponseTypes.CountSnapshot last = PutongApp.userSession.notifyManager.sourceSubject.getValue();
        ResponseTypes.CountSnapshot snapshot = last == null ? new ResponseTypes.CountSnapshot()
                : SnapshotMapper.INSTANCE.call(last);
        snapshot.newLikes = count == null ? 0 : count;
        return snapshot;
    }
}
