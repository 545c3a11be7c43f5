package app.model;

import android.view.View;
import com.p1.mobile.android.app.Act;
import java.util.List;

/**
 * A click on one dating-purpose option; see PopupDialogs.onPurposeOptionClick.
 */
final class PurposeOptionClickListener implements View.OnClickListener {
    private final EmoticonTextView option;
    private final Act act;
    private final List options;
    private final EmoticonTextView summary;
    private final String format;

    public PurposeOptionClickListener(final EmoticonTextView option, final Act act, final List options, final EmoticonTextView summary, final String format) {
        this.option = option;
        this.act = act;
        this.options = options;
        this.summary = summary;
        this.format = format;
    }

    @Override
    public final void onClick(final View view) {
        PopupDialogs.onPurposeOptionClick(this.option, this.act, this.options, this.summary, this.format, view);
    }
}
