/*
 * Row view for one online user: after inflation it grabs its children by position into public
 * fields that the adapter fills in. updateLiveState shows a medal image on liveIcon when the user
 * holds a medal with a live icon. The static helpers open the profile card when a row is clicked,
 * and isMedalValid checks a medal's expiry against the clock.
 */
package app.model;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import java.util.Collection;

public class LiveOnlineUserItemView extends FrameLayout {

    public ZoomLayout avatarView;

    public ZoomLayout liveIcon;

    public EmoticonTextView heartText;

    public LinearLayout infoLayout;

    public EmoticonTextView locationText;

    public ContainerView rankIcon;

    public EmoticonTextView rankText;

    public EmoticonTextView nameText;

    public EmoticonTextView genderText;

    public LiveOnlineUserItemView rootView;

    public LiveOnlineUserItemView(Context context) {
        super(context);
    }

    public LiveOnlineUserItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public LiveOnlineUserItemView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        LiveOnlineUserItemView itemView = this;
        this.rootView = itemView;
        // Fields are bound by child index, so the layout must keep this order: rank text, rank
        // icon, avatar, info column, heart text; inside the info column, child 1 holds gender,
        // location and live icon. Reordering the layout makes these casts fail.
        this.rankText = (EmoticonTextView) ((ViewGroup) itemView).getChildAt(0);
        this.rankIcon = (ContainerView) ((ViewGroup) itemView).getChildAt(1);
        this.avatarView = (ZoomLayout) ((ViewGroup) itemView).getChildAt(2);
        this.infoLayout = (LinearLayout) ((ViewGroup) itemView).getChildAt(3);
        this.nameText = (EmoticonTextView) ((ViewGroup) ((ViewGroup) itemView).getChildAt(3)).getChildAt(0);
        this.genderText = (EmoticonTextView) ((ViewGroup) ((ViewGroup) ((ViewGroup) itemView).getChildAt(3)).getChildAt(1)).getChildAt(0);
        this.locationText = (EmoticonTextView) ((ViewGroup) ((ViewGroup) ((ViewGroup) itemView).getChildAt(3)).getChildAt(1)).getChildAt(1);
        this.liveIcon = (ZoomLayout) ((ViewGroup) ((ViewGroup) ((ViewGroup) itemView).getChildAt(3)).getChildAt(1)).getChildAt(2);
        this.heartText = (EmoticonTextView) ((ViewGroup) itemView).getChildAt(4);
    }

    final void updateLiveState(UserProfile7 user) {
        // Hidden first so a reused row that earlier showed a live icon does not keep it for a user
        // without one.
        ViewUtils.setVisible(this.liveIcon, false);
        if (user.medalInfo == null) {
            return;
        }

        // Medals pass through ChildMapper's filter before any icon lookup.
        Collection<Medal> medals = CollectionUtils.filterToList((Collection) user.medalInfo.medals,
                (Func1) ChildMapper.INSTANCE::call
        );
        // Shows the icon of the first medal that has a live image
        for (Medal medal : medals) {
            Place2 place = PutongApp.userSession.dataSource.findMedalIcon(medal.id, "live", user.medalInfo.version);
            // A null result means that medal has no live icon, so the loop tries the next.
            if (place != null) {
                ViewUtils.setShown(liveIcon, true);
                PutongApp.imageLoader.load(liveIcon, place.url);
                break;
            }
        }
    }

    static void onUserClick(LivePanelController panel, UserProfile7 user, View view) {
        // Opens the profile card for this user with the panel's page type and the source tag
        // liveOnlineUser.
        panel.liveHost.getProfileCardPopup().open(user.id, panel.dataManager.getPageType(), "liveOnlineUser");
    }

    static void onOnlineUserClick(LivePanelController panel, UserProfile7 user, View view) {
        panel.liveHost.getProfileCardPopup().open(user.id, panel.dataManager.getPageType(), "liveOnlineUser");
    }

    static void access$9000(LivePanelController panel, UserProfile7 user, View view) {
        onOnlineUserClick(panel, user, view);
    }

    static Boolean access$10800(Medal medal) {
        return isMedalValid(medal);
    }

    // expireTime is in seconds
    static Boolean isMedalValid(Medal medal) {
        // Multiplying by 1000L converts to milliseconds in long arithmetic; e.g. expireTime 100
        // becomes 100000, valid only while the clock reads less.
        return medal.expireTime * 1000L > System.currentTimeMillis();
    }
}
