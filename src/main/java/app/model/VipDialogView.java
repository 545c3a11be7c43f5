/*
 * Dialog body with a title, a carousel of feature cards, a circle indicator, a footer and a bottom
 * button, all found by child position after inflation. The pager adapter builds one page per card
 * type in its items list. Static helpers start a media picker for a result, chosen by picker
 * experiment flags and launched from either the activity or its current home fragment. Another
 * helper advances the carousel one page with wraparound. pageSubscription is shared with
 * AutoUnsubscribePageListener, which unsubscribes it after a manual swipe.
 */
package app.model;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.support.v4.view.ViewPager;
import android.widget.LinearLayout;

import com.p1.mobile.android.app.Act;
import com.p1.mobile.putong.ui.home.HomeBaseFrag;
import com.p1.mobile.putong.ui.main.MainAct;
import com.p1.mobile.putong.ui.mediapicker.MediaPickerAct;

import java.util.ArrayList;
import java.util.List;

import v.VPagerCircleIndicator;
import rx.Subscription;

public class VipDialogView extends LinearLayout {

    public EmoticonTextView titleView;
    public EmoticonTextView footerView;
    public StyledCompoundButton bottomBar;
    public LinearLayout pagerContainer;
    public VPagerCircleIndicator pageIndicator;
    public CardPager viewPager;
    /**
     * Not assigned in this class and may be null, which AutoUnsubscribePageListener checks.
     */
    public Subscription pageSubscription;
    /**
     * Its items start empty, so the pager has no pages until that list is filled and the adapter
     * notified.
     */
    public VipPagerAdapter pagerAdapter;

    public VipDialogView(Context context) {
        super(context);
    }

    public VipDialogView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public VipDialogView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    protected void onFinishInflate() {
        // These casts rely on layout order. The first child holds the title, a pager container
        // (pager, then indicator), the footer and the bottom bar.
        this.titleView = (EmoticonTextView) ((ViewGroup) this.getChildAt(0)).getChildAt(0);
        this.pagerContainer = (LinearLayout) ((ViewGroup) this.getChildAt(0)).getChildAt(1);
        this.viewPager = (CardPager) ((ViewGroup) ((ViewGroup) this.getChildAt(0)).getChildAt(1)).getChildAt(0);
        this.pageIndicator = (VPagerCircleIndicator) ((ViewGroup) ((ViewGroup) this.getChildAt(0)).getChildAt(1)).getChildAt(1);
        this.footerView = (EmoticonTextView) ((ViewGroup) this.getChildAt(0)).getChildAt(2);
        this.bottomBar = (StyledCompoundButton) ((ViewGroup) this.getChildAt(0)).getChildAt(3);
        // The adapter is set before the indicator is bound to the pager at its current position.
        this.pagerAdapter = new VipPagerAdapter((Act) this.getContext());
        this.viewPager.setAdapter(this.pagerAdapter);
        this.pageIndicator.setViewPager(this.viewPager, this.viewPager.currentPosition);
        this.pageIndicator.invalidate();
    }

    /**
     * Logs the click and cancels the activity's current dialog. It then starts a picker for a
     * result with requestCode, launched from the activity itself. The context must be an Act.
     */
    static void access$10500(VipDialogView dialogView, int requestCode, View clickedView) {
        PutongApp.tracker.trackEvent(true, "fakevip_dialog2.mustupdatephotobutton.click", false, new Object[0]);
        ((Act) dialogView.getContext()).getCurrentDialog().cancel();
        // Flags are checked in order (album, plain, user) and only the first true one applies. If
        // none is true, a source-picker intent is used.
        if (PickerExperiments.useAlbumPicker()) {
            ((Act) dialogView.getContext())
                    .startActivityForResult(MediaPickerAct.createIntent((Act) dialogView.getContext(), 1, true, false, true, null,
                    MediaPickerAct.DEFAULT_MEDIA_TYPE, false, true), requestCode);
        } else if (PickerExperiments.usePlainPicker()) {
            ((Act) dialogView.getContext())
                    .startActivityForResult(MediaPickerAct.createIntent((Act) dialogView.getContext(), 1, false, false, true, null,
                    MediaPickerAct.DEFAULT_MEDIA_TYPE, false, true), requestCode);
        } else if (PickerExperiments.useUserPicker()) {
            ((Act) dialogView.getContext())
                    .startActivityForResult(MediaPickerAct.createIntent((Act) dialogView.getContext(), 1, false, false, true, null,
                    MediaPickerAct.DEFAULT_MEDIA_TYPE, false, false, true,
                    PutongApp.userSession.sessionManager.getCurrentUser().gender), requestCode);
        } else {
            ((Act) dialogView.getContext())
                    .startActivityForResult(MediaPickerAct.createSourceIntent((Act) dialogView.getContext(), 1, false, false, true,
                    "fakeView"), requestCode);
        }
    }

    /**
     * Same flow as access$10500, but the context must be a MainAct. The picker is started from its
     * current fragment, cast to HomeBaseFrag, so Android delivers the result to that fragment.
     */
    static void access$10800(VipDialogView dialogView, int requestCode, View clickedView) {
        PutongApp.tracker.trackEvent(true, "fakevip_dialog2.mustupdatephotobutton.click", false, new Object[0]);
        ((MainAct) dialogView.getContext()).getCurrentDialog().cancel();
        // The user-picker branch is the only one that also passes the current user's gender.
        if (PickerExperiments.useAlbumPicker()) {
            ((HomeBaseFrag) ((MainAct) dialogView.getContext()).getCurrentFragment())
                    .startActivityForResult(MediaPickerAct.createIntent((MainAct) dialogView.getContext(), 1, true, false, true, null,
                    MediaPickerAct.DEFAULT_MEDIA_TYPE, false, true), requestCode);
        } else if (PickerExperiments.usePlainPicker()) {
            ((HomeBaseFrag) ((MainAct) dialogView.getContext()).getCurrentFragment())
                    .startActivityForResult(MediaPickerAct.createIntent((MainAct) dialogView.getContext(), 1, false, false, true, null,
                    MediaPickerAct.DEFAULT_MEDIA_TYPE, false, true), requestCode);
        } else if (PickerExperiments.useUserPicker()) {
            ((HomeBaseFrag) ((MainAct) dialogView.getContext()).getCurrentFragment())
                    .startActivityForResult(MediaPickerAct.createIntent((MainAct) dialogView.getContext(), 1, false, false, true, null,
                    MediaPickerAct.DEFAULT_MEDIA_TYPE, false, false, true,
                    PutongApp.userSession.sessionManager.getCurrentUser().gender), requestCode);
        } else {
            ((HomeBaseFrag) ((MainAct) dialogView.getContext()).getCurrentFragment())
                    .startActivityForResult(MediaPickerAct.createSourceIntent((MainAct) dialogView.getContext(), 1, false, false, true,
                    "fakeView"), requestCode);
        }
    }

    /**
     * Launches the picker from the activity through access$10500.
     */
    static void onOptionClick(VipDialogView dialogView, int requestCode, View clickedView) {
        access$10500(dialogView, requestCode, clickedView);
    }

    /**
     * Launches the picker from the current fragment through access$10800.
     */
    static void discountOptionClick(VipDialogView dialogView, int requestCode, View clickedView) {
        access$10800(dialogView, requestCode, clickedView);
    }

    /**
     * Forwards to access$11500, which moves the carousel one page.
     */
    static void googlePriceLoaded(VipDialogView dialogView, List cards, Long tick) {
        access$11500(dialogView, cards, tick);
    }

    // Advances the pager by one page, wrapping back to the first page after the last one.
    static void access$11500(VipDialogView dialogView, List cards, Long tick) {
        // With 3 cards, position 2 equals size-1 and wraps to 0, while positions 0 and 1 go to 1
        // and 2. The list passed in is expected to match the pager's page count.
        if (dialogView.viewPager.currentPosition == cards.size() - 1) {
            dialogView.viewPager.setCurrentItem(0, true);
        } else {
            dialogView.viewPager.setCurrentItem(dialogView.viewPager.currentPosition + 1, true);
        }
    }

    /**
     * Redraws the page indicator when the carousel turns to another card.
     */
    public static final class PageListener extends ViewPager.SimpleOnPageChangeListener {
        private final VipDialogView dialogView;

        public PageListener(VipDialogView dialogView) {
            this.dialogView = dialogView;
        }

        @Override
        public final void onPageSelected(int position) {
            dialogView.pageIndicator.invalidate();
        }
    }

    /**
     * Builds one page per entry in items, each from the same stub layout, with only the stub for
     * that card type made visible.
     */
    public static final class VipPagerAdapter extends PagerAdapterBase {
        public List<VipCard.Type> items = new ArrayList();
        private final Act activity;

        VipPagerAdapter(Act activity) {
            this.activity = activity;
        }

        @Override
        public final int getCount() {
            return this.items.size();
        }

        @Override
        public final Object instantiateItem(ViewGroup container, int position) {
            VipCard.Type cardType = this.items.get(position);
            // A fresh view is inflated for every page; a type not listed in the switch shows no
            // stub.
            View itemView = LayoutInflater.from(this.activity).inflate(2131428293, container, false);
            StubContainerView stubContainer = (StubContainerView) itemView;
            switch (cardType) {
                case vip_badge:
                    ViewUtils.setVisible(stubContainer.stubOne, true);
                    ZoomLayout avatarView = (ZoomLayout) stubContainer.findViewById(2131296417);
                    EmoticonTextView nameView = (EmoticonTextView) stubContainer.findViewById(2131299178);
                    UserProfile user = PutongApp.userSession.sessionManager.getCurrentUser();
                    // Reads the first photo of the current user, so the user must have at least
                    // one photo.
                    String url = user.photos.get(0).asPlayable().url;
                    // An empty URL skips loading, leaving the avatar unset.
                    if (!TextUtils.isEmpty(url)) {
                        PutongApp.imageLoader.load(avatarView, url);
                    }

                    nameView.setText(user.name);
                    break;
                case vip_super_like:
                    ViewUtils.setVisible(stubContainer.stubTwo, true);
                    break;
                case vip_undo:
                    ViewUtils.setVisible(stubContainer.stubThree, true);
                    break;
                case vip_location:
                    ViewUtils.setVisible(stubContainer.stubFour, true);
                    break;
                case vip_unlimited_likes:
                    ViewUtils.setVisible(stubContainer.stubFive, true);
                    break;
                default:
                    break;
            }

            // The view is its own key, which isViewFromObject compares by identity.
            container.addView(itemView);
            return itemView;
        }

        @Override
        public final void destroyItem(ViewGroup container, int position, Object object) {
            container.removeView((View) object);
        }

        @Override
        public final int getItemPosition(Object object) {
            // -2 is PagerAdapter.POSITION_NONE, so after notifyDataSetChanged every page is
            // destroyed and rebuilt from the current items.
            return -2;
        }

        @Override
        public final boolean isViewFromObject(View view, Object object) {
            return view == object;
        }
    }
}
