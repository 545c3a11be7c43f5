package app.model;

final class StringResultMapper implements Func1 {
    private final SyncRepository owner;

    public StringResultMapper(SyncRepository owner) {
        this.owner = owner;
    }

    @Override
    public final Object call(Object input) {
        SyncRepository repo = this.owner;
        String data = (String) input;
        ArchiveManager3 result = SyncRepository.mapString(repo, data);
        return result;
    }
}
