/*
 * Presents the card-swiping home page in NavigationAct's middle tab and supplies HomeBaseFrag with
 * the views it drives. createView binds fields to fixed child positions of one layout, the getters
 * and HomeBaseFrag overrides hand those views out, and releaseViews nulls them again together with
 * some inherited state. The card action row is scaled in and out, opening a profile reads the card
 * at position 0 of the card stack, and the host activity calls pauseVideo and onSwipeTabShown as
 * tabs change. The first time the page becomes visible for a user, an intro dialog is shown.
 */
package com.p1.mobile.putong.ui.navigation;

import android.content.Intent;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.p1.mobile.android.app.Act;
import com.p1.mobile.putong.ui.home.HomeBaseFrag;
import com.p1.mobile.putong.ui.main.MainAct;
import com.p1.mobile.putong.ui.profile.ProfileAct;

import java.util.ArrayList;

import app.model.ActionItem;
import app.model.AnimatedView;
import app.model.AutoSizeTextView;
import app.model.ButtonView;
import app.model.DiscoverPanel;
import app.model.EmoticonTextView;
import app.model.LikersHost;
import app.model.LocationGuideView;
import app.model.RadarView;
import app.model.RedPacketRadioView;
import app.model.ShadowButton;
import app.model.SideBarLayout;
import app.model.SideMenuPanel;
import app.model.ZoomLayout;
import app.model.ActionItemView;
import app.model.AppButton;
import app.model.AppConfig;
import app.model.Dialog2;
import app.model.AppTextView;
import app.model.BooleanPreference;
import app.model.CardHolder;
import app.model.CardStack;
import app.model.ContainerLayout;
import app.model.IconView;
import app.model.LabelView;
import app.model.PutongApp;
import app.model.StatusLayout;
import app.model.VoidCallback2;
import app.model.TitleBar;
import app.model.Pair3;
import app.model.UiSettings;
import app.model.CollectionUtils;

@SuppressWarnings("unused")
public class NavigationHomeFrag extends HomeBaseFrag {
    /**
     * These views are held from createView until releaseViews and are null outside that span.
     */
    public TitleBar headerBar;
    public ContainerLayout headerContainer;
    public IconView headerIcon;
    public LabelView headerText;
    public AppButton centerButton;
    public AppTextView rightTitle;

    public AppTextView leftTitle;
    public ContainerLayout bottomContainer;
    public CardStack pagerContainer;

    public ActionItemView cardOne;
    public ActionItemView cardThree;
    public ActionItemView cardTwo;

    public FrameLayout contentFrame;
    public ActionItemView cardFour;
    public LinearLayout cardsRow;
    public FrameLayout extraFrame;
    public StatusLayout statusView;
    public ImageView statusIcon;

    public final FrameLayout contentFrame() {
        return this.contentFrame;
    }

    public final ContainerLayout headerContainer() {
        return this.headerContainer;
    }

    public final TitleBar headerBar() {
        return this.headerBar;
    }

    public final IconView headerIcon() {
        return this.headerIcon;
    }

    public final LabelView headerText() {
        return this.headerText;
    }

    public final AppTextView rightTitle() {
        return this.rightTitle;
    }

    public final AppButton centerButton() {
        return this.centerButton;
    }

    public final ContainerLayout bottomContainer() {
        return this.bottomContainer;
    }

    public final CardStack pagerContainer() {
        return this.pagerContainer;
    }

    public final LinearLayout cardsRow() {
        return this.cardsRow;
    }

    public final ActionItemView cardOne() {
        return this.cardOne;
    }

    public final ActionItemView cardTwo() {
        return this.cardTwo;
    }

    public final FrameLayout extraFrame() {
        return this.extraFrame;
    }

    public final StatusLayout statusView() {
        return this.statusView;
    }

    public final ImageView statusIcon() {
        return this.statusIcon;
    }

    public final ActionItemView cardThree() {
        return this.cardThree;
    }

    public final ActionItemView cardFour() {
        return this.cardFour;
    }

    // The views of HomeBaseFrag that this screen's layout has: the root, the swiped cards, the row of card actions
    // and the status icon. It has no banner, side bars, promo or match views, so those getters
    // give null.

    @Override
    public final FrameLayout getRootLayout() {
        return this.contentFrame;
    }

    @Override
    public final LinearLayout getBottomLayout() {
        return this.cardsRow;
    }

    @Override
    public final ImageView getHintImage() {
        // The status icon inside the action row's frame serves as the hint image.
        return this.statusIcon;
    }

    @Override
    public final TextView getFilterButton() {
        // The right title in the header serves as the filter button.
        return this.rightTitle;
    }

    @Override
    public final ImageView getSuperlikeIcon() {
        return null;
    }

    @Override
    public final DiscoverPanel getActionView() {
        return null;
    }

    @Override
    public final ZoomLayout getPermissionView() {
        return null;
    }

    @Override
    public final RadarView getDialogHelper() {
        return null;
    }

    @Override
    public final SideBarLayout getSwipeController() {
        return null;
    }

    @Override
    public final EmoticonTextView getCardAnimator() {
        return null;
    }

    @Override
    public final ShadowButton getPromoView() {
        return null;
    }

    @Override
    public final DiscoverPanel getCardView() {
        return null;
    }

    @Override
    public final SideMenuPanel getCardStack() {
        // The third child of the bottom container, after the card stack and the action row; null
        // once views are released, and also null if the container has fewer than three children,
        // since getChildAt returns null then.
        return bottomContainer == null ? null : (SideMenuPanel) bottomContainer.getChildAt(2);
    }

    @Override
    public final LinearLayout getHeaderLayout() {
        return null;
    }

    @Override
    public final ButtonView getTertiaryButton() {
        return null;
    }

    @Override
    public final ButtonView getSecondaryButton() {
        return null;
    }

    @Override
    public final ButtonView getPrimaryButton() {
        return null;
    }

    @Override
    public final ButtonView getLeftButton() {
        return null;
    }

    @Override
    public final ButtonView getBoostButton() {
        return null;
    }

    @Override
    public final SideBarLayout getSwipeView() {
        return null;
    }

    @Override
    public final SideBarLayout getOverlayView() {
        return null;
    }

    @Override
    public final AutoSizeTextView getMenuView() {
        return null;
    }

    @Override
    public final AnimatedView getMatchView() {
        return null;
    }

    @Override
    public final RedPacketRadioView getTipView() {
        return null;
    }

    @Override
    public final LocationGuideView getBannerView() {
        return null;
    }

    @Override
    public final LikersHost getStatusBar() {
        return null;
    }

    /** The cards load again with the current search settings. */
    @Override
    public final void refreshContent() {
        PutongApp.userSession.searchManager.refresh();
    }

    /** The status view shows once the footer is refreshed, as on the old home screen. */
    @Override
    public final void refreshFooter() {
        hasStatusFlag.onNext(true);
    }

    @Override
    public final void refreshBanner() {
    }

    @Override
    public final void refreshHeader() {
    }

    /** The positive action opens the profile of the top card; the other has nothing here. */
    @Override
    public final void applyCardAction(String postcode, boolean isPos) {
        // The profile opens for the card at stack position 0 with no explicit user id and media
        // position 0; postcode is not used.
        if (isPos) {
            openProfile(null, 0);
        }
    }

    @Override
    public final void setCardEnabled(boolean enabled) {
        // Null before createView and after releaseViews, when there is nothing to enable.
        if (pagerContainer != null) {
            pagerContainer.setEnabled(enabled);
        }
    }

    // The card actions are scaled out and back in place of the old screen's card layout.

    @Override
    public final void refreshMenu() {
        // refreshMenu and hideOverlay both set the scale at once without animation and use
        // cardsRow unchecked, so they need the views to exist.
        cardsRow.setScaleX(0.0f);
        cardsRow.setScaleY(0.0f);
    }

    @Override
    public final void hideOverlay() {
        cardsRow.setScaleX(1.0f);
        cardsRow.setScaleY(1.0f);
    }

    @Override
    public final void setTipVisible(boolean tips) {
        if (tips) {
            // Showing grows over 400 ms after a 200 ms pause; hiding shrinks over 300 ms and
            // resets the start delay to 0, because a ViewPropertyAnimator keeps its delay from the
            // previous animation and would otherwise hold the hide back 200 ms.
            cardsRow.animate().scaleX(1.0f).scaleY(1.0f).setDuration(400).setStartDelay(200).start();
        } else {
            cardsRow.animate().scaleX(0.0f).scaleY(0.0f).setStartDelay(0).setDuration(300).start();
        }
    }

    @Override
    protected final View createView(final LayoutInflater layoutInflater, final ViewGroup viewGroup) {
        // Start and end of inflation are logged only when startup logging is on, bracketing the
        // time the tree takes to build.
        if (AppConfig.logStartup) {
            Log.d("AppStartup", "home inflate view start");
        }

        // The tree is read by position: the root FrameLayout; child 0 the header with a bar of
        // icon and text and a group of left title, right title and center button; child 1 the
        // bottom container with the card stack and the action row, which holds cardOne, cardTwo, a
        // frame with status view and icon, cardThree and cardFour, so cardThree is the row's
        // fourth child. Reordering the layout breaks these casts with a ClassCastException.
        final ViewGroup rootView = (ViewGroup) layoutInflater.inflate(2130968809, viewGroup, false);
        this.contentFrame = (FrameLayout)rootView;
        this.headerContainer = (ContainerLayout) rootView.getChildAt(0);
        this.headerBar = (TitleBar) ((ViewGroup) rootView.getChildAt(0)).getChildAt(0);
        this.headerIcon = (IconView) ((ViewGroup) ((ViewGroup) rootView.getChildAt(
            0)).getChildAt(0)).getChildAt(0);
        this.headerText = (LabelView) ((ViewGroup) ((ViewGroup) rootView.getChildAt(
            0)).getChildAt(0)).getChildAt(1);
        this.leftTitle = (AppTextView) ((ViewGroup) ((ViewGroup) rootView.getChildAt(
            0)).getChildAt(1)).getChildAt(0);
        this.rightTitle = (AppTextView) ((ViewGroup) ((ViewGroup) rootView.getChildAt(
            0)).getChildAt(1)).getChildAt(1);
        this.centerButton = (AppButton) ((ViewGroup) ((ViewGroup) rootView.getChildAt(
            0)).getChildAt(1)).getChildAt(2);
        this.bottomContainer = (ContainerLayout) rootView.getChildAt(1);
        this.pagerContainer = (CardStack) ((ViewGroup) rootView.getChildAt(
            1)).getChildAt(0);
        this.cardsRow = (LinearLayout) ((ViewGroup) rootView.getChildAt(
            1)).getChildAt(1);
        this.cardOne = (ActionItemView) ((ViewGroup) ((ViewGroup) rootView.getChildAt(
            1)).getChildAt(1)).getChildAt(0);
        this.cardTwo = (ActionItemView) ((ViewGroup) ((ViewGroup) rootView.getChildAt(
            1)).getChildAt(1)).getChildAt(1);
        this.extraFrame = (FrameLayout) ((ViewGroup) ((ViewGroup) rootView.getChildAt(
            1)).getChildAt(1)).getChildAt(2);
        this.statusView = (StatusLayout) ((ViewGroup) ((ViewGroup) ((ViewGroup) rootView.getChildAt(
            1)).getChildAt(1)).getChildAt(2)).getChildAt(0);
        this.statusIcon = (ImageView) ((ViewGroup) ((ViewGroup) ((ViewGroup) rootView.getChildAt(
            1)).getChildAt(1)).getChildAt(2)).getChildAt(1);
        this.cardThree = (ActionItemView) ((ViewGroup) ((ViewGroup) rootView.getChildAt(
            1)).getChildAt(1)).getChildAt(3);
        this.cardFour = (ActionItemView) ((ViewGroup) ((ViewGroup) rootView.getChildAt(
            1)).getChildAt(1)).getChildAt(4);

        if (AppConfig.logStartup) {
            Log.d("AppStartup", "home inflate view end");
        }

        return rootView;
    }

    @Override
    protected final void releaseViews() {
        super.releaseViews();
        this.contentFrame = null;
        this.headerContainer = null;
        this.headerBar = null;
        this.headerIcon = null;
        this.headerText = null;
        this.leftTitle = null;
        this.rightTitle = null;
        this.centerButton = null;
        this.bottomContainer = null;
        this.pagerContainer = null;
        this.cardsRow = null;
        this.cardOne = null;
        this.cardTwo = null;
        this.extraFrame = null;
        this.statusView = null;
        this.statusIcon = null;
        this.cardThree = null;
        this.cardFour = null;
        // After the views go, the inherited pendingCard, viewReady and cardsReady are cleared too,
        // so they start out reset when createView runs again.
        pendingCard = null;
        viewReady = false;
        cardsReady = false;
    }

    @Override
    public final Act getAct() {
        // Assumes the host is NavigationAct: another host throws a ClassCastException, and a
        // detached fragment yields null.
        return (NavigationAct)getActivity();
    }

    public final void openProfile(String userId, int mediaPosition) {
        // The card user comes from the holder at position 0 of the card stack; userId and
        // mediaPosition are passed alongside it.
        CardHolder holder = (CardHolder)pagerContainer.holderAt(0);
        final Intent intent = ProfileAct.createIntent(
            (NavigationAct) getActivity(),
            holder.card.user,
            userId,
            true,
            false,
            mediaPosition);

        final Act.TransitionHelper resultHandler = new Act.TransitionHelper();

        // Request code 18 identifies the reply, which the activity's startForResult ties to this
        // fragment.
        getAct().startForResult(this, intent, 18, resultHandler);
    }

    /**
     * The key appends the session's user id, so each account sees the intro once; it is built when
     * the fragment is constructed, with the id current at that moment.
     */
    private BooleanPreference newUiIntroPref = new BooleanPreference("new_ui_intro" + PutongApp.session.userId, false);

    @Override
    public final void onVisible() {
        // The activity is null once the fragment is detached; then only the base handling runs.
        if ((NavigationAct)this.getActivity() != null) {
            final NavigationAct act = (NavigationAct)this.getActivity();
            // Reads the stored flag; the preference caches it after the first read.
            if (!this.newUiIntroPref.get()) {
                // The flag is stored before the dialog is shown, so dismissing it or leaving the
                // app while it is open still counts as seen.
                newUiIntroPref.put(true);
                new Dialog2.Builder(act)
                        .title(2131296970)
                        .message(2131296378)
                        .show();
            }
        }
        // The base visibility handling runs on every call, whether or not the dialog appeared.
        super.onVisible();
    }

    /** NavigationAct's swipe tab has come into view. */
    public final void onSwipeTabShown() {
        // Routes a tab switch through onVisible, so the intro check and the base visibility
        // handling run each time the middle tab is selected.
        onVisible();
    }

    public final void pauseVideo() {
        // Does nothing when the views are gone or position 0 holds no card, and leaves a video
        // that is not playing alone.
        CardHolder holder = pagerContainer == null ? null : (CardHolder) pagerContainer.holderAt(0);
        if (holder != null && holder.video.isPlaying()) {
            holder.video.pause();
        }
    }

    @Override
    public final ArrayList<Pair3<String, VoidCallback2>> debugActions() {
        final ArrayList<Pair3<String, VoidCallback2>> hideActions = super.debugActions();
        final NavigationHomeFrag frag = this;
        hideActions.add(CollectionUtils.tupleOf("Change UI DESIGN", (VoidCallback2) () -> {
            // The action switches back to the old UI: it turns the new-UI setting off, sets the
            // start tab to 0, finishes this activity and opens MainAct; startActivity still works
            // after finish because finish only schedules the close.
            UiSettings.useNewUi.put(false);
            UiSettings.startTab = 0;
            ((NavigationAct)frag.getActivity()).finish();
            frag.startActivity(MainAct.createIntent((NavigationAct) frag.getActivity(), null));
        }));
        return hideActions;
    }
}
