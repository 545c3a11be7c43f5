/*
 * Profile screen variant that enlarges the header, shows extra sections and wires them to photo
 * album, fans, likers and wallet screens. The constructor subscribes to the session's UserLimits
 * stream, maps each value to an Integer and hands it to a consumer built with this fragment.
 * updateLikeCount renders such a count in headerExtraContainer. createView and bindClickListeners
 * check the same UI flag, so the menu row is either both shown and bound or neither. The static
 * methods take the fragment explicitly, which lets the listener objects built with this route
 * clicks into it.
 */
package com.p1.mobile.putong.newui.profile;

import android.content.Intent;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import com.p1.mobile.android.app.ObservableSupplier;
import com.p1.mobile.android.app.BindingOnSubscribe;
import com.p1.mobile.putong.newui.live.livegift.LiveWalletAct;
import com.p1.mobile.putong.newui.photoalbum.PhotoAlbumActivitiesAct;
import com.p1.mobile.putong.newui.photoalbum.PhotoAlbumFansAct;
import com.p1.mobile.putong.newui.photoalbum.PhotoAlbumFeedAct;
import com.p1.mobile.putong.ui.vip.LikersAct;

import app.model.DateUtils2;
import app.model.DisplayUtils;
import app.model.PickCardFactory;
import app.model.ProfileFollowUI10ClickListener;
import app.model.ProfileFollowUI10ClickListenerA;
import app.model.ProfileFollowUI10ClickListenerB;
import app.model.ProfileFollowUI10ClickListenerC;
import app.model.ProfileFollowUI10ClickListenerD;
import app.model.ProfileFollowUI10ClickListenerE;
import app.model.ProfileFollowUI10ClickListenerF;
import app.model.ProfileFollowUI10IntConsumer;
import app.model.ProfileFollowUI10ResultMapper;
import app.model.PutongApp;
import app.model.ResponseAction;
import app.model.UserLimits;
import app.model.UserSession;
import app.model.UiExperiment;
import app.model.ViewUtils;
import app.model.dWe;
import app.model.dXc;
import app.model.dXg;
import app.model.dXr;
import app.model.dZw;

public class ProfileFollowUI10Frag extends ProfileFrag {

    /**
     * refreshLikeCount appends the same text as a literal, so editing this field alone does not
     * change the shown label.
     */
    private final String likeSuffix = "人喜欢了你";


    public ProfileFollowUI10Frag() {
        // observe the user's limits, map them to a count and hand it to the header
        UserSession session = PutongApp.userSession;
        // ResponseAction is built with the session to produce the UserLimits stream. That stream
        // is wrapped together with this fragment by ObservableSupplier and BindingOnSubscribe,
        // mapped by ProfileFollowUI10ResultMapper and lifted through dXr before the consumer
        // subscribes. All of this happens at construction, before any view exists.
        dWe<UserLimits> limitsStream = session.matchSubject.ʻॱ(new ResponseAction(session));
        ObservableSupplier boundSource = new ObservableSupplier(this, limitsStream);
        dWe boundStream = dWe.ˎ(new BindingOnSubscribe(this, boundSource));
        ProfileFollowUI10ResultMapper mapper = ProfileFollowUI10ResultMapper.INSTANCE;
        dXg mapSubscribe = new dXg<>(boundStream, mapper);
        dWe mappedStream = new dWe<>(dZw.ˊ(mapSubscribe));
        dXr operator = dXr.Gs();
        dXc liftSubscribe = new dXc<>(mappedStream.jWN, operator);
        new dWe<>(dZw.ˊ(liftSubscribe)).ॱˋ(new ProfileFollowUI10IntConsumer(this));
    }

    @Override
    public final View createView(LayoutInflater inflater, ViewGroup group) {
        View view = super.createView(inflater, group);
        // These visibility changes run after super has built the view, so they override its
        // defaults.
        ViewUtils.setVisible(this.headerExtraContainer, true);
        ViewUtils.setVisible(this.photoRow, true);
        ViewUtils.setVisible(this.likesRow, false);
        ViewUtils.setVisible(this.likersContainer, true);
        ViewUtils.setVisible(this.footerContainer, true);
        if (UiExperiment.isDisabledFlagA()) {
            ViewUtils.setVisible(this.menuRowContainer, true);
        }

        this.shareIcon.setImageResource(2131231622);
        ViewGroup.LayoutParams headerParams = this.headerLayout.getLayoutParams();
        // The header becomes 304dp tall, the avatar sits 84dp from the top, and the name row's top
        // padding becomes 19dp while its other paddings keep their current values.
        headerParams.height = DisplayUtils.dpToPx(304.0F);
        this.headerLayout.setLayoutParams(headerParams);
        RelativeLayout.LayoutParams avatarParams = (RelativeLayout.LayoutParams) this.avatarContainer.getLayoutParams();
        avatarParams.topMargin = DisplayUtils.dpToPx(84.0F);
        this.avatarContainer.setLayoutParams(avatarParams);
        int paddingLeft = this.nameRow.getPaddingLeft();
        int paddingRight = this.nameRow.getPaddingRight();
        int paddingBottom = this.nameRow.getPaddingBottom();
        this.nameRow.setPadding(paddingLeft, DisplayUtils.dpToPx(19.0F), paddingRight, paddingBottom);
        return view;
    }

    @Override
    public final void onViewReady(Bundle bundle) {
        super.onViewReady(bundle);
        // Bounds are set to the intrinsic size because setCompoundDrawables, unlike its
        // WithIntrinsicBounds form, does not draw a drawable that has no bounds.
        BitmapDrawable drawable = new BitmapDrawable(this.getHostActivity().getResources(),
                BitmapFactory.decodeResource(this.getHostActivity().getResources(), 2131231339));
        drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
        this.bioText.setCompoundDrawables(null, null, drawable, null);
        this.bioText.setCompoundDrawablePadding(DisplayUtils.dpToPx(4.0F));
    }

    @Override
    protected final void bindClickListeners() {
        super.bindClickListeners();
        ViewUtils.bindClick(this.headerExtraContainer, new ProfileFollowUI10ClickListener(this));
        ViewUtils.bindClick(this.footerContainer, new ProfileFollowUI10ClickListenerE(this));
        ViewUtils.bindClick(this.photoSlot1, new ProfileFollowUI10ClickListenerD(this));
        ViewUtils.bindClick(this.likersContainer, new ProfileFollowUI10ClickListenerA(this));
        ViewUtils.bindClick(this.photoSlot2, new ProfileFollowUI10ClickListenerC(this));
        ViewUtils.bindClick(this.photoSlot3, new ProfileFollowUI10ClickListenerB(this));
        if (UiExperiment.isDisabledFlagA()) {
            ViewUtils.bindClick(this.menuRowContainer, new ProfileFollowUI10ClickListenerF(this));
        }

    }

    @Override
    public final void onShareClicked(View view) {
        // With no current match or a seeLimit count of zero or below, for example 0,
        // PickCardFactory opens the likers page with source "personalInfo". A positive count opens
        // LikersAct directly.
        if (PutongApp.userSession.currentMatch == null || PutongApp.userSession.currentMatch.seeLimit.count <= 0) {
            PickCardFactory.showLikersPage(this.getHostActivity(), "personalInfo");
        } else {
            this.startActivity(new Intent(this.getHostActivity(), LikersAct.class));
        }

    }

    @Override
    protected final void refreshLikeCount() {
        // minLikeCount only grows. For example, with a minimum of 5 and a likeCount of 3, the
        // value stays 5; a null likeCount leaves it unchanged.
        if (this.userInfo.stats.likeCount != null && this.userInfo.stats.likeCount > this.minLikeCount) {
            this.minLikeCount = this.userInfo.stats.likeCount;
        }

        this.helpText.setText(String.valueOf(this.minLikeCount) + "人喜欢了你");
        // The subtitle shows only from 3 likes upward.
        ViewUtils.setVisible(this.subtitleText, this.minLikeCount >= 3L);
    }

    @Override
    protected final void onExtraRefresh() {
        // This dereferences stats.pictures and stats.likeStats.summary without null checks.
        this.photoView1.setText(DateUtils2.formatCount(this.userInfo.stats.pictures.count));
        this.photoView2.setText(DateUtils2.formatCount(this.userInfo.stats.likeStats.summary.total));
        this.likeAvatar1.setText(DateUtils2.formatCount(this.userInfo.stats.likeStats.summary.recent));
        // A null or empty description shows a default string resource instead.
        if (!TextUtils.isEmpty(this.userInfo.description)) {
            this.bioText.setText(this.userInfo.description);
        } else {
            this.bioText.setText(2131689472);
        }

    }

    public static Integer getFollowerCount(UserLimits limits) {
        // This returns limits.activities.count and throws if activities is null.
        return limits.activities.count;
    }

    public static void updateLikeCount(ProfileFollowUI10Frag frag, Integer count) {
        // count is unboxed here, so a null count throws NullPointerException. Zero shows a fixed
        // label in white at about half opacity (alpha 0x80); any other count is formatted into a
        // template in opaque white.
        if (count == 0) {
            frag.headerExtraContainer.setBackgroundResource(2131232491);
            frag.ageText.setText(2131691205);
            frag.ageText.setTextColor(Color.parseColor("#80ffffff"));
        } else {
            frag.headerExtraContainer.setBackgroundResource(2131233081);
            frag.ageText.setText(String.format(frag.getString(2131691206), DateUtils2.formatNumber(count)));
            frag.ageText.setTextColor(Color.parseColor("#ffffff"));
        }

    }


    public  static void openPhotoAlbum(ProfileFollowUI10Frag frag, View view) {
        // This is started for a result, so the fragment's result callback receives request code
        // 72.
        frag.startActivityForResult(PhotoAlbumActivitiesAct.newIntent(frag.getHostActivity(), PhotoAlbumActivitiesAct.ACTIVITIES_FROM, true, false, false), 72);
    }
    public static void openSecretCrush(ProfileFollowUI10Frag frag, View view) {
        // This is started through the host activity, not the fragment, so the fragment gets no
        // result callback.
        frag.getHostActivity().startActivity(new Intent(frag.getHostActivity(), SecretCrushAct.class));
    }
    public static void openPhotoFeed(ProfileFollowUI10Frag frag, View view) {
        // The feed is opened for the signed-in account's id, not for the profile being shown.
        frag.startActivity(PhotoAlbumFeedAct.newIntent(frag.getHostActivity(), PutongApp.accountManager.getUserId(), "my_tab", -1, 2));
    }
    public static void onLikersClick(ProfileFollowUI10Frag frag, View view) {
        // This reuses onShareClicked's check on the current match's seeLimit.
        frag.onShareClicked(view);
    }
    public static void openFansList(ProfileFollowUI10Frag frag, View view) {
        // This opens the same activity as openFollowingList, differing only in the "fans" list
        // type.
        frag.startActivity(PhotoAlbumFansAct.newIntent(frag.getHostActivity(), "fans", false));
    }
    public static void openFollowingList(ProfileFollowUI10Frag frag, View view) {
        frag.startActivity(PhotoAlbumFansAct.newIntent(frag.getHostActivity(), "following", false));
    }
    public static void openWallet(ProfileFollowUI10Frag frag, View view) {
        // The context comes from getContext() here, not from the host activity.
        frag.startActivity(LiveWalletAct.createIntent(frag.getContext()));
    }
}
