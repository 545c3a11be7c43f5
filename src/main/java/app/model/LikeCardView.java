/*
 * Shows a likers card with a title, up to three avatar slots, a hint and a description, filled
 * from a triple of (user, like counts, perk limit). bindLikersInfo picks the texts and calls
 * refreshLikers, which either draws one static image or subscribes to the likers list.
 * showLikerAvatars loads one to three avatars, sharp or blurred. onCardClick opens the likers
 * screen, or opens the purchase screen and then refetches limits. The static helpers take the card
 * as an argument, and they rely on onFinishInflate having set the view fields first.
 */
package app.model;

import android.content.Context;
import android.content.Intent;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.p1.mobile.android.app.Act;
import com.p1.mobile.putong.R;
import com.p1.mobile.putong.app.PutongAct;
import com.p1.mobile.putong.ui.main.MainAct;
import com.p1.mobile.putong.ui.main.MainBaseAct;
import com.p1.mobile.putong.ui.vip.LikersAct;

import java.util.List;
import rx.Observable;
import rx.internal.operators.NotificationLite;
import rx.internal.operators.OnSubscribeFilter;

public class LikeCardView extends TouchScrollView {
    public EmoticonTextView titleView;
    public ZoomLayout firstAvatar;
    public ZoomLayout secondAvatar;
    public ZoomLayout thirdAvatar;
    public EmoticonTextView hintView;
    public EmoticonTextView descView;
    public LinearLayout contentLayout;
    /**
     * Set to this card in onFinishInflate; it is null until then.
     */
    public LikeCardView selfView;

    public LikeCardView(Context context) {
        super(context);
    }

    public LikeCardView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
    }

    public LikeCardView(Context context, AttributeSet attributeSet, int i) {
        super(context, attributeSet, i);
    }

    @Override
    protected void onFinishInflate()  {
        super.onFinishInflate();
        selfView = this;
        // Every view is found by position. Child 0 is the content layout. Its child 1 holds the
        // three avatars at indices 0 to 2, and its indices 0, 2 and 3 are the title, hint and
        // description. Reordering the layout breaks these casts.
        this.contentLayout = (LinearLayout)this.getChildAt(0);
        this.titleView = (EmoticonTextView)((ViewGroup)this.getChildAt(0)).getChildAt(0);
        this.firstAvatar = (ZoomLayout)((ViewGroup)((ViewGroup)this.getChildAt(0)).getChildAt(1)).getChildAt(0);
        this.secondAvatar = (ZoomLayout)((ViewGroup)((ViewGroup)this.getChildAt(0)).getChildAt(1)).getChildAt(1);
        this.thirdAvatar = (ZoomLayout)((ViewGroup)((ViewGroup)this.getChildAt(0)).getChildAt(1)).getChildAt(2);
        this.hintView = (EmoticonTextView)((ViewGroup)this.getChildAt(0)).getChildAt(2);
        this.descView = (EmoticonTextView)((ViewGroup)this.getChildAt(0)).getChildAt(3);
    }

    /**
     * Picks the opposite-gender tip image from the current profile, which must be non-null;
     * useDetailGender chooses between the nested Gender2 field and the top-level Gender. A female
     * profile gets ic_picks_tips_boy, and any other value, null included, gets the girl image.
     */
    static int getAvatarPlaceholder() {
        UserProfile7 profile = PutongApp.userSession.eventBus.getCurrentProfile();
        boolean flag = ProfileConfig.useDetailGender()
                ? profile.profile.gender != Gender2.female
                : profile.gender != Gender.female;
        return flag ? R.drawable.ic_picks_tips_girl: R.drawable.ic_picks_tips_boy;
    }

    /**
     * i is the like count, and b is true when the perk limit has uses left (see bindLikersInfo).
     * When i is zero or less, one static image shows: the letter icon if b, otherwise the gender
     * placeholder. Otherwise the likers list is observed, and results go with b to
     * HostFlagConsumer while errors go to ThrowableLogActionC.
     */
    final void refreshLikers(int i, boolean b) {
        // The background is reset on every call because the empty branch clears it when b is true.
        firstAvatar.setBackground(getResources().getDrawable(R.drawable.pt_shap_pick_tips_avator_bkg));
        if (i <= 0) {
            ViewUtils.setVisible(firstAvatar, true);
            ViewUtils.setVisible(secondAvatar, false);
            ViewUtils.setVisible(thirdAvatar, false);
            ImageLoader2.loadResourceImage(firstAvatar, b?R.drawable.ic_picks_tips_letter: getAvatarPlaceholder(), true);
            if(b) {
                firstAvatar.setBackground(null);
            }
        } else {

            // The context must be a PutongAct; any other Context throws ClassCastException here.
            PutongAct act = (PutongAct)this.getContext();
            Observable<List<UserProfile7>> ob = PutongApp.userSession.notifyManager.observeLikers();
            DataCallable call = new DataCallable(ob);
            act.bindObservable(call, true)
                    .subscribe(new HostFlagConsumer(this, b), ThrowableLogActionC.INSTANCE);
        }
    }

    /**
     * Packs (user, counts, perk limit) in that order; bindLikersInfo reads second as CountSnapshot
     * and third as RateLimit3, so the order must stay.
     */
    static Triple createLikersTriple(UserProfile7 user, ResponseTypes.CountSnapshot summary, RateLimit3 privilege) {
        return new Triple<>(user, summary, privilege);
    }

    // Outside the main screen the card always counts as visible
    static Boolean isOnRightPage(LikeCardView view, Triple triple) {
        boolean visible;
        PutongAct act = (PutongAct) view.getContext();
        if (act instanceof MainAct) {
            // Reads the latest tab through NotificationLite; only MainTab.right counts as visible,
            // and a null page value also gives false.
            Object latest = NotificationLite.next(((MainAct) act).pageSubject.getValue());
            if ((NotificationLite.isNext(latest) ? NotificationLite.getValue(latest) : null) != MainBaseAct.MainTab.right) {
                visible = false;
            } else {
                visible = true;
            }
        } else {
            visible = true;
        }
        return visible;
    }

    /**
     * A null limit, or one with no uses left, counts as no perk. Example: remaining 0, likeCount
     * 5, first liker aged 23 and male gives the formatted count title, a description with 23, a
     * fake distance and the male word, then refreshLikers(5, false).
     */
    static void bindLikersInfo(LikeCardView view, Triple triple) {
        int count = ((ResponseTypes.CountSnapshot) triple.second).likeCount;
        UserProfile7 user = CollectionUtils.firstOrNull(((ResponseTypes.CountSnapshot) triple.second).likers);
        RateLimit3 privilege = (RateLimit3) triple.third;
        if (privilege != null && privilege.remaining > 0) {
            if (count != 0 && user != null) {
                view.titleView.setText(String.format("%s人喜欢了我！", CountFormatter.formatCount(count)));
                view.descView.setText(String.format("有个%s岁的%s！正想被你撩，快和TA配对吧！",
                        user.age, user.gender == Gender.male ? "帅哥" : "美女"));
                view.refreshLikers(count, true);
            } else {
                view.titleView.setText("喜欢我的人");
                view.descView.setText("喜欢你的人都划过了，暂无新喜欢。\n快去滑卡，右滑越多，配对越多！");
                // Here count may still be non-zero with an empty liker list, in which case
                // refreshLikers starts the subscription. With count 0, the letter icon shows
                // without its background.
                view.refreshLikers(count, true);
            }
        } else if (count != 0 && user != null) {
            view.titleView.setText(String.format("%s人喜欢了我！", CountFormatter.formatCount(count)));
            EmoticonTextView desc = view.descView;
            Object[] args = new Object[3];
            args[0] = user.age;
            // FakeDistanceManager is created lazily on first use here, then shared through its
            // static field.
            if (FakeDistanceManager.instance == null) {
                FakeDistanceManager.instance = new FakeDistanceManager();
            }
            args[1] = FakeDistanceManager.instance.getFakeDistance(user.id);
            args[2] = user.gender == Gender.male ? "帅哥" : "美女";
            desc.setText(String.format("有个%s岁，距离你只有%s米的%s！正想被你撩，快和ta配对吧！",
                    args));
            view.refreshLikers(count, false);
        } else {
            view.titleView.setText("查看谁喜欢我");
            view.descView.setText("获取查看谁喜欢我特权，立即和喜欢你的人配对");
            // Zero is passed whatever the count, so only the gender placeholder shows.
            view.refreshLikers(0, false);
        }
    }

    /**
     * Optionally reloads likers, then routes the click. With no limits loaded it shows a toast.
     * With no perk uses and either no summary, no likes, or both free-view and preview tests off,
     * it opens the purchase screen. Any other case opens LikersAct. Example: remaining 0,
     * likeCount 3, preview enabled goes straight to LikersAct.
     */
    static void onCardClick(LikeCardView view, View clicked) {
        if (NetworkUtil.isConnected(PutongApp.context) && LikersGuide.shouldSync()) {
            // The reload runs only when online and when LikersGuide.shouldSync allows it;
            // lastCheck records the time of this reload.
            PutongApp.userSession.notifyManager.lastCheck.set(PutongApp.clock.now());
            PutongApp.userSession.notifyManager.reloadLikers();
        }
        UserLimits limits = PutongApp.userSession.userLimits;
        if (limits == null) {
            ToastUtil.showMessage(2131690152);
        } else {
            ResponseTypes.CountSnapshot summary = PutongApp.userSession.notifyManager.sourceSubject.getValue();
            // && binds tighter than ||, so the two test flags matter only together: one enabled is
            // enough to skip the purchase screen when likes exist. likersPrivilege must be
            // non-null here.
            if (limits.likersPrivilege.remaining <= 0 && (summary == null || summary.likeCount <= 0 || !AbTestUtils.isLikersFreeViewEnabled() && !AbTestUtils.isLikersPreviewEnabled())) {
                VipHelper.openSeePurchase((PutongAct) view.getContext(), "chatTab");
                Act context = (PutongAct) view.getContext();
                UserSession session = PutongApp.userSession;
                // After the prompt, limits are fetched again. Only the first result that passes
                // hasPrivilege reaches onPrivilegeLoaded.
                Observable<UserLimits> limitsObservable = session.limitsRepository.fetch(new LimitsLoader(session));
                Observable bound = context.bindObservable(new DataCallable(limitsObservable), true);
                ValueMapperD privilegeFilter = ValueMapperD.INSTANCE;
                OnSubscribeFilter filter = new OnSubscribeFilter<>(bound, privilegeFilter);
                Observable.unsafeCreate(filter).take(1).subscribe(HostActionConsumer.INSTANCE);
            } else {
                ((PutongAct) view.getContext())
                        .startActivity(new Intent((PutongAct) view.getContext(), LikersAct.class));
            }
        }
    }

    // Blurred avatars unless the likers may be shown in full
    static void showLikerAvatars(LikeCardView view, boolean b, List list) {
        // list must hold at least one liker, each with a non-empty mediaList. One or two entries
        // show that many avatars. Any other size takes the last branch, which reads indices 0 to 2
        // and ignores the rest. Images are requested at 42dp.
        if (list.size() == 1) {
            ViewUtils.setVisible(view.firstAvatar, true);
            ViewUtils.setVisible(view.secondAvatar, false);
            ViewUtils.setVisible(view.thirdAvatar, false);
            if (b) {
                PutongApp.imageLoader.load(view.firstAvatar, ((UserProfile7) list.get(0)).mediaList.get(0).urlBuilder().size(DisplayUtils.dpToPx(42.0F)).build());
            } else {
                ImageLoader.loadBlurred(view.firstAvatar, ((UserProfile7) list.get(0)).mediaList.get(0).urlBuilder().size(DisplayUtils.dpToPx(42.0F)).build(), 1, 40);
            }
        } else if (list.size() == 2) {
            ViewUtils.setVisible(view.firstAvatar, true);
            ViewUtils.setVisible(view.secondAvatar, true);
            ViewUtils.setVisible(view.thirdAvatar, false);
            if (b) {
                PutongApp.imageLoader.load(view.firstAvatar, ((UserProfile7) list.get(0)).mediaList.get(0).urlBuilder().size(DisplayUtils.dpToPx(42.0F)).build());
                PutongApp.imageLoader.load(view.secondAvatar, ((UserProfile7) list.get(1)).mediaList.get(0).urlBuilder().size(DisplayUtils.dpToPx(42.0F)).build());
            } else {
                ImageLoader.loadBlurred(view.firstAvatar, ((UserProfile7) list.get(0)).mediaList.get(0).urlBuilder().size(DisplayUtils.dpToPx(42.0F)).build(), 1, 40);
                ImageLoader.loadBlurred(view.secondAvatar, ((UserProfile7) list.get(1)).mediaList.get(0).urlBuilder().size(DisplayUtils.dpToPx(42.0F)).build(), 1, 40);
            }
        } else {
            ViewUtils.setVisible(view.firstAvatar, true);
            ViewUtils.setVisible(view.secondAvatar, true);
            ViewUtils.setVisible(view.thirdAvatar, true);
            if (b) {
                PutongApp.imageLoader.load(view.firstAvatar, ((UserProfile7) list.get(0)).mediaList.get(0).urlBuilder().size(DisplayUtils.dpToPx(42.0F)).build());
                PutongApp.imageLoader.load(view.secondAvatar, ((UserProfile7) list.get(1)).mediaList.get(0).urlBuilder().size(DisplayUtils.dpToPx(42.0F)).build());
                PutongApp.imageLoader.load(view.thirdAvatar, ((UserProfile7) list.get(2)).mediaList.get(0).urlBuilder().size(DisplayUtils.dpToPx(42.0F)).build());
            } else {
                ImageLoader.loadBlurred(view.firstAvatar, ((UserProfile7) list.get(0)).mediaList.get(0).urlBuilder().size(DisplayUtils.dpToPx(42.0F)).build(), 1, 40);
                ImageLoader.loadBlurred(view.secondAvatar, ((UserProfile7) list.get(1)).mediaList.get(0).urlBuilder().size(DisplayUtils.dpToPx(42.0F)).build(), 1, 40);
                ImageLoader.loadBlurred(view.thirdAvatar, ((UserProfile7) list.get(2)).mediaList.get(0).urlBuilder().size(DisplayUtils.dpToPx(42.0F)).build(), 1, 40);
            }
        }
    }

    static Boolean hasPrivilege(UserLimits limits) {
        // A null limits object counts as no perk.
        return limits != null && limits.likersPrivilege.remaining > 0;
    }

    static void onPrivilegeLoaded(UserLimits limits) {
        // The loaded limits are not read; reaching here only triggers a likers reload.
        PutongApp.userSession.notifyManager.reloadLikers();
    }

    /** The likers triple of the moments banner: the user, the like counts and the perk limit. */
    static Triple access$9000(UserProfile7 user, ResponseTypes.CountSnapshot counts, RateLimit3 privilege) {
        // Same order as createLikersTriple, so either result can feed bindLikersInfo.
        return new Triple<>(user, counts, privilege);
    }

    static void access$12900(LikeCardView view, boolean b, List list) {
        showLikerAvatars(view, b, list);
    }

    static Boolean access$14200(UserLimits limits) {
        return hasPrivilege(limits);
    }

    static void access$14700(UserLimits limits) {
        onPrivilegeLoaded(limits);
    }

    static void access$11500(LikeCardView view, View clicked) {
        onCardClick(view, clicked);
    }

    static void access$10800(LikeCardView view, Triple triple) {
        bindLikersInfo(view, triple);
    }

    static Boolean access$10500(LikeCardView view, Triple triple) {
        return isOnRightPage(view, triple);
    }
}
