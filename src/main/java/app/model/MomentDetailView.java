package app.model;

/**
 * Callbacks the detail presenter implements by delegating to its fragment.
 */
public interface MomentDetailView {

    void showError(String uid);

    void close();

    void focusComment();

    void showLoading();

    /** The shown moment changed (a like, say): the detail view refreshes it. */
    default void onMomentUpdated() {
        showLoading();
    }
}
