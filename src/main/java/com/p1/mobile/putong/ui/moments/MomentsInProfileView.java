/*
 * Binds one moment into a profile list row: a status slot, a time and date header, an optional
 * image grid and a text body. After inflation the row finds its children by position,
 * inflateImages adds a grid of up to four image slots, and bindMoment then sets the status
 * visuals, spacing, date header, images, text and click handlers from a Moment and the moment
 * above it. Taps start a text or a preview activity, or reopen the moment menu for a moment whose
 * status is neither normal nor sending, so the row's context must be a MomentsInProfileAct.
 */
package com.p1.mobile.putong.ui.moments;

import android.content.Context;
import app.model.DateUtils2;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.p1.mobile.putong.R;
import app.model.ImageInfo;
import app.model.MessageStatus;
import app.model.Moment;
import app.model.PutongApp;
import com.p1.mobile.putong.ui.MomentMenu;

import java.util.Date;

import v.VDraweeView;
import v.VFrame_Anim;
import v.VLinear;
import v.VProgressBar;
import v.VText;
import app.model.DisplayUtils;
/**
 * Row for one moment in a profile list. bindMoment fills it from a Moment, and a long
 * click opens MomentMenu for the moment bound last.
 */
public class MomentsInProfileView extends VLinear implements View.OnLongClickListener
{
    /**
     * Shows either sendingProgress or failedIcon; for normal moments it is made INVISIBLE, so it
     * keeps its space in the header.
     */
    public VFrame_Anim statusFrame;
    public VProgressBar sendingProgress;
    public ImageView failedIcon;

    public VText timeText;
    public VText dateText;
    public LinearLayout contentLayout;
    public FrameLayout imageContainer;
    public VText contentText;

    /**
     * Filled by inflateImages; bindMoment loads image i into slot i, so at most four images can be
     * shown.
     */
    private VDraweeView[] imageViews = new VDraweeView[4];

    /**
     * Long-click listeners are attached only inside bindMoment, so this is set before onLongClick
     * can run.
     */
    private Moment moment;

    public MomentsInProfileView(Context context)
    {
        super(context);
    }

    public MomentsInProfileView(Context context, AttributeSet attrs)
    {
        super(context, attrs);
    }

    public MomentsInProfileView(Context context, AttributeSet attrs, int defStyle)
    {
        super(context, attrs, defStyle);
    }

    public MomentsInProfileAct getActivity()
    {
        // The view must be created with a MomentsInProfileAct as its context, or this cast throws
        // ClassCastException.
        return (MomentsInProfileAct) this.getContext();
    }

    @Override
    protected void onFinishInflate()
    {
        // onFinishInflate runs after the XML children exist, which the positional lookups in
        // bindViews depend on.
        super.onFinishInflate();

        // binding views
        bindViews(this);
    }

    public void inflateImages(int layoutID)
    {
        // Inflated with attachToRoot false and then inserted at index 0, so the grid sits before
        // any child already in imageContainer.
        View layout = getActivity().getInflater().inflate(layoutID, imageContainer, false);
        // The layout must hold draw_1 to draw_4 as VDraweeView; a layout with fewer ids leaves
        // null slots, so bindMoment must not ask for more images than the layout has.
        imageViews[0] = (VDraweeView) layout.findViewById(R.id.draw_1);
        imageViews[1] = (VDraweeView) layout.findViewById(R.id.draw_2);
        imageViews[2] = (VDraweeView) layout.findViewById(R.id.draw_3);
        imageViews[3] = (VDraweeView) layout.findViewById(R.id.draw_4);
        imageContainer.addView(layout, 0);
    }

    /**
     * imageCount must not exceed the slots from inflateImages or the size of momentItem.images;
     * prevMoment is the moment shown above, or null for the first row, and lastFlag marks the
     * final row.
     */
    public void bindMoment(Moment momentItem,
                           int imageCount,
                           Moment prevMoment,
                           boolean lastFlag)
    {
        this.moment = momentItem;
        boolean showDate = false;
        // Only a moment with normal status can get the date header; sending and other moments keep
        // it blank.
        if (momentItem.getStatus() == MessageStatus.normal) {
            statusFrame.setVisibility(View.INVISIBLE);
            // Each branch sets or clears the row listener, so no listener from an earlier bind
            // stays attached.
            this.setOnClickListener(null);
            showDate = true;
        }
        else if (momentItem.getStatus() == MessageStatus.sending){
            statusFrame.setVisibility(View.VISIBLE);
            statusFrame.showChild(sendingProgress);
            this.setOnClickListener(null);
        }
        else {
            // Every status other than normal and sending lands here; tapping the row reopens the
            // moment menu through openMoment.
            statusFrame.setVisibility(View.VISIBLE);
            statusFrame.showChild(failedIcon);
            this.setOnClickListener(v -> openMoment(momentItem, v));
        }

        // Apply Top-Bottom Spacing
        if (prevMoment != null) {
            // createdTime is cast to long and read as milliseconds since the epoch; the day
            // comparison uses Date's calendar fields in the default time zone.
            Date curDate = new Date((long)momentItem.createdTime);
            Date prevDate = new Date((long)prevMoment.createdTime);
            // Example: a previous moment at 23:50 and this one at 00:10 the next day differ in
            // getDate, so the header shows; moments at 09:00 and 18:00 on the same day match in
            // all three fields, so the later row gets none.
            boolean dateDiff = (curDate.getYear()!=prevDate.getYear()
                                 || curDate.getMonth()!=prevDate.getMonth()
                                 || curDate.getDate()!=prevDate.getDate());
            // the date is only shown for the first moment of a day
            showDate = showDate && dateDiff;
            if (showDate) {
                // A row that starts a new day gets 16dp above it; the last row uses the action-bar
                // gap dimension at the bottom instead of 8dp.
                this.setPadding(0,
                        DisplayUtils.dp(16),
                        0,
                        lastFlag ? getResources().getDimensionPixelSize(R.dimen.base_gap_vertical_with_action_bar)
                                 : DisplayUtils.dp(8));
            }
            else {
                // Rows within the same day get no top padding, so they sit tight under the
                // previous row.
                this.setPadding(0,
                        0,
                        0,
                        lastFlag ? getResources().getDimensionPixelSize(R.dimen.base_gap_vertical_with_action_bar)
                                 : DisplayUtils.dp(8));
            }
        }
        else {
            // The first row has no predecessor, so it gets 20dp on top and keeps showDate as the
            // status set it: a normal first moment always shows its date.
            this.setPadding(0,
                    DisplayUtils.dp(20),
                    0,
                    lastFlag ? getResources().getDimensionPixelSize(R.dimen.base_gap_vertical_with_action_bar)
                             :DisplayUtils.dp(8));
        }

        // Load Time & Date
        if (showDate) {
            dateText.setText(DateUtils2.dateFormat.format(Double.valueOf(momentItem.createdTime)));
            timeText.setText(DateUtils2.timeFormat.format(Double.valueOf(momentItem.createdTime)));
        }
        else {
            // Both texts are emptied so values from an earlier bind do not remain.
            dateText.setText("");
            timeText.setText("");
        }

        // load images
        for (int i = 0; i < imageCount; ++ i)
        {
            // Each entry in images is expected to be an ImageInfo.
            ImageInfo avatarInfo = (ImageInfo) momentItem.images.get(i);
            // Each entry is cast to ImageInfo and loaded into the slot with the same index, so
            // only images 0 to imageCount-1 are read.
            PutongApp.imageLoader.load(imageViews[i], avatarInfo.url());
        }

        // load text
        contentText.setText(momentItem.value);

        // With no images the text is the whole card: the grid is hidden, the text is capped at
        // three lines inside a bubble background with 16dp by 12dp padding, and taps open the text
        // activity.
        if (imageCount == 0) {
            // Removes any listener a bind with images may have put on the content layout.
            this.contentLayout.setOnClickListener(null);
            this.contentLayout.setClickable(false);

            // gone layout
            this.imageContainer.setVisibility(View.GONE);

            // text
            this.contentText.setMaxLines(3);

            // modify layout
            this.contentText.setBackgroundDrawable(getResources().getDrawable(R.drawable.background_bubble_sent));
            this.contentText.setPadding(DisplayUtils.dp(16),DisplayUtils.dp(12),DisplayUtils.dp(16),DisplayUtils.dp(12));

            // set listener
            this.contentText.setOnClickListener(v -> openTextMoment(momentItem, v));

            this.contentText.setOnLongClickListener(this);
        }
        else {
            // set listener
            this.contentLayout.setOnClickListener(v -> openPreviewMoment(momentItem, v));
            // With images the whole content layout takes taps, which open the preview activity,
            // and long taps; contentText's own listeners are not changed in this branch.
            this.contentLayout.setOnLongClickListener(this);
        }
    }

    //region Listeners
    final void openMoment(Moment momentItem, View imageContainerView) {
        // Only reached from the row listener set for moments that are neither normal nor sending.
        MomentView.showMomentMenu(getActivity(), momentItem);
    }

    final void openTextMoment(Moment momentItem, View imageContainerView) {
        // The intent carries the moment id and user id rather than the Moment object.
        getActivity().startActivity(MomentsInProfileTextAct.createIntent(getActivity(), momentItem.id, momentItem.userId));
    }

    final void openPreviewMoment(Moment momentItem, View imageContainerView) {
        getActivity().startActivity(MomentsInProfilePreviewAct.createIntent(getActivity(), momentItem.id, momentItem.userId));
    }

    @Override
    public boolean onLongClick(View v) {
        // The three flags are fixed, so every moment in this view opens the same menu variant.
        MomentMenu.show(getActivity(),
                moment.userId,
                moment,
                false, true, false);
        // Returning true consumes the long press, so no ordinary click follows it.
        return true;
    }

    //endregion

    private void bindViews(ViewGroup momentRow) {
        // bind header
        this.statusFrame = (VFrame_Anim)
                ((ViewGroup)this.getChildAt(0)).getChildAt(0);
        // Children are found by position, not id: child 0 holds a frame with the progress bar at 0
        // and the failed icon at 1, followed by a group with time at 0 and date at 1; reordering
        // the layout makes these casts throw.
        this.sendingProgress = (VProgressBar)
                ((ViewGroup)((ViewGroup)this.getChildAt(0)).getChildAt(0)).getChildAt(0);
        this.failedIcon = (ImageView)
                ((ViewGroup)((ViewGroup)this.getChildAt(0)).getChildAt(0)).getChildAt(1);
        this.timeText = (VText)
                ((ViewGroup)((ViewGroup)this.getChildAt(0)).getChildAt(1)).getChildAt(0);
        this.dateText = (VText)
                ((ViewGroup)((ViewGroup)this.getChildAt(0)).getChildAt(1)).getChildAt(1);

        // bind content
        this.contentLayout = (LinearLayout) this.getChildAt(1);
        // Child 1 of the row is the content LinearLayout, holding the image container first and
        // the text second.
        this.imageContainer = (FrameLayout)
                ((ViewGroup)this.getChildAt(1)).getChildAt(0);
        this.contentText = (VText)
                ((ViewGroup)this.getChildAt(1)).getChildAt(1);
    }


}
