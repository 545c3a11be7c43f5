/*
 * Action1 that sets the title of a PurchaseDetainView from each pair of user and count snapshot
 * emitted by its render stream. The text chosen depends on whether a positive like count is known
 * and on the user's gender.
 */
package app.model;

import android.util.Pair;
import android.widget.TextView;

final class PurchaseDetainUpdater implements Action1 {
    private final PurchaseDetainView view;

    public PurchaseDetainUpdater(PurchaseDetainView view) {
        this.view = view;
    }

    @Override
    public final void call(Object data) {
        // Expects the Pair built by PairFactory11 in PurchaseDetainView.render, and any other
        // payload fails the cast.
        final Pair<UserProfile7, ResponseTypes.CountSnapshot> pair = (Pair<UserProfile7, ResponseTypes.CountSnapshot>) data;
        final UserProfile7 user = pair.first;
        int count = pair.second.likeCount;
        final TextView titleText = this.view.titleText;

        String text;
        // A count of zero or less, or a missing profileInfo, selects the fixed fallback text;
        // otherwise the formatted count fills a female, male or other variant.
        if (user.profileInfo != null && count > 0) {
            String formattedCount = DateUtils2.formatCount(count);
            if (Gender2.female == user.profile.gender) {
                text = String.format("\u653e\u5f03\u8d2d\u4e70\u5c06\u5931\u53bb\n%s\u4e2a\u559c\u6b22\u4f60\u7684\u7f8e\u5973", formattedCount);
            } else if (Gender2.male == user.profile.gender) {
                text = String.format("\u653e\u5f03\u8d2d\u4e70\u5c06\u5931\u53bb\n%s\u4e2a\u559c\u6b22\u4f60\u7684\u5e05\u54e5", formattedCount);
            } else {
                text = String.format("\u653e\u5f03\u8d2d\u4e70\u5c06\u5931\u53bb\n%s\u4e2a\u559c\u6b22\u4f60\u7684\u4eba", formattedCount);
            }
        } else {
            text = "\u653e\u5f03\u8d2d\u4e70\u5c06\u65e0\u6cd5\u83b7\u53d6\u67e5\u770b\u8c01\u559c\u6b22\u6211\u7279\u6743";
        }
        titleText.setText(text);
    }
}
