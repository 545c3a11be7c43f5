/*
 * Defers a call to VoteCardView.applyColors with the captured presenter, user id and colors array;
 * the array is kept by reference, so the run sees any change made to it before then.
 */
package app.model;

final class LoadColorsRunnable implements Runnable {

    private final VoteCardView presenter;

    private final String userId;

    private final int[] colors;


    public LoadColorsRunnable(final VoteCardView voteCardView,
                              final String userId,
                              final int[] colors) {
        this.presenter = voteCardView;
        this.userId = userId;
        this.colors = colors;
    }


    @Override
    public final void run() {
        VoteCardView.applyColors(this.presenter, this.userId, this.colors);
    }
}
