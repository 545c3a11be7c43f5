package mvp;

/**
 * The view half of a sign-in screen split in two: what its presenter shows and reads.
 */
public interface ViewModel {
}
