/*
 * Header of the topic list: a cover background, an avatar with a play icon over it, and name,
 * title and subtitle texts, all found by child index after inflation. The adapter sets topic,
 * adapter and contentCallback on each bind. A tap on the avatar toggles topic.level through
 * AggregatePlayClickHandler, and updatePlayState maps that level to an icon, spinning it while the
 * level is 2.
 */
package app.model;

import android.animation.ObjectAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.view.animation.LinearInterpolator;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.p1.mobile.putong.newui.camera.momosdk.MusicContent;

public class AggregateTopicView extends FrameLayout {
    /**
     * Turns the play icon through a full circle every 1200 ms at constant speed and repeats until
     * cancelled.
     */
    private ObjectAnimator rotateAnimator;
    public AggregateAdapter adapter;
    /**
     * Must be set before updatePlayState runs, because that method reads its level.
     */
    MediaDetail topic;
    public ImageView coverImage;
    public ZoomLayout avatarView;
    public ImageView playIcon;
    public TextView nameText;
    public TextView titleText;
    public TextView subtitleText;
    public dWB<MusicContent> contentCallback;

    public AggregateTopicView(final Context context) {
        super(context);
    }

    public AggregateTopicView(final Context context, final AttributeSet set) {
        super(context, set);
    }

    public AggregateTopicView(final Context context, final AttributeSet set, final int n) {
        super(context, set, n);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        final ViewGroup viewGroup = (ViewGroup)this;
        this.coverImage = (ImageView)viewGroup.getChildAt(0);
        // Child 1 is a group with the avatar and then the play icon; child 2 is a group with the
        // name and then the title; child 3 is the subtitle. Changing that order breaks these
        // casts.
        this.avatarView = (ZoomLayout)((ViewGroup)viewGroup.getChildAt(1)).getChildAt(0);
        this.playIcon = (ImageView)((ViewGroup)viewGroup.getChildAt(1)).getChildAt(1);
        this.nameText = (TextView)((ViewGroup)viewGroup.getChildAt(2)).getChildAt(0);
        this.titleText = (TextView)((ViewGroup)viewGroup.getChildAt(2)).getChildAt(1);
        this.subtitleText = (TextView)viewGroup.getChildAt(3);
        ViewUtils.clearTextStyle(this.subtitleText);
        (this.rotateAnimator = ObjectAnimator.ofFloat((Object)this.playIcon, "rotation", new float[] { 0.0f, 360.0f })).setDuration(1200L);
        this.rotateAnimator.setInterpolator(new LinearInterpolator());
        this.rotateAnimator.setRepeatCount(-1);
        this.avatarView.setOnClickListener(new AggregatePlayClickHandler(this));
    }

    final void updatePlayState() {
        // Each call first cancels the spin and resets the rotation, so only level 2 leaves the
        // icon turning.
        this.rotateAnimator.cancel();
        this.playIcon.setRotation(0.0f);
        // Any level other than 2 or 3, such as 1, keeps this default icon.
        int n = 2131232519;
        switch (this.topic.level) {
            case 3: {
                n = 2131232518;
                break;
            }
            case 2: {
                n = 2131232517;
                this.rotateAnimator.start();
                break;
            }
        }
        this.playIcon.setImageResource(n);
    }
}
