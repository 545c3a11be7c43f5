package app.model;

import android.view.View;

import com.p1.mobile.putong.newui.mediapicker.InstaLikePickerAct;
import com.p1.mobile.putong.newui.messages.NewConversationsFrag;

/**
 * The back button of a screen: a click is handed to the screen's onBackClick.
 */
public final class BackClickListener implements View.OnClickListener {

    private final NewConversationsFrag conversationsFrag;
    private final InstaLikePickerAct pickerAct;

    public BackClickListener(NewConversationsFrag frag) {
        this.conversationsFrag = frag;
        this.pickerAct = null;
    }

    public BackClickListener(InstaLikePickerAct act) {
        this.conversationsFrag = null;
        this.pickerAct = act;
    }

    @Override
    public final void onClick(View view) {
        if (conversationsFrag != null) {
            NewConversationsFrag.onBackClick(conversationsFrag, view);
        } else {
            InstaLikePickerAct.onBackClick(pickerAct, view);
        }
    }
}
