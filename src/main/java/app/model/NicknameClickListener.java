/*
 * Handles a tap on one nickname option of the retrieve-account flow: it logs a click event for
 * experiment variant B or C, records which option is selected, and stores that option's value as
 * the answer for the current page before refreshing the answer state.
 */
package app.model;

import android.view.View;

final class NicknameClickListener implements View.OnClickListener {
    private final RetrieveAccountView.NicknameItem item;
    private final int index;
    private final PairMessage nickname;

    public NicknameClickListener(RetrieveAccountView.NicknameItem item, int index, PairMessage nickname) {
        this.item = item;
        this.index = index;
        this.nickname = nickname;
    }

    @Override
    public final void onClick(View view) {
        if (RetrieveAccountExperiment.isVariantB()) {
            PutongApp.eventTracker.trackEvent(true, "retrieveaccountb.retrieveaccountb_page_b_choose_nickname_box.click", false,
                    new Object[0]);
        } else if (RetrieveAccountExperiment.isVariantC()) {
            PutongApp.eventTracker.trackEvent(true, "retrieveaccountc.retrieveaccountc_page_b_choose_nickname_box.click", false,
                    new Object[0]);
        }
        // Switching to another nickname clears the typed text first
        if (this.item.this$0$.selectedNicknameIndex != this.index) {
            this.item.this$0$.clearText();
            this.item.this$0$.selectedNicknameIndex = this.index;
        }
        // answers is indexed by currentPage - 1, so page 1 writes slot 0; a currentPage of 0 or
        // past the array end throws. An empty slot gets a new PairMessage, and later taps on the
        // same page reuse it.
        PairMessage answer = this.item.this$0$.answers[this.item.this$0$.currentPage - 1];
        if (answer == null) {
            answer = new PairMessage();
            this.item.this$0$.answers[this.item.this$0$.currentPage - 1] = answer;
        }
        // Only value is copied from the option; any other fields of the stored answer keep what
        // they had.
        answer.value = this.nickname.value;
        this.item.this$0$.updateAnswerState(true);
    }
}
