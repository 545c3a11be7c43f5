/*
 * Implements the message-screen keyboard view: a sticker pager, a strip listing sticker
 * collections, and two panels that start hidden. The strip's StickerAdapter keeps the selected
 * collection in a per-user IntPref, which setStickers reads back each time the list is replaced.
 * Tapping the send button opens a share sheet for a sticker share tied to the current user. On
 * success the result is posted back to the view, which shows a dialog, hides both panels and marks
 * the sticker collection as shared. insertText puts text into the activity's message input at the
 * caret.
 */
package com.p1.mobile.putong.ui.messages;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.FrameLayout;
import android.widget.TextView;

import app.model.IntPref;
import app.model.DefaultHolder;
import app.model.PutongApp;
import app.model.ShareContent;
import app.model.ActionItem;
import com.p1.mobile.putong.ui.share.ShareHelper;

import java.util.ArrayList;
import java.util.List;

import v.VButton_FakeShadow;
import v.VFrame;
import v.VList_Horizontal;
import v.VPager;
import v.VPagerCircleIndicator;

public class Keyboard extends FrameLayout implements View.OnClickListener {
    public VButton_FakeShadow sendButton;
    public VFrame stickerPanel;
    public VFrame buttonPanel;
    public VList_Horizontal stickerList;
    public VPagerCircleIndicator pagerIndicator;
    public VPager pager;

    /**
     * The adapter holds this keyboard so a tap in the strip can write the chosen index into
     * stickerPosition.
     */
    private StickerAdapter stickerAdapter = new StickerAdapter(this);
    /**
     * The key includes the current user id, so each account on the device keeps its own saved
     * collection index; 0 is used until a tap stores one.
     */
    final IntPref stickerPosition = new IntPref("sticker_collection_position" + PutongApp.core.userId, 0);

    /**
     * Finds children by fixed index, so the inflated layout must keep this order: the first child
     * holds the pager at 0, the indicator at 1 and the sticker list at 3; the panels are children
     * 1 and 2; the send button is the button panel's first child.
     */
    private void bindViews(View view) {
        pager = (VPager) ((ViewGroup) ((ViewGroup) view).getChildAt(0)).getChildAt(0);
        pagerIndicator = (VPagerCircleIndicator) ((ViewGroup) ((ViewGroup) view).getChildAt(0)).getChildAt(1);
        stickerList = (VList_Horizontal) ((ViewGroup) ((ViewGroup) view).getChildAt(0)).getChildAt(3);
        stickerPanel = (VFrame) ((ViewGroup) view).getChildAt(1);
        buttonPanel = (VFrame) ((ViewGroup) view).getChildAt(2);
        sendButton = (VButton_FakeShadow) ((ViewGroup) ((ViewGroup) view).getChildAt(2)).getChildAt(0);
    }

    public Keyboard(Context context) {
        super(context);
    }

    public Keyboard(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public Keyboard(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public MessagesAct getActivity() {
        return (MessagesAct) getContext();
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        this.bindViews(this);
        this.stickerList.setAdapter(this.stickerAdapter);
        this.stickerList.setOnItemClickListener(this.stickerAdapter);
        // Returning true marks every touch as handled, so taps on empty parts of the sticker panel
        // stop there.
        this.stickerPanel.setOnTouchListener(Keyboard::consumeTouch);
        this.sendButton.setOnClickListener(this);
        // INVISIBLE rather than GONE keeps both panels' space in the layout while they are hidden.
        this.buttonPanel.setVisibility(View.INVISIBLE);
        this.stickerPanel.setVisibility(View.INVISIBLE);
    }

    // Swallows touches so they do not reach the views below the panel.
    static boolean consumeTouch(View view, MotionEvent motionEvent) {
        return true;
    }

    @Override
    public void onClick(View view) {
        ActionItem shareContent = new ActionItem();
        shareContent.intent = ShareContent.sticker;
        shareContent.href = "http://r.app.example/user/" + PutongApp.core.userId;
        // The two strings become the share texts; a successful share reaches postUpdate and a
        // failure reaches handleError.
        new ShareHelper().share(this.getActivity(), shareContent, this.getActivity().string(2131231188), this.getActivity().string(2131231189)).a(this::postUpdate, Keyboard::handleError);
    }

    final void postUpdate(DefaultHolder f) {
        // Posting to the view's queue runs hidePanels on the UI thread after the share callback
        // has returned.
        this.post(this::hidePanels);
    }

    final void hidePanels() {
        this.getActivity().dialogBuilder().title(2131231181).content(2131231182).show();
        this.buttonPanel.setVisibility(View.INVISIBLE);
        this.stickerPanel.setVisibility(View.INVISIBLE);
        PutongApp.core.stickerRepo.collectionState.markShared();
    }

    // Share failures are ignored.
    static void handleError(Throwable throwable) {

    }

    public void setStickers(List stickers) {
        this.stickerAdapter.setStickers(stickers);
        // The saved index is applied after the list is replaced; if it is past the end of the new
        // list, no row matches it and none is shown selected.
        this.stickerAdapter.setSelectedPosition(stickerPosition.get());
    }

    final void insertText(String item) {
        // The text goes in at the selection start, so with a caret and no selection it is inserted
        // at the caret.
        int mCursorIndex = this.getActivity().messageInput.getSelectionStart();
        this.getActivity().messageInput.getText().insert(mCursorIndex, item);
    }

    /**
     * The sticker collections below the pager: one item each, the selected one marked. A tap
     * selects the collection and keeps the choice in stickerPosition.
     */
    static final class StickerAdapter extends BaseAdapter implements AdapterView.OnItemClickListener {
        private final Keyboard keyboard;
        private final List stickers = new ArrayList();
        private int selectedPosition;

        StickerAdapter(Keyboard keyboard) {
            this.keyboard = keyboard;
        }

        /**
         * Copies the entries into the adapter's own list; null gives an empty strip.
         */
        void setStickers(List stickers) {
            this.stickers.clear();
            if (stickers != null) {
                this.stickers.addAll(stickers);
            }
            notifyDataSetChanged();
        }

        void setSelectedPosition(int position) {
            selectedPosition = position;
            notifyDataSetChanged();
        }

        @Override
        public int getCount() {
            return stickers.size();
        }

        @Override
        public Object getItem(int position) {
            return stickers.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            // Reuses the recycled view when it is a TextView and otherwise creates one, so rows
            // are plain text.
            TextView view = convertView instanceof TextView ? (TextView) convertView : new TextView(parent.getContext());
            view.setText(String.valueOf(stickers.get(position)));
            // Only the row at selectedPosition is in the selected state, which lets its background
            // mark the current collection.
            view.setSelected(position == selectedPosition);
            return view;
        }

        @Override
        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
            setSelectedPosition(position);
            keyboard.stickerPosition.set(position);
        }
    }
}
