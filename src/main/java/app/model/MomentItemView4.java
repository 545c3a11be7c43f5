/*
 * Row view for one moment in a MomentsInProfileAct list. onFinishInflate wires fields by child
 * position, inflatePictureLayout must then supply up to four picture slots, and bind fills the
 * row: send-status indicator, padding, date and time, images, text and a self-only badge. Plain
 * clicks go to MomentMenuClickListener for failed moments, MomentTextClickListener for text-only
 * ones and MomentOpenClickListener for ones with media; long presses open the moment menu.
 */
package app.model;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.p1.mobile.putong.ui.moments.MomentsInProfileAct;

import java.util.Date;

public class MomentItemView4 extends GestureTracker implements View.OnLongClickListener {
    
    public LoadingView sendingIcon;

    public ImageView failedIcon;

    public EmoticonTextView nameText;

    public EmoticonTextView timeText;

    public LinearLayout contentLayout;

    public FrameLayout pictureContainer;

    private View footerView;

    /**
     * bind indexes these by media position, so a mediaCount above 4 throws
     * ArrayIndexOutOfBoundsException.
     */
    private ZoomLayout[] pictureViews = new ZoomLayout[4];

    public EmoticonTextView contentText;

    private Moment moment;

    public SingleSelectLayout statusView;

    public EmoticonTextView selfOnlyBadge;

    public MomentItemView4(Context context) {
        super(context);
    }

    public MomentItemView4(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MomentItemView4(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // Child 0 holds the status selector (sending icon, failed icon) and a name/time group;
        // child 1 holds the content layout (picture container, text) and then the self-only badge.
        statusView = (SingleSelectLayout) ((ViewGroup) getChildAt(0)).getChildAt(0);
        sendingIcon = (LoadingView) ((ViewGroup) ((ViewGroup) getChildAt(0)).getChildAt(0)).getChildAt(0);
        failedIcon = (ImageView) ((ViewGroup) ((ViewGroup) getChildAt(0)).getChildAt(0)).getChildAt(1);
        nameText = (EmoticonTextView) ((ViewGroup) ((ViewGroup) getChildAt(0)).getChildAt(1)).getChildAt(0);
        timeText = (EmoticonTextView) ((ViewGroup) ((ViewGroup) getChildAt(0)).getChildAt(1)).getChildAt(1);
        contentLayout = (LinearLayout) ((ViewGroup) getChildAt(1)).getChildAt(0);
        pictureContainer = (FrameLayout) ((ViewGroup) ((ViewGroup) getChildAt(1)).getChildAt(0)).getChildAt(0);
        contentText = (EmoticonTextView) ((ViewGroup) ((ViewGroup) getChildAt(1)).getChildAt(0)).getChildAt(1);
        selfOnlyBadge = (EmoticonTextView) ((ViewGroup) getChildAt(1)).getChildAt(1);
    }

    public final void inflatePictureLayout(int layoutId) {
        // Inflated unattached and inserted at index 0 of pictureContainer; a slot whose id the
        // layout lacks becomes null.
        View layout = LayoutInflater.from((MomentsInProfileAct) getContext()).inflate(layoutId, this.pictureContainer, false);
        this.pictureViews[0] = (ZoomLayout) layout.findViewById(2131297395);
        this.pictureViews[1] = (ZoomLayout) layout.findViewById(2131297401);
        this.pictureViews[2] = (ZoomLayout) layout.findViewById(2131297399);
        this.pictureViews[3] = (ZoomLayout) layout.findViewById(2131297392);
        this.footerView = layout.findViewById(2131298299);
        this.pictureContainer.addView(layout, 0);
    }

    public final void bind(Moment moment, int mediaCount, Moment previous, boolean isLast) {
        // normalStatus first means the moment sent normally; after the previous-moment check it
        // means show date and time.
        int normalStatus;
        this.moment = moment;
        if (this.moment.getSendStatus() == MessageStatus.normal) {
            this.statusView.setVisibility(View.INVISIBLE);
            // Only failed rows keep a row click listener.
            setOnClickListener((View.OnClickListener) null);
            normalStatus = 1;
        } else if (this.moment.getSendStatus() == MessageStatus.sending) {
            this.statusView.setVisibility(View.VISIBLE);
            this.statusView.select(this.sendingIcon, ShowViewAction.SHOW, HideViewAction.HIDE);
            setOnClickListener((View.OnClickListener) null);
            normalStatus = 0;
        } else {
            this.statusView.setVisibility(View.VISIBLE);
            this.statusView.select(this.failedIcon, ShowViewAction.SHOW, HideViewAction.HIDE);
            setOnClickListener(new MomentMenuClickListener(this, moment));
            normalStatus = 0;
        }
        boolean showDate = true;
        if (null != previous) {
            // The Date getters compare year, month and day in the default time zone.
            Date date = new Date((long) moment.createdTime);
            Date previousDate = new Date((long) previous.createdTime);
            // Example: moments at 23:50 and 00:10 the next day give showDate true; two on the same
            // day give false.
            showDate = !(date.getYear() == previousDate.getYear() && date.getMonth() == previousDate.getMonth() && date.getDate() == previousDate.getDate());
            // Date and time show only for a normally sent moment starting a new day; such rows get
            // 16 dp top padding, others none, and bottom padding is a dimension resource on the
            // last row, else 8 dp.
            boolean showTime = (normalStatus != 0) && showDate;
            if (showTime) {
                setPadding(0,
                        DisplayUtils.dpToPx(16.0f),
                        0,
                        isLast ? getResources().getDimensionPixelSize(2131165571)
                                         : DisplayUtils.dpToPx(8.0f));
            }
            else {
                setPadding(0,
                        0,
                        0,
                        isLast ? getResources().getDimensionPixelSize(2131165571)
                                         : DisplayUtils.dpToPx(8.0f));
            }
            normalStatus = (showTime) ? 1 : 0;
        } else {
            // A first row gets 20 dp top padding and shows date and time only when sent normally.
            setPadding(0,
                    DisplayUtils.dpToPx(20.0f),
                    0,
                    isLast ? getResources().getDimensionPixelSize(2131165571)
                            : DisplayUtils.dpToPx(8.0f));
        }

        if (normalStatus != 0) {
            this.timeText.setText(DateUtils2.timeFormat.format(Double.valueOf(moment.createdTime)));
            this.nameText.setText(DateUtils2.dateFormat.format(Double.valueOf(moment.createdTime)));
        } else {
            // Clearing keeps a row bound again from showing an earlier moment's date.
            this.timeText.setText("");
            this.nameText.setText("");
        }
        int count = mediaCount;
        int i = 0;     
        while (i < count) {
            ImageInfo image = null;
            // A video supplies its cover, an image itself; any other entry clears the slot.
            Object item = (moment.media.get(i));
            if ((item instanceof VideoInfo2)) {
                image = ((VideoInfo2) item).cover;
            } else if ((item instanceof ImageInfo)) {
                image = (ImageInfo) item;
            }
            if (image != null) {
                PutongApp.imageLoader.load(this.pictureViews[i], image.feedUrl(), true);
            } else {
                ImageLoader.clearController(this.pictureViews[i]);
            }  
            i+=1;
        }
        this.contentText.setText(moment.value);
        // Text-only rows hide the pictures and make the text, capped at three lines, the click and
        // long-click target.
        if (mediaCount == 0) {
            this.contentLayout.setOnClickListener((View.OnClickListener) null);
            this.contentLayout.setClickable(false);
            this.pictureContainer.setVisibility(View.GONE);
            this.contentText.setMaxLines(3);
            this.contentText.setBackgroundDrawable(getResources().getDrawable(2131232484));
            this.contentText.setPadding(DisplayUtils.dpToPx(16.0f), DisplayUtils.dpToPx(12.0f), DisplayUtils.dpToPx(16.0f), DisplayUtils.dpToPx(12.0f));
            this.contentText.setOnClickListener(new MomentTextClickListener(this, moment));
            this.contentText.setOnLongClickListener(this);
        } else {
            this.contentLayout.setOnClickListener(new MomentOpenClickListener(this, moment));
            this.contentLayout.setOnLongClickListener(this);
        }
        // equals is called on the account user id, so that id must be non-null here.
        if (SwitchStateChecker.isEtiEnabled2() && PutongApp.accountManager.getUserId().equals(this.moment.userId) && this.moment.privacy.visibility == app.model.Visibility.selfOnly) {
            this.selfOnlyBadge.setVisibility(View.VISIBLE);
        } else {
            this.selfOnlyBadge.setVisibility(View.GONE);
        }
    }

    @Override
    public boolean onLongClick(View view) {
        PopupDialogs.showMomentMenu((MomentsInProfileAct) getContext(), moment.userId, moment, null, null, false, true, false);
        return true;
    }
}
