package app.model;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

/**
 * The panel on a suggested card, with the hint that it was suggested. The first suggested user of
 * the account is remembered, so the hint can follow the stack from card to card.
 */
public class SuggestionPanel extends FrameLayout {
    private static StringPreference firstSuggestedUserId() {
        return new StringPreference("first_suggested_user_id" + PutongApp.account.userId(), "");
    }

    public View hintView;

    public SuggestionPanel(Context context) {
        super(context);
        init(context);
    }

    public SuggestionPanel(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    private void init(Context context) {
        hintView = new View(context);
        hintView.setVisibility(View.INVISIBLE);
        addView(hintView);
    }

    public final void showHint() {
        hintView.setVisibility(View.VISIBLE);
    }

    public static String getFirstSuggestedUserId() {
        return firstSuggestedUserId().get();
    }

    public static void setFirstSuggestedUserId(String id) {
        firstSuggestedUserId().set(id);
    }
}
