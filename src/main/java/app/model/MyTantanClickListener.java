/*
 * Click handler for one ConversationsFrag that records a tracking event on every click and then
 * opens one of two activities, chosen by experiment flags.
 */
package app.model;

import android.view.View;

import com.p1.mobile.putong.newui.main.NewMainAct;
import com.p1.mobile.putong.newui.messages.ConversationsFrag;
import com.p1.mobile.putong.ui.main.DailyPaperAct;
import com.p1.mobile.putong.ui.main.MyTantanAct;

public final class MyTantanClickListener implements View.OnClickListener
{
    private final ConversationsFrag frag;
    
    @Override
    public final void onClick(final View view) {
        final ConversationsFrag frag = this.frag;
        PutongApp.eventTracker.track(true, "chatlist.mytantan.click", false, new Object[0]);
        // MyTantanAct opens only when both AbTestFlags.isTtPoint4Any and UiExperiment.isAnyNewUi
        // are true; any other combination starts DailyPaperAct. Both intents are built from the
        // fragment's activity, so the fragment must be attached at click time.
        if (AbTestFlags.isTtPoint4Any() && UiExperiment.isAnyNewUi()) {
            ((NewMainAct)frag.getActivity()).startActivity(MyTantanAct.getStartIntent((NewMainAct)frag.getActivity()));
        }
        else {
            ((NewMainAct)frag.getActivity()).startActivity(DailyPaperAct.newIntent((NewMainAct)frag.getActivity()));
        }
    }
    
    public MyTantanClickListener(final ConversationsFrag frag) {
        this.frag = frag;
    }
}
