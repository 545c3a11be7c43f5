/*
 * Receives a ProfileKind from CallClickListener, IntimateClickListener or IntimateCallRunnable and
 * either sends a question message or refuses with a dialog. The choice depends on a count taken
 * over the activity's shown messages; below the limit a ChatMessage carrying the kind as
 * localQuestion is sent.
 */
package app.model;

import com.p1.mobile.putong.ui.messages.MessagesAct;

import app.model.dWB;

final class ContactRequestCallback implements dWB
{
    private final MessagesAct act;

    public ContactRequestCallback(MessagesAct act)
    {
        this.act = act;
    }

    @Override
    public final void call(Object value)
    {
        value = (ProfileKind)value;
        // Looks at the latest 100 messages and only sends while fewer than two matching ones are found
        if (CollectionUtils.countMatching(CollectionUtils.takeWhileMatches(CollectionUtils.take(ReverseListUtils.reverse(MessagesAct.shownMessages(act)), 100), MessageFieldMapper.INSTANCE), MessageKeyMapper.INSTANCE) < 2)
        {
            // A count of 0 or 1 reaches this branch; a count of 2 or more shows the dialog
            // instead.
            ChatMessage chatMessage = new ChatMessage();
            chatMessage.localQuestion = ((ProfileKind)value);
            act.sendAfterScroll(chatMessage, false, null);
        }
        else
        {
            Dialog2.Builder builder = new Dialog2.Builder(act);
            builder.activity = act;
            // The refusal dialog has only a positive button and sends nothing.
            builder.setMessageRes(2131689532).setPositiveTextRes(2131689530).buildAndShow();
        }
    }
}
