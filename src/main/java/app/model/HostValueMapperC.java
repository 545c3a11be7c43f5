package app.model;

final class HostValueMapperC implements Mapper1 {
    public static final HostValueMapperC INSTANCE = new HostValueMapperC();

    public HostValueMapperC() {
    }

    @Override public final Object call(Object info) {
        // Holds no state; maps each ResultHolder through MatchListView.access$19700.
        return MatchListView.access$19700((ResultHolder) info);
    }
}
