/*
 * Handles a user id chosen from a confession record. It records the click, opens the messages
 * screen for that user with request code 21, and logs a letter page show event when letters are
 * enabled and not yet shown for that user.
 */
package app.model;

import com.p1.mobile.putong.ui.confession.HeartConfessionRecordsAct;
import com.p1.mobile.putong.ui.messages.MessagesAct;

public final class OpenMessagesCallback implements Action1 {
    private final HeartConfessionRecordsAct.RecordsAdapter adapter;
    private final UserProfile7 profile;

    public OpenMessagesCallback(HeartConfessionRecordsAct.RecordsAdapter adapter, UserProfile7 profile) {
        this.adapter = adapter;
        this.profile = profile;
    }

    @Override
    public void call(Object result) {
        String userId = (String) result;
        // adapter.this$0 is the activity that owns the adapter; it both handles the click and
        // starts the screen.
        HeartConfessionRecordsAct.onRecordClick(adapter.this$0, profile);
        adapter.this$0.startActivityForResult(MessagesAct.createIntent(adapter.this$0, userId, true, false, false, null, 15), 21);
        if (AbTestUtils.isLetterEnabled() && !LetterHelper.isLetterShown(userId)) {
            PutongApp.eventTracker.track(true, "letter_page.show", false, new Object[]{"showFrom", "LettersList"});
        }
    }
}
