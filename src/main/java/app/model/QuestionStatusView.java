/*
 * Status card with a photo, an overlay image, a title and a description, whose texts depend on
 * whether a status is active and on the current user's status message. onFinishInflate binds the
 * children by position; bind reads the session's current user and hands the message, if any, to
 * update, which loads the media photo and fills the texts and image for the active or inactive
 * case.
 */
package app.model;

import android.content.Context;
import android.text.Html;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.p1.mobile.android.app.Act;

public class QuestionStatusView extends LinearLayout {
    public ZoomLayout photo;
    public EmoticonTextView title;
    public EmoticonTextView description;
    public FrameLayout photoFrame;
    public ImageView image;

    public QuestionStatusView(Context context) {
        super(context);
    }

    public QuestionStatusView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public QuestionStatusView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public void onFinishInflate() {
        super.onFinishInflate();
        // Children are found by position: child 0 is a frame holding the ZoomLayout photo then the
        // ImageView, child 1 a group holding title then description; reordering the layout makes
        // these casts fail.
        this.photoFrame = (FrameLayout)this.getChildAt(0);
        this.photo = (ZoomLayout)((ViewGroup)this.getChildAt(0)).getChildAt(0);
        this.image = (ImageView)((ViewGroup)this.getChildAt(0)).getChildAt(1);
        this.title = (EmoticonTextView)((ViewGroup)this.getChildAt(1)).getChildAt(0);
        this.description = (EmoticonTextView)((ViewGroup)this.getChildAt(1)).getChildAt(1);
    }

    private void update(boolean active, Media media, boolean hasMessage, String message) {
        // media must be non-null; its url is loaded into the photo in both branches.
        PutongApp.imageLoader.load(this.photo, media.url);
        if (active) {
            // Falls back to the built text when there is no message or its text is empty, so a
            // message present with empty text also lands here.
            if (!hasMessage || TextUtils.isEmpty(message)) {
                String first = ((Act)this.getContext()).getString(2131691282);
                String second = ((Act)this.getContext()).getString(2131691280);
                String third = ((Act)this.getContext()).getString(2131691281);
                String text = ((Act)this.getContext()).getString(2131691279, first, second, third);
                // Three word strings are formatted into a template, then passed with the same
                // three words, a colour resource and 3 dp to DateUtils2.highlightWords.
                this.description.setText(DateUtils2.highlightWords(text, CollectionUtils.arrayListOf(new String[]{first, second, third}), ((Act)this.getContext()).getResources().getColor(2131100537), DimensionUtil.dpToPx(3)));
            } else {
                this.description.setText(Html.fromHtml(message));
            }

            // 17 is Gravity.CENTER; the inactive branch does not reset gravity, so a reused view
            // keeps it centred.
            this.description.setGravity(17);
            this.title.setText(2131691283);
            this.image.setImageResource(2131232989);
        } else {
            this.title.setText(((Act)this.getContext()).getString(2131690836));
            this.description.setText(2131690835);
            this.image.setImageResource(2131233011);
        }

    }

    public final void bind(boolean active, Media media) {
        UserProfile7 user = PutongApp.userSession.sessionManager.getCurrentUser();
        // A null statusMessage leads to hasMessage false and a null text; getCurrentUser must
        // return a user here.
        if (user.statusMessage != null) {
            this.update(active, media, true, user.statusMessage.text);
        } else {
            this.update(active, media, false, null);
        }

    }
}
