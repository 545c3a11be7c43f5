package mvp;

/**
 * The logic half of a sign-in screen split in two; the screen hands it its view model once both exist.
 */
public interface Presenter {

    void attachViewModel(ViewModel viewModel);
}
