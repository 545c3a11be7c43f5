package app.model;

import android.view.View;

/** The like button of the all-comments page's first row: likes the moment, or takes it back. */
public final class HeaderLikeButtonClick implements View.OnClickListener {
    private final AlbumCommentHeaderView header;

    private HeaderLikeButtonClick(AlbumCommentHeaderView header) {
        this.header = header;
    }

    public static HeaderLikeButtonClick of(AlbumCommentHeaderView header) {
        return new HeaderLikeButtonClick(header);
    }

    @Override
    public final void onClick(View view) {
        header.toggleLike();
    }
}
