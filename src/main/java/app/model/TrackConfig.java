package app.model;

/** What a live square tab tracks: its page-view event, its card-click event and its page name. */
public final class TrackConfig {
    public final String pageViewEvent;
    public final String itemClickEvent;
    public final String pageName;

    private TrackConfig(Builder builder) {
        this.pageViewEvent = builder.pageViewEvent;
        this.itemClickEvent = builder.itemClickEvent;
        this.pageName = builder.pageName;
    }

    public static final class Builder {
        public String pageViewEvent;
        public String itemClickEvent;
        public String pageName;

        public TrackConfig build() {
            return new TrackConfig(this);
        }
    }
}
