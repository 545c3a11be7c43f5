/*
 * Shows how many users liked the viewed user, with up to three avatars, and hides itself when
 * there is nothing to show. Construction inflates the layout, caches its child views by position
 * and starts hidden. bindLikers then toggles visibility and fills in the count and avatars. The
 * static helpers unpack a Pair3 of user and ResultHolder into bindLikers and ignore errors. Clicks
 * go to LikersAct for VIP users and to a likers page otherwise.
 */
package app.model;

import android.content.Context;
import android.content.Intent;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.p1.mobile.android.app.Act;
import com.p1.mobile.putong.app.PutongFrag;
import com.p1.mobile.putong.ui.vip.LikersAct;

import java.util.List;

public final class LikersPreviewView extends TouchInterceptLayout {

    public ContainerView headerView;
    public ContainerView footerView;
    public EmoticonTextView countView;
    public ZoomLayout firstAvatar;
    public ZoomLayout secondAvatar;
    public ZoomLayout thirdAvatar;
    public View dividerView;
    /**
     * Root of the inflated layout; bindLikers shows or hides the row by toggling this view's
     * visibility.
     */
    private View contentView;

    public LikersPreviewView(Context context) {
        super(context);
        this.init(context);
    }

    public LikersPreviewView(Context context, AttributeSet attributes) {
        super(context, attributes);
        this.init(context);
    }

    public LikersPreviewView(Context context, AttributeSet attributes, int defStyle) {
        super(context, attributes, defStyle);
        this.init(context);
    }

    private void init(Context context) {
        this.setPadding(0, 1, 0, 0);
        View inflater = this.inflateLayout(LayoutInflater.from(context), this);
        this.contentView = inflater;
        this.addView(inflater);
        // Starts hidden, so nothing appears before the first bindLikers call.
        ViewUtils.setVisible(this.contentView, false);
    }

    final void bindLikers(UserProfile7 user, List<UserProfile7> list, int count) {
        // Shown only with a non-empty list, a positive count and a user NearbyLikersHelper
        // accepts; a null list or any other case hides the row.
        if(list != null && list.size() > 0 && count > 0 && NearbyLikersHelper.isVisibleLiker(user)) {
            // Visibility 0 is View.VISIBLE, so the show event is tracked only when the row turns
            // from hidden to shown, not on each rebind.
            if(this.contentView.getVisibility() != 0) {
                PutongApp.eventTracker.trackEvent(true, "nearby.see_entrance.show", false, new Object[0]);
            }

            ViewUtils.setVisible(this.contentView, true);
            // Counts above 99 are capped to the 99+ text; 120 shows 99+, while 5 shows 5 with the
            // same suffix.
            this.countView.setText(count > 99 ? "99+人喜欢了你" : count + "人喜欢了你");
            // All three avatars are hidden first, so a shorter list leaves no avatar from an
            // earlier bind.
            ViewUtils.setVisible(this.thirdAvatar, false);
            ViewUtils.setVisible(this.secondAvatar, false);
            ViewUtils.setVisible(this.firstAvatar, false);
            // VIP users see real liker avatars; everyone else sees a single placeholder image
            // chosen by the viewed user's gender.
            if(NearbyLikersHelper.isVip()) {
                int size = list.size();
                // Slots fill from the third backwards: three or more likers use all three slots,
                // two likers use the second and third, and one liker uses only the third. Likers
                // after the third are not shown.
                if(size > 2) {
                    ZoomLayout firstView = this.firstAvatar;
                    UserProfile7 firstLiker = list.get(0);
                    ViewUtils.setVisible(firstView, true);
                    PutongApp.imageLoader.loadWithPriority(firstView, avatarOptions(firstLiker), true);
                    ZoomLayout secondView = this.secondAvatar;
                    UserProfile7 secondLiker = list.get(1);
                    ViewUtils.setVisible(secondView, true);
                    PutongApp.imageLoader.loadWithPriority(secondView, avatarOptions(secondLiker), true);
                    ZoomLayout thirdView = this.thirdAvatar;
                    UserProfile7 thirdLiker = list.get(2);
                    ViewUtils.setVisible(thirdView, true);
                    PutongApp.imageLoader.loadWithPriority(thirdView, avatarOptions(thirdLiker), true);
                } else if(size > 1) {
                    ZoomLayout secondView = this.secondAvatar;
                    UserProfile7 firstLiker = list.get(0);
                    ViewUtils.setVisible(secondView, true);
                    PutongApp.imageLoader.loadWithPriority(secondView, avatarOptions(firstLiker), true);
                    ZoomLayout thirdView = this.thirdAvatar;
                    UserProfile7 secondLiker = list.get(1);
                    ViewUtils.setVisible(thirdView, true);
                    PutongApp.imageLoader.loadWithPriority(thirdView, avatarOptions(secondLiker), true);
                } else if(size > 0) {
                    ZoomLayout thirdView = this.thirdAvatar;
                    UserProfile7 firstLiker = list.get(0);
                    ViewUtils.setVisible(thirdView, true);
                    PutongApp.imageLoader.loadWithPriority(thirdView, avatarOptions(firstLiker), true);
                }
            } else {
                ViewUtils.setVisible(this.thirdAvatar, true);
                ImageLoader imageLoader = PutongApp.imageLoader;
                ZoomLayout avatarView = this.thirdAvatar;
                // Female users get one resource; every other gender value gets the other.
                int imageId = user.gender == Gender.female?2131232629:2131232628;
                ImageLoader2.loadResourceImage(avatarView, imageId, true);
            }
        } else {
            ViewUtils.setVisible(this.contentView, false);
        }
    }

    /**
     * Views are found by position, so the layout must keep this order. The first child holds the
     * header, count, third, second and first avatar, and footer at indexes 0 to 5, and the second
     * child is the divider.
     */
    final View inflateLayout(LayoutInflater inflater, ViewGroup parent) {
        View view = inflater.inflate(2131427615, parent, false);
        this.headerView = (ContainerView)((ViewGroup)((ViewGroup)view).getChildAt(0)).getChildAt(0);
        this.countView = (EmoticonTextView)((ViewGroup)((ViewGroup)view).getChildAt(0)).getChildAt(1);
        this.thirdAvatar = (ZoomLayout)((ViewGroup)((ViewGroup)view).getChildAt(0)).getChildAt(2);
        this.secondAvatar = (ZoomLayout)((ViewGroup)((ViewGroup)view).getChildAt(0)).getChildAt(3);
        this.firstAvatar = (ZoomLayout)((ViewGroup)((ViewGroup)view).getChildAt(0)).getChildAt(4);
        this.footerView = (ContainerView)((ViewGroup)((ViewGroup)view).getChildAt(0)).getChildAt(5);
        this.dividerView = ((ViewGroup)view).getChildAt(1);
        return view;
    }

    public static ImageInfo.ImageUrl avatarOptions(UserProfile7 user) {
        // Uses the user's first media item and requests a URL for a width of 42 dp converted to
        // pixels.
        return user.mediaList.get(0).asPlayable().urlForWidth(DisplayUtils.dpToPx(42.0F));
    }

    /**
     * first is the viewed user and second is a ResultHolder of likers. A missing meta counts as 0, which
     * hides the row.
     */
    static void bindLikersFromPair(LikersPreviewView view, Pair3 pair) {
        UserProfile7 first = (UserProfile7) pair.first;
        List users = ((ResultHolder) pair.second).items;
        ResultHolder second = (ResultHolder) pair.second;
        view.bindLikers(first, users, second.meta == null ? 0 : second.meta.total);
    }

    /**
     * Unpacks the pair exactly as bindLikersFromPair does; onLikersUpdated uses it to rebind the
     * row after a refresh.
     */
    static void rebindLikersFromPair(LikersPreviewView view, Pair3 pair) {
        UserProfile7 first = (UserProfile7) pair.first;
        List users = ((ResultHolder) pair.second).items;
        ResultHolder second = (ResultHolder) pair.second;
        view.bindLikers(first, users, second.meta == null ? 0 : second.meta.total);
    }

    static void onLikersLoaded(LikersPreviewView view, Pair3 pair) {
        bindLikersFromPair(view, pair);
    }

    static void onLikersUpdated(LikersPreviewView view, Pair3 pair) {
        rebindLikersFromPair(view, pair);
    }

    /**
     * VIP users get LikersAct started from the fragment; others get the likers page with the
     * source "nearby". A null fragment makes the click do nothing.
     */
    static void openLikers(LikersPreviewView view, PutongFrag frag, View clicked) {
        if(NearbyLikersHelper.isVip()) {
            if(frag != null) {
                frag.startActivity(new Intent(frag.getActivity(), LikersAct.class));
            }
        } else if(frag != null) {
            PickCardFactory.showLikersPage((Act)frag.getActivity(), "nearby");
        }
    }

    // Errors are ignored.
    static void onLikersError(Throwable error) {}

    // Errors are ignored.
    static void onLikersRefreshError(Throwable error) {}

    static void onLikersClick(LikersPreviewView view, PutongFrag frag, View clicked) {
        openLikers(view, frag, clicked);
    }
}
