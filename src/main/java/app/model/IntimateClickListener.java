/*
 * Click listener that sends ProfileKind.intimate through a dWB action, gated the first time by a
 * dialog. Whether that dialog has already been shown is kept in the shared static preference
 * MessagesBannerView.clickedMediaIntimateQuestions.
 */
package app.model;

import android.view.View;

import com.p1.mobile.putong.ui.messages.MessagesAct;

import app.model.dWB;

final class IntimateClickListener implements View.OnClickListener
{
    private final MessagesAct act;
    private final dWB action;

    public IntimateClickListener(MessagesAct act, dWB action)
    {
        this.act = act;
        this.action = action;
    }

    @Override
    public final void onClick(View view)
    {
        // The first click only shows an explanation dialog
        if (!MessagesBannerView.clickedMediaIntimateQuestions.get().booleanValue())
        {
            // The flag is set before the dialog appears, so the next click skips the dialog even
            // if this one is dismissed with the negative button.
            MessagesBannerView.clickedMediaIntimateQuestions.set(true);
            Dialog2.Builder builder = new Dialog2.Builder(act);
            builder.activity = act;
            builder.setMessageRes(2131689525).setPositiveButton(2131689530, new IntimateCallRunnable(action)).setNegativeTextRes(2131689481).buildAndShow();
        }
        else
        {
            action.call(ProfileKind.intimate);
        }
    }
}
