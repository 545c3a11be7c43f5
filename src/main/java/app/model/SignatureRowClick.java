package app.model;

import android.view.View;
import android.widget.TextView;

/**
 * The signature row: unfolds a folded signature, and folds again one longer than
 * DescriptionLayoutListener.FOLDED_LINES lines. 100 lines is the unfolded limit the header's bind
 * sets (ProfileFollowFrag.bindProfile).
 */
public final class SignatureRowClick implements View.OnClickListener {
    private final ProfileHeaderView header;

    public SignatureRowClick(ProfileHeaderView header) {
        this.header = header;
    }

    @Override
    public final void onClick(View view) {
        TextView description = header.descriptionView;
        if (header.folded) {
            header.folded = false;
            description.setMaxLines(100);
        } else if (description.getLineCount() > DescriptionLayoutListener.FOLDED_LINES) {
            header.folded = true;
            description.setMaxLines(DescriptionLayoutListener.FOLDED_LINES);
        }
    }
}
