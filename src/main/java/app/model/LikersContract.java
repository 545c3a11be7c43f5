package app.model;

/**
 * The likers page's two halves as they see each other: the page shows what the presenter loads.
 */
public interface LikersContract {

    interface View {

        void showLikers(LikerGetter likerGetter, boolean refreshLikers);

        void onLikeChanged(boolean like);

        boolean checkCanLoadMore();
    }
}
