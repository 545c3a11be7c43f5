package app.model;

/**
 * A ranking as its card shows it: the ranked users, each by the avatar of its cell.
 */
public final class RankData {
    private RankData() {
    }

    /** One ranked user; a null avatar shows the placeholder. */
    public static final class RankItem {
        public ImageInfo.ImageUrl avatarSource;
    }
}
