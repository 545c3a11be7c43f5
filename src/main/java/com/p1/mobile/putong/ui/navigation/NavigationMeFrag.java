/*
 * Builds the "me" navigation screen: a profile header with avatar, name and a received-likes
 * badge, then menu rows for settings, secret crush, moments sharing and help. createContentView
 * binds every view field by child position in the inflated layout. The create action in the
 * constructor wires click handlers to the static methods below, and picks the secret crush and
 * help behaviour by the current user's login type. Two subscriptions to the current user's profile
 * stream keep the header current: one reloads the avatar and tinted background when the first
 * photo URL changes, the other refreshes the name and likes badge.
 */
package com.p1.mobile.putong.ui.navigation;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.p1.mobile.putong.R;
import com.p1.mobile.putong.app.PutongFrag;
import com.p1.mobile.putong.ui.helpcenter.HelpCenterAct;
import com.p1.mobile.putong.ui.profile.ProfileActNew;
import com.p1.mobile.putong.ui.secretcrush.SecretCrushAct;
import com.p1.mobile.putong.newui.settings.SettingsAct;
import com.p1.mobile.putong.ui.share.ShareHelper;

import app.model.PutongApp;
import app.model.AvatarView;
import app.model.CountTextView;
import com.p1.mobile.android.app.ObservableSupplier;
import app.model.Gradients;
import app.model.ImageInfo;
import app.model.Lists;
import app.model.LoginType;
import app.model.ShareChannel;
import app.model.MenuItemView;
import app.model.TextLabel;
import app.model.Pair3;
import app.model.Result;
import app.model.UserSession;
import app.model.ShadeDrawable;
import app.model.ShareButtonView;
import app.model.ShareContent;
import app.model.ActionItem;
import app.model.IdentityInfo2;
import app.model.ShareType;
import app.model.UiHandler;
import app.model.Tracker;
import app.model.UserProfile7;
import app.model.Utils;
import app.model.ViewUtils;
import rx.Observable;
import rx.internal.operators.OnSubscribeLift;
import rx.internal.operators.OnSubscribeMap;
import rx.internal.operators.OperatorDistinctUntilChanged;
import com.p1.mobile.android.app.BindingOnSubscribe;
import rx.functions.Func1;

public class NavigationMeFrag extends PutongFrag {

    // Views
    public LinearLayout profileContainer;
    public AvatarView avatarView;
    public TextLabel nameView;
    public RelativeLayout likesBadge;
    public CountTextView likesCountView;
    public CountTextView likesLabelView;
    public ShareButtonView shareLikesButton;
    public MenuItemView secretCrushButton;
    public MenuItemView helpButton;
    public MenuItemView settingsButton;
    public MenuItemView wechatMomentsButton;
    public LinearLayout backgroundLayout;
    public View overlay;

    /**
     * Both the create action and the two subscribers dereference view fields that are only
     * assigned in createContentView, so they depend on the views being bound before they run.
     */
    public NavigationMeFrag() {
        // Action
        addOnCreateAction(savedInstanceState -> {
            shareLikesButton.setOnClickListener(v -> onShareReceivedLikes(this, v));
            settingsButton.setOnClickListener(v -> onClickSettings(this, v));
            UserSession session = PutongApp.instance.session;
            UserSession current;
            // The user is looked up first so a missing record falls to the else branch instead of
            // failing on loginType. Facebook users get no secret crush row, and help opens the
            // help center. Everyone else gets secret crush, and help calls
            // trackUnknownMenuClicked.
            if (session.services.store.users.get(session.services.myUserId) != null
                    && (current = PutongApp.instance.session).services.store.users.get(current.services.myUserId).loginType == LoginType.facebook) {
                ViewUtils.setVisible(secretCrushButton, false);
                helpButton.setOnClickListener(v -> onClickHelpCenter(this, v));
            } else {
                secretCrushButton.setOnClickListener(v -> onClickSecretCrush(this, v));
                helpButton.setOnClickListener(v -> trackUnknownMenuClicked(this, v));
            }
            wechatMomentsButton.setOnClickListener(v -> trackWechatMomentsClicked(this, v));
            profileContainer.setOnClickListener(v -> openProfile(this, v));
        });

        // Fetch & show background photo
        UserSession photoSession = PutongApp.instance.session;
        Observable<UserProfile7> myUser = photoSession.observeUser(photoSession.services.myUserId);
        ObservableSupplier binding = new ObservableSupplier(this, myUser);
        Observable<UserProfile7> boundUser = Observable.create(new BindingOnSubscribe(this, binding));
        Func1<UserProfile7, String> photoUrl = NavigationMeFrag::firstPhotoUrl;
        Observable<String> photoUrls = Observable.create(new OnSubscribeMap<>(boundUser, photoUrl));
        // Because of distinct-until-changed, a profile update that keeps the same first photo URL,
        // such as a name change, triggers no image reload.
        photoUrls.lift(OperatorDistinctUntilChanged.instance()).subscribe(url -> {
            ImageInfo request = new ImageInfo();
            request.url = url;
            PutongApp.imageLoader.load(avatarView,
                    request.sized((int) (PutongApp.instance.getResources().getDisplayMetrics().density * 42.0F)), true);
            // The background bitmap is loaded only after backgroundLayout is measured, because the
            // colour overlay is drawn at the measured width and height held in size[0] and
            // size[1].
            UiHandler.runOnUiThread(
                    () -> ViewUtils.measure(backgroundLayout, size -> PutongApp.imageLoader.loadBitmap(
                            request.sized((int) (PutongApp.instance.getResources().getDisplayMetrics().density * 42.0F)),
                            bitmap -> {
                                // A null bitmap leaves the existing background unchanged.
                                if (bitmap != null) {
                                    Bitmap overlayBitmap = Utils.applyColorOverlay(bitmap, size[0], size[1], getResources().getColor(R.color.new_design_main_blue_darker));
                                    // The drawable is set through runOnUiThread because Android
                                    // views may only be changed on the UI thread.
                                    UiHandler.runOnUiThread(
                                            () -> {
                                                ShadeDrawable drawable = new ShadeDrawable(
                                                        new BitmapDrawable(overlayBitmap),
                                                        Gradients.Style.ME_BACKGROUND
                                                );
                                                backgroundLayout.setBackgroundDrawable(drawable);
                                            }
                                    );
                                }
                            }, false))
            );
        });

        UserSession infoSession = PutongApp.instance.session;
        Observable<UserProfile7> myUserInfo = infoSession.observeUser(infoSession.services.myUserId);
        ObservableSupplier infoBinding = new ObservableSupplier(this, myUserInfo);
        ((Observable<UserProfile7>) Observable.<UserProfile7>create(new BindingOnSubscribe(this, infoBinding))).subscribe(
                user -> {
                    // The badge shows only from three likes upward. A null or lower count, such as
                    // 2, hides the badge, resets the count text to "0" and makes the overlay
                    // transparent.
                    if (user.profile.likeCount != null && user.profile.likeCount >= 3) {
                        likesCountView.setText(user.profile.likeCount + "");
                        // The hint string is formatted with an empty argument and trimmed, so the
                        // label shows only its words and the number sits in likesCountView.
                        likesLabelView.setText(getActivityContext().getResources().getString(R.string.popular_like_activity_menu_hint_likes_received, "").trim());
                        likesBadge.setVisibility(View.VISIBLE);
                        overlay.setAlpha(1f);
                    } else {
                        likesBadge.setVisibility(View.GONE);
                        likesCountView.setText("0");
                        overlay.setAlpha(0f);
                    }
                    nameView.setText(user.name);
                }
        );
    }

    @Override
    protected final View createContentView(LayoutInflater inflater, ViewGroup container) {
        View root = inflater.inflate(R.layout.new_design_me, container, false);
        // Each view is found by child index, so the casts hold only while new_design_me keeps this
        // exact nesting and order. Reordering children in the layout gives ClassCastExceptions or
        // binds the wrong views.
        backgroundLayout = (LinearLayout) ((ViewGroup) root).getChildAt(0);
        profileContainer = (LinearLayout) ((ViewGroup) ((ViewGroup) ((ViewGroup) root).getChildAt(0)).getChildAt(0)).getChildAt(0);
        avatarView = (AvatarView) ((ViewGroup) ((ViewGroup) ((ViewGroup) ((ViewGroup) root).getChildAt(0)).getChildAt(0)).getChildAt(0)).getChildAt(0);
        nameView = (TextLabel) ((ViewGroup) ((ViewGroup) ((ViewGroup) ((ViewGroup) ((ViewGroup) root).getChildAt(0)).getChildAt(0)).getChildAt(0)).getChildAt(1)).getChildAt(0);
        overlay = ((ViewGroup) ((ViewGroup) ((ViewGroup) root).getChildAt(0)).getChildAt(0)).getChildAt(1);
        likesBadge = (RelativeLayout) ((ViewGroup) ((ViewGroup) ((ViewGroup) root).getChildAt(0)).getChildAt(0)).getChildAt(2);
        likesCountView = (CountTextView) ((ViewGroup) ((ViewGroup) ((ViewGroup) ((ViewGroup) root).getChildAt(0)).getChildAt(0)).getChildAt(2)).getChildAt(0);
        likesLabelView = (CountTextView) ((ViewGroup) ((ViewGroup) ((ViewGroup) ((ViewGroup) root).getChildAt(0)).getChildAt(0)).getChildAt(2)).getChildAt(1);
        shareLikesButton = (ShareButtonView) ((ViewGroup) ((ViewGroup) ((ViewGroup) ((ViewGroup) root).getChildAt(0)).getChildAt(0)).getChildAt(2)).getChildAt(2);
        // Children 1 to 4 of the root are the menu rows, in the order settings, secret crush,
        // moments, help.
        settingsButton = (MenuItemView) ((ViewGroup) root).getChildAt(1);
        secretCrushButton = (MenuItemView) ((ViewGroup) root).getChildAt(2);
        wechatMomentsButton = (MenuItemView) ((ViewGroup) root).getChildAt(3);
        helpButton = (MenuItemView) ((ViewGroup) root).getChildAt(4);
        return root;
    }

    /**
     * Shares the received-likes content, tagged with the current user's id as a "user" resource,
     * using the invite-friends title and default post text. The result is discarded through
     * ignoreResult, and failures go to handleError.
     */
    public static void onShareReceivedLikes(NavigationMeFrag frag, View view) {
        ActionItem content = new ActionItem();
        content.intent = ShareContent.receivedLikes;
        content.resources = Lists.of(new IdentityInfo2[]{new IdentityInfo2(PutongApp.instance.myUserId, "user")});
        new ShareHelper(content)
                .share(false,
                        frag.getActivityContext(),
                        frag.getString(R.string.invite_friends_share_with_friends),
                        frag.getString(R.string.invite_friends_post_default),
                        null,
                        null,
                        false,
                        null,
                        "",
                        null,
                        false,
                        null)
                .ˊ(NavigationMeFrag::ignoreResult, NavigationMeFrag::handleError);
    }

    public static void onClickSettings(NavigationMeFrag frag, View view) {
        frag.getActivityContext().startActivity(new Intent(frag.getActivityContext(), SettingsAct.class));
    }

    /**
     * Used as the help row's handler for non-Facebook users. It reports a "menu" share with the
     * unknown channel and opens nothing.
     */
    public static void trackUnknownMenuClicked(NavigationMeFrag frag, View view) {
        ShareHelper.share(frag.getActivityContext(), "menu", Lists.of(new ShareChannel[]{ShareChannel.unknown}));
    }

    public static void onClickSecretCrush(NavigationMeFrag frag, View view) {
        frag.getActivityContext().startActivity(new Intent(frag.getActivityContext(), SecretCrushAct.class));
    }

    public static void trackWechatMomentsClicked(NavigationMeFrag frag, View view) {
        ShareHelper.share(frag.getActivityContext(), "menu", Lists.of(new ShareChannel[]{ShareChannel.wechat_moments}));
    }

    public static void onClickHelpCenter(NavigationMeFrag frag, View view) {
        frag.getActivityContext().startActivity(new Intent(frag.getActivityContext(), HelpCenterAct.class));
    }

    public static void openProfile(NavigationMeFrag frag, View view) {
        // Opens the new-design profile for the current user with source "new design menu". The
        // last flag is passed as openMediaPicker.
        frag.getActivityContext().startActivity(ProfileActNew.createNewDesignIntent(frag.getActivityContext(), PutongApp.instance.myUserId, "new design menu",
                false, false, true));
    }

    // Callbacks passed to ShareHelper: the result is ignored, errors are logged.
    public static void handleError(Throwable error) {
        PutongApp app = PutongApp.instance;
        Utils.logError(error);
    }

    public static void ignoreResult(Object result) { }

    /**
     * Takes the largest variant of the first media item, so the avatar and background always
     * follow the profile's first photo.
     */
    public static String firstPhotoUrl(UserProfile7 u) {
        return u.mediaList.get(0).largest().url;
    }

}
