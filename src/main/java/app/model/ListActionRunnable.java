/*
 * Runnable that keeps a QuestionOptionsList, a raw List, a StyledCompoundButton and an Act, and
 * when run passes them in that order to PopupDialogs.lambda$null$31.
 */
package app.model;

import com.p1.mobile.android.app.Act;

import java.util.List;

final class ListActionRunnable implements Runnable {
    private final QuestionOptionsList optionsList;

    /**
     * The List is stored by reference, not copied, so items the caller adds or removes before run
     * are what the target sees.
     */
    private final List listHolder;

    private final StyledCompoundButton compoundButton;

    private final Act act;

    public ListActionRunnable(final QuestionOptionsList optionsList, final List list, final StyledCompoundButton compoundButton, final Act act) {
        this.optionsList = optionsList;
        this.listHolder = list;
        this.compoundButton = compoundButton;
        this.act = act;
    }

    @Override
    public final void run() {
        PopupDialogs.lambda$null$31(this.optionsList, this.listHolder, this.compoundButton, this.act);
    }
}
