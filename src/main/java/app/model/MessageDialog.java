/*
 * Bottom dialog for typing a message, with a list of Notice2 messages that can be tapped into the
 * input. The constructor inflates one layout and picks out its children by position. It then wires
 * the list adapter, the clear and send buttons, and a text watcher that enables sending only when
 * the input is not blank. Outside touches and dismiss both go through the activity's keyboard
 * hiding, so the keyboard closes before the dialog reacts.
 */
package app.model;

import com.p1.mobile.putong.R;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import com.p1.mobile.android.app.Act;

import java.util.List;

public final class MessageDialog extends ThemedDialog {
    public OnMessageSendListener listener;
    Act activity;
    public BaseCardView rootView;
    public EmoticonTextView messageText;
    public StyledEditText inputEdit;
    public ContainerView clearButton;
    public View separator;
    public MessageList messageList;
    public StyledCompoundButton sendButton;

    private List<Notice2> messages;

    private ItemListAdapter<Notice2> adapter;

    /**
     * Reused buffer for getLocationOnScreen, so a touch-down allocates nothing. Index 1 holds the
     * root view's top edge on screen.
     */
    private int[] location = new int[2];

    public MessageDialog(Act activity, List<Notice2> messages) {
        super(activity, R.style.TransparentBackgroundDialog);
        this.activity = activity;
        this.messages = messages;

        // Inflated with a null parent because setContentView below supplies the container.
        View view = this.activity.getLayoutInflater().inflate(R.layout.dialog_places_bottom_layout, null, false);
        rootView = (BaseCardView) view;
        // Children are taken by index, so the layout must keep this order: message text, input,
        // clear button, separator, message list, send button. Reordering it breaks these casts.
        messageText = (EmoticonTextView) ((ViewGroup) view).getChildAt(0);
        inputEdit = (StyledEditText) ((ViewGroup) view).getChildAt(1);
        clearButton = (ContainerView) ((ViewGroup) view).getChildAt(2);
        separator = ((ViewGroup) view).getChildAt(3);
        messageList = (MessageList) ((ViewGroup) view).getChildAt(4);
        sendButton = (StyledCompoundButton) ((ViewGroup) view).getChildAt(5);

        setContentView(view);

        // The adapter shows the messages in messageList, and DraftBinder copies a tapped message
        // into inputEdit.
        adapter = new MessageAdapter(this.messages);
        adapter.setOnItemClickListener(new DraftBinder(this));
        adapter.setContainer(messageList);
        rootView.setOnClickListener(new HideKeyboardClick(this));
        clearButton.setOnClickListener(new DialogClearListener(this));
        inputEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public final void beforeTextChanged(CharSequence s, int start, int after, int count) {
            }

            @Override
            public final void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public final void afterTextChanged(Editable s) {
                // Whitespace-only input counts as empty. For example, "  " hides clear and
                // disables send, while " a" shows clear and enables send.
                if (s.toString().trim().length() == 0) {
                    clearButton.setVisibility(View.GONE);
                    sendButton.setEnabled(false);
                } else {
                    clearButton.setVisibility(View.VISIBLE);
                    sendButton.setEnabled(true);
                }
            }
        });
        // The starting state matches empty input, because the watcher only runs after the first
        // text change.
        sendButton.setEnabled(false);
        clearButton.setVisibility(View.GONE);
        sendButton.setOnClickListener(new DialogConfirmListener(this));
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        if (ev.getActionMasked() == MotionEvent.ACTION_DOWN) {
            // A touch-down above the card's top edge is treated as outside the dialog.
            rootView.getLocationOnScreen(location);
            // out side
            if (ev.getRawY() < location[1]) {
                // If that touch closed the keyboard, it is consumed. The first outside tap
                // therefore only hides the keyboard, and a later tap reaches normal dialog
                // handling.
                if (activity.hideKeyboardIfShown(inputEdit)) {
                    return true;
                }
            }
        }
        return super.dispatchTouchEvent(ev);
    }

    @Override
    public void dismiss() {
        // When the keyboard was open, dismissal is posted to the main thread as a DismissTask.
        // That task calls dismiss() again, which reaches super.dismiss() once hideKeyboardIfShown
        // returns false.
        if (activity.hideKeyboardIfShown(inputEdit)) {
            Act.postToMain(new DismissTask(this));
        } else {
            super.dismiss();
        }
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
    }

    @Override
    public void show() {
        // The show and dismiss listeners are set again on every show, and both are bound to this
        // dialog.
        setOnShowListener(new MessageDialogShowListener(this));
        setOnDismissListener(new MessageDialogDismissListener(this));
        super.show();
    }

    /**
     * Inner adapter for the messages. It uses the outer activity and messageList to inflate its
     * rows.
     */
    final class MessageAdapter extends ItemListAdapter {


        public MessageAdapter(List<Notice2> data) {
            super(data);
        }

        @Override
        public void bindView(View view, Object obj, int position, int viewType) {
            Notice2 model = (Notice2) obj;
            // A null entry leaves the row's text unchanged.
            if (model != null) {
                ((EmoticonTextView) view.findViewById(R.id.message)).setText(model.message);
            }
        }

        @Override
        public View createView(ViewGroup parent, int viewType) {
            // Inflated against messageList rather than the given parent, without attaching it.
            return LayoutInflater.from(activity).inflate(R.layout.item_place_manage_layout, messageList, false);
        }
    }

    /**
     * Receives the dialog together with the typed text, and is held in the public listener field.
     */
    public interface OnMessageSendListener {
        void onSend(MessageDialog dialog, String message);
    }
}
