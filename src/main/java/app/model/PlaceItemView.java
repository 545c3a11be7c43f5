/*
 * Place row that inflates its own layout into itself, finds child views mostly by position, and
 * hides itself unless the GoPlacesV3 experiment is on. bindPlace fills the avatar and the sentence
 * from a UserProfile and a Conversation, then attaches a PlaceClickListener to the click area. It
 * depends on the views found in onFinishInflate, so it must run after inflation.
 */
package app.model;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.p1.mobile.putong.R;

public class PlaceItemView extends FrameLayout {

    public FooterView placeBadge;
    public AvatarView placeAvatar;
    public FrameLayout placeFrame;
    public LinearLayout placeClickArea;
    public ImageView placeIconSecond;
    public ImageView placeIconFirst;
    public FrameLayout placeIconContainer;
    public ActionButton2 placeLabel;
    public ImageView placeIconThird;
    public EmoticonTextView placeText;
    public EmoticonTextView placeSubText;

    public PlaceItemView(Context context) {
        super(context);
    }

    public PlaceItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public PlaceItemView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // The inflated layout becomes child 0 of this view and is the root for every lookup below.
        inflate(getContext(), 2131428057, this);
        // Only placeLabel is looked up by id; every other field depends on the child order and
        // nesting of the inflated layout.
        View matchParentLayout = this.getChildAt(0);
        // placeFrame is child 0 of the inflated root, and placeAvatar and placeBadge are its
        // children 0 and 2.
        this.placeFrame = (FrameLayout) ((ViewGroup) matchParentLayout).getChildAt(0);
        this.placeAvatar = (AvatarView) ((ViewGroup) ((ViewGroup) matchParentLayout).getChildAt(0)).getChildAt(0);
        this.placeLabel = (ActionButton2) matchParentLayout.findViewById(R.id.place_label);
        this.placeBadge = (FooterView) ((ViewGroup) ((ViewGroup) matchParentLayout).getChildAt(0)).getChildAt(2);
        // placeClickArea is child 1. Its child 0 holds placeIconContainer, which contains
        // placeIconFirst and placeIconThird, plus placeText. Its child 2 holds placeIconSecond and
        // placeSubText.
        this.placeClickArea = (LinearLayout) ((ViewGroup) matchParentLayout).getChildAt(1);
        this.placeIconContainer = (FrameLayout) ((ViewGroup) ((ViewGroup) ((ViewGroup) matchParentLayout).getChildAt(1))
                .getChildAt(0)).getChildAt(0);
        this.placeIconFirst = (ImageView) ((ViewGroup) ((ViewGroup) ((ViewGroup) ((ViewGroup) matchParentLayout)
                .getChildAt(1)).getChildAt(0)).getChildAt(0)).getChildAt(0);
        this.placeIconThird = (ImageView) ((ViewGroup) ((ViewGroup) ((ViewGroup) ((ViewGroup) matchParentLayout)
                .getChildAt(1)).getChildAt(0)).getChildAt(0)).getChildAt(1);
        this.placeText = (EmoticonTextView) ((ViewGroup) ((ViewGroup) ((ViewGroup) matchParentLayout).getChildAt(1))
                .getChildAt(0)).getChildAt(1);
        this.placeIconSecond = (ImageView) ((ViewGroup) ((ViewGroup) ((ViewGroup) matchParentLayout).getChildAt(1))
                .getChildAt(2)).getChildAt(0);
        this.placeSubText = (EmoticonTextView) ((ViewGroup) ((ViewGroup) ((ViewGroup) matchParentLayout).getChildAt(1))
                .getChildAt(2)).getChildAt(1);
        // Visibility is decided once, at inflation; this code never makes the view visible again
        // if the flag changes later.
        if (!ExperimentFlags.isGoPlacesV3()) {
            this.setVisibility(View.GONE);
        }
    }

    public final void bindPlace(UserProfile place, Conversation conversation) {
        // Loads the first photo's thumbnail as a circle, with the size being 42dp converted to
        // pixels. With no photos or no thumbnail, the avatar is not touched, so it keeps whatever
        // image it had.
        if (!place.photos.isEmpty() && place.photos.get(0).getThumbnail() != null) {
            PutongApp.ImageLoader.loadCircle(
                    this.placeAvatar,
                    place.photos.get(0).getThumbnail().getUrl(DisplayUtils.dpToPx(42.0F)),
                    true
            );
        }

        // isFemale picks the female or male pronoun, and conversation.place fills the second slot;
        // a null place is formatted as the text "null".
        String genderPronoun = place.isFemale() ? "她" : "他";
        String format = String.format(
                "%s也去过%s，发现更多去过相同地点的人",
                genderPronoun,
                conversation.place
        );
        this.placeText.setText(format);

        // Each bind creates a new listener that captures this place, so its id is what a click
        // reports.
        LikeLimitHelper.setGuardedClick(
                this.placeClickArea,
                new PlaceClickListener(this, place)
        );
    }
}
