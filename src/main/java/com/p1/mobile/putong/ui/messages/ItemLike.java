/*
 * Binds a LikeRecord to a message row by looking up the liked moment by id in app data. If the
 * moment is found, the row shows its first media image, or a placeholder when it has none, and a
 * tap on the photo opens the moment. Otherwise the row shows an unknown-moment text and has no
 * click handler. setDarkMode only stores a flag that bindData reads for text and drawable style,
 * so it must run before bindData to take effect. MomentClickListener carries the row and moment
 * and routes taps back to openMoment.
 */
package com.p1.mobile.putong.ui.messages;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.facebook.e.e.a_2;
import app.model.TextDrawable;
import com.p1.mobile.putong.R;
import app.model.PutongApp;
import app.model.LikeRecord;
import app.model.Moment;
import app.model.ImageInfo;
import com.p1.mobile.putong.ui.moments.MomentsFeedPreviewAct;
import com.p1.mobile.putong.ui.moments.MomentsSimpleTextAct;

import java.util.List;

import v.VDraweeView;
import app.model.DisplayUtils;
public class ItemLike extends LinearLayout implements ItemBinder<LikeRecord> {

    public VDraweeView photoView;

    public TextView likeText;

    private boolean darkMode;

    public ItemLike(Context context) {
        super(context);
    }

    public ItemLike(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ItemLike(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // photoView and likeText stay null until inflation finishes, and bindData dereferences
        // both, so binding must come after this.
        photoView = (VDraweeView) findViewById(R.id.photo);
        likeText = (TextView) findViewById(R.id.like_text);
    }

    @Override
    public List getItems() {
        // The result is null, not an empty list.
        return null;
    }

    @Override
    public void bindData(LikeRecord likeRecord) {
        Moment moment;
        // A like on EMPTY_ID skips the lookup, so moment stays null and the unknown-moment branch
        // runs, the same branch a lookup that yields null reaches.
        if (Moment.EMPTY_ID.equals(likeRecord.momentId)) {
            moment = null;
        } else {
            moment = PutongApp.data.moments.find(likeRecord.momentId);
        }
        if (moment != null) {
            // Both branches build the same drawable. darkMode picks its style and background
            // colour: opaque rgb(250,250,250) when light, black at alpha 31 of 255 (about 12%)
            // when dark.
            TextDrawable
                    roundingParams =
                    new TextDrawable(" ", DisplayUtils.toPx(28.0F),
                            DisplayUtils.toPx(14.0F),
                            DisplayUtils.toPx(2),
                            0,
                            darkMode ? TextDrawable.STYLE_DARK : TextDrawable.STYLE_LIGHT,
                            darkMode ? Color.argb(31, 0, 0, 0) : Color.rgb(250, 250, 250));
            photoView.no().E(roundingParams);

            // With no media the placeholder drawable is set and the image loader is cleared for
            // this view, so an image from an earlier bind is not left showing.
            if (moment.media.size() == 0) {
                (photoView.no())
                        .D(getResources().getDrawable(R.drawable.p_empty_moment_holder));
                PutongApp.images.clear(photoView);
            } else {
                photoView.no().D(null);
                // Only the first media item is displayed, whatever the count.
                PutongApp.images.load(photoView, ((ImageInfo) moment.media.get(0)).url());
            }

            photoView.setVisibility(View.VISIBLE);
            // A fresh listener per bind captures this moment, so a rebound row opens the moment
            // from its latest bind.
            photoView.setOnClickListener(MomentClickListener.create(this, moment));
            likeText.setText(darkMode ? R.string.moment_comment_item_like_other_moment_dark
                    : R.string.moment_comment_item_like_other_moment);
        } else {
            TextDrawable
                    roundingParams =
                    new TextDrawable(" ", DisplayUtils.toPx(28.0F),
                            DisplayUtils.toPx(14.0F),
                            DisplayUtils.toPx(2),
                            0,
                            darkMode ? TextDrawable.STYLE_DARK : TextDrawable.STYLE_LIGHT,
                            darkMode ? Color.argb(31, 0, 0, 0) : Color.rgb(250, 250, 250));
            photoView.no().E(roundingParams);
            photoView.no().D(null);
            photoView.c(null);
            photoView.setOnClickListener(null);
            likeText.setText(R.string.moment_comment_item_like_unknown_moment);
        }
    }

    /**
     * Moments without media open the simple text screen with their id and text. Others open the
     * feed preview at index 0. The from argument is not read.
     */
    final void openMoment(Moment moment, View from) {
        if (moment.media.size() == 0) {
            getContext().startActivity(MomentsSimpleTextAct.intent(getContext(), moment.id, moment.value));
        } else {
            getContext().startActivity(MomentsFeedPreviewAct.intent(getContext(),
                            moment.id,
                            0));
        }
    }

    @Override
    public void setDarkMode(int pos, boolean darkMode, ItemStyle style) {
        this.darkMode = darkMode;
    }

    /** Opens the row's moment when its photo is tapped. */
    static final class MomentClickListener implements View.OnClickListener {
        /**
         * The listener keeps a strong reference to the row for as long as it is attached.
         */
        private final ItemLike row;
        private final Moment moment;

        private MomentClickListener(ItemLike row, Moment moment) {
            this.row = row;
            this.moment = moment;
        }

        static View.OnClickListener create(ItemLike row, Moment moment) {
            return new MomentClickListener(row, moment);
        }

        @Override
        public void onClick(View view) {
            row.openMoment(moment, view);
        }
    }
}
