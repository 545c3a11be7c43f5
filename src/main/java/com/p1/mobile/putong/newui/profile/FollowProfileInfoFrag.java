/*
 * Shows one user's profile details in a scrolling fragment. onPreCreateView reads the user id and
 * flags from the arguments, createView finds each view by its child position, and bindProfile
 * fills the views once the data arrives. buildDataSource combines four sources into one stream:
 * the profile for userId, the current account's profile, verification info and cached cards. The
 * last two emit null when they do not apply. bindProfile stores profile and viewerProfile, sets
 * the action button's text and click handler, and fills the school or work fields. It then runs
 * updateTags and updateItems before deciding which rows stay visible. The static helpers get the
 * fragment or their values as arguments rather than reading any instance of their own.
 */
package com.p1.mobile.putong.newui.profile;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.v4.widget.NestedScrollView;
import android.text.Html;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.p1.mobile.putong.R;
import com.p1.mobile.android.app.BindingOnSubscribe;
import com.p1.mobile.putong.app.PutongFrag;
import com.p1.mobile.putong.ui.vip.VipAct;

import java.util.ArrayList;
import java.util.List;

import app.model.AccountInfo;
import app.model.BasicLinearLayout;
import app.model.CacheOperator;
import app.model.ColorArrayApplier;
import app.model.ColorUtils2;
import app.model.CollectionUtils;
import app.model.ContainerView;
import app.model.DateUtils2;
import app.model.DimensionUtil;
import app.model.DisplayUtils;
import app.model.DrawableLoader;
import app.model.DualTextLayout;
import app.model.EmoticonTextView;
import app.model.AbTestUtils;
import app.model.FeatureToggles;
import app.model.FollowClickHandler;
import app.model.FollowProfileInfoBinder;
import app.model.FollowProfileInfoClickFirst;
import app.model.FollowProfileInfoClickSecond;
import app.model.FollowProfileInfoClickThird;
import app.model.FollowProfileInfoItemsFilter;
import app.model.FollowProfileInfoItemsMapper;
import app.model.FollowProfileInfoPairMapper;
import app.model.FollowProfileSupplier;
import app.model.GestureTracker;
import app.model.Label;
import app.model.ListPairCombiner;
import app.model.LoginType;
import app.model.PickCardFactory;
import app.model.ProfileInfoView;
import app.model.ProfileZipper;
import app.model.PutongApp;
import app.model.SelectionMapperA;
import app.model.SelectionMapperB;
import app.model.SpannableTextView;
import app.model.SurveyAnswer;
import app.model.TextLabelUpdater;
import app.model.Triple;
import app.model.UserProfile6;
import app.model.UserProfile7;
import app.model.ViewUtils;
import rx.Observable;
import rx.internal.operators.OnSubscribeLift;

public class FollowProfileInfoFrag extends PutongFrag implements ProfileInfoView, app.model.ScrollableFrag
{

    /**
     * Filled in createView by child index and written in bindProfile, so they are null until the
     * view exists.
     */
    public EmoticonTextView labelView, valueView, headlineView, introView, bioView;
    public GestureTracker actionButton;
    public EmoticonTextView descriptionView;
    public SpannableTextView tagGroupView;
    public SpannableTextView interestsView;
    public SpannableTextView musicView;
    public SpannableTextView sportsView;
    public SpannableTextView movieView;
    public SpannableTextView hobbiesView;
    public SpannableTextView bookView;
    public ContainerView avatarView;
    public EmoticonTextView actionTextView;
    /**
     * Set from the "user_id" argument in onPreCreateView; buildDataSource and updateItems read it
     * afterwards.
     */
    private String userId;
    public BasicLinearLayout interestRow;
    public BasicLinearLayout tagRow;
    public BasicLinearLayout descriptionRow;
    public BasicLinearLayout tagsRow;
    public BasicLinearLayout itemContainer;
    public EmoticonTextView emptyView;
    public NestedScrollView scrollView;
    public BasicLinearLayout sectionRow;
    public ContainerView sectionView;
    public View footerView;
    /**
     * True when the shown user is the logged-in account. It chooses the data sources in
     * buildDataSource, the action button branch in bindProfile, and whether updateTags compares
     * tags at all.
     */
    private boolean isSelf;
    public EmoticonTextView commonTagsView;
    public EmoticonTextView tagsSummaryView;
    public SpannableTextView tagsListView;
    public BasicLinearLayout infoRow;
    public EmoticonTextView hintView;
    /**
     * Assigned from the first element of the combined triple in bindProfile; its fields fill the
     * views.
     */
    public UserProfile7 profile;
    /**
     * Assigned from the second element of the triple. updateTags compares tags against it and
     * reads its login type; bindProfile reads its membership and premium flags.
     */
    public UserProfile7 viewerProfile;

    private boolean isEdit = false;

    private boolean showButtons = false;

    private String fromPage;
    public EmoticonTextView infoView;

    /**
     * The keys written here must match the ones onPreCreateView reads. "is_edit" and "from" are
     * not set here, so they read as false and null.
     */
    public static FollowProfileInfoFrag newInstance(final String userId, final boolean showButtons) {
        FollowProfileInfoFrag frag = new FollowProfileInfoFrag();
        Bundle args = new Bundle();
        args.putString("user_id", userId);
        args.putBoolean("show_buttons", showButtons);
        frag.setArguments(args);
        return frag;
    }

    /**
     * Subscribes in the constructor, before any view exists. The binder therefore has to cope with
     * views that createView has not yet assigned.
     */
    public FollowProfileInfoFrag() {
        // Loads the profile data and binds it to the views.
        FollowProfileSupplier supplier = new FollowProfileSupplier(this);
        Observable.create(new BindingOnSubscribe(this, supplier)).subscribe(new FollowProfileInfoBinder(this));
    }

    @Override
    public final void onPreCreateView(Bundle savedInstanceState) {
        // Runs before createView. Everything computed here must be ready before buildDataSource or
        // bindProfile reads isSelf or userId.
        userId = getArguments().getString("user_id");
        isSelf = userId.equals(PutongApp.accountManager.getUserId());
        // Bundle.getBoolean returns false when the key is absent, so a fragment made by
        // newInstance is never in edit mode.
        isEdit = getArguments().getBoolean("is_edit");
        showButtons = getArguments().getBoolean("show_buttons");
        fromPage = getArguments().getString("from");
    }

    @Override
    public final View createView(LayoutInflater inflater, ViewGroup parent) {
        // Every lookup below depends on the exact child order of this layout. Moving a child
        // shifts the indices, and a cast would then throw ClassCastException or return the wrong
        // view. The root is the scroll view; its child 0 holds rows 0 to 8: header, description,
        // tags, info, section, interests, tag categories, answer items and footer.
        View root = inflater.inflate(2131427530, parent, false);
        scrollView = (NestedScrollView) root;
        // The header row itself acts as the action button. Its first child is the avatar, and its
        // second child holds the action text and the info text.
        actionButton = (GestureTracker) ((ViewGroup) ((ViewGroup) root).getChildAt(0)).getChildAt(0);
        avatarView = (ContainerView) ((ViewGroup) ((ViewGroup) ((ViewGroup) root).getChildAt(0)).getChildAt(0)).getChildAt(0);
        actionTextView = (EmoticonTextView) ((ViewGroup) ((ViewGroup) ((ViewGroup) ((ViewGroup) root).getChildAt(0)).getChildAt(0)).getChildAt(1)).getChildAt(0);
        infoView =  (EmoticonTextView)((ViewGroup)((ViewGroup)((ViewGroup) ((ViewGroup) root).getChildAt(0)).getChildAt(0)).getChildAt(1)).getChildAt(1);
        descriptionRow = (BasicLinearLayout) ((ViewGroup) ((ViewGroup) root).getChildAt(0)).getChildAt(1);
        descriptionView = (EmoticonTextView) ((ViewGroup) ((ViewGroup) ((ViewGroup) root).getChildAt(0)).getChildAt(1)).getChildAt(1);
        tagsRow = (BasicLinearLayout) ((ViewGroup) ((ViewGroup) root).getChildAt(0)).getChildAt(2);
        commonTagsView = (EmoticonTextView) ((ViewGroup) ((ViewGroup) ((ViewGroup) root).getChildAt(0)).getChildAt(2)).getChildAt(1);
        tagsSummaryView = (EmoticonTextView) ((ViewGroup) ((ViewGroup) ((ViewGroup) root).getChildAt(0)).getChildAt(2)).getChildAt(2);
        tagsListView = (SpannableTextView) ((ViewGroup) ((ViewGroup) ((ViewGroup) root).getChildAt(0)).getChildAt(2)).getChildAt(3);
        infoRow = (BasicLinearLayout) ((ViewGroup) ((ViewGroup) root).getChildAt(0)).getChildAt(3);
        labelView = (EmoticonTextView) ((ViewGroup) ((ViewGroup) ((ViewGroup) root).getChildAt(0)).getChildAt(3)).getChildAt(1);
        hintView = (EmoticonTextView) ((ViewGroup) ((ViewGroup) ((ViewGroup) root).getChildAt(0)).getChildAt(3)).getChildAt(2);
        valueView = (EmoticonTextView) ((ViewGroup) ((ViewGroup) ((ViewGroup) root).getChildAt(0)).getChildAt(3)).getChildAt(3);
        headlineView = (EmoticonTextView) ((ViewGroup) ((ViewGroup) ((ViewGroup) root).getChildAt(0)).getChildAt(3)).getChildAt(4);
        introView = (EmoticonTextView) ((ViewGroup) ((ViewGroup) ((ViewGroup) root).getChildAt(0)).getChildAt(3)).getChildAt(5);
        bioView = (EmoticonTextView) ((ViewGroup) ((ViewGroup) ((ViewGroup) root).getChildAt(0)).getChildAt(3)).getChildAt(6);
        sectionRow = (BasicLinearLayout) ((ViewGroup) ((ViewGroup) root).getChildAt(0)).getChildAt(4);
        sectionView = (ContainerView) ((ViewGroup) ((ViewGroup) ((ViewGroup) root).getChildAt(0)).getChildAt(4)).getChildAt(0);
        interestRow = (BasicLinearLayout) ((ViewGroup) ((ViewGroup) root).getChildAt(0)).getChildAt(5);
        interestsView = (SpannableTextView) ((ViewGroup) ((ViewGroup) ((ViewGroup) root).getChildAt(0)).getChildAt(5)).getChildAt(1);
        tagRow = (BasicLinearLayout) ((ViewGroup) ((ViewGroup) root).getChildAt(0)).getChildAt(6);
        // The six category views sit at children 1 to 6 of row 6. bindProfile relies on this when
        // it counts visible children of tagRow.
        hobbiesView = (SpannableTextView) ((ViewGroup) ((ViewGroup) ((ViewGroup) root).getChildAt(0)).getChildAt(6)).getChildAt(1);
        tagGroupView = (SpannableTextView) ((ViewGroup) ((ViewGroup) ((ViewGroup) root).getChildAt(0)).getChildAt(6)).getChildAt(2);
        sportsView = (SpannableTextView) ((ViewGroup) ((ViewGroup) ((ViewGroup) root).getChildAt(0)).getChildAt(6)).getChildAt(3);
        bookView = (SpannableTextView) ((ViewGroup) ((ViewGroup) ((ViewGroup) root).getChildAt(0)).getChildAt(6)).getChildAt(4);
        musicView = (SpannableTextView) ((ViewGroup) ((ViewGroup) ((ViewGroup) root).getChildAt(0)).getChildAt(6)).getChildAt(5);
        movieView = (SpannableTextView) ((ViewGroup) ((ViewGroup) ((ViewGroup) root).getChildAt(0)).getChildAt(6)).getChildAt(6);
        itemContainer = (BasicLinearLayout) ((ViewGroup) ((ViewGroup) root).getChildAt(0)).getChildAt(7);
        // Answer items are inserted between this row's first child and its last child; see
        // updateItems.
        emptyView = (EmoticonTextView) ((ViewGroup) ((ViewGroup) ((ViewGroup) root).getChildAt(0)).getChildAt(7)).getChildAt(1);
        footerView = ((ViewGroup) ((ViewGroup) root).getChildAt(0)).getChildAt(8);
        root.setBackgroundResource(R.color.white);
        return root;
    }

    /**
     * Prepends a "+" in the given color and two non-breaking spaces to the view's current hint.
     * The result is not idempotent, because a second call would add a second prefix. bindProfile
     * avoids this by resetting both hints to a plain string resource just before calling it.
     */
    private static void setColoredHint(int color, TextView zodiacView) {
        String colorCode = ColorUtils2.toString(color);
        zodiacView.setHint(Html.fromHtml("<font color=\"" + colorCode + "\">+</font>&nbsp;&nbsp;" + zodiacView.getHint()));
    }

    /**
     * Splits the profile's tags using the viewer's tag list, fills the tags row header views, then
     * gives each category view its share of both lists. On one's own profile the row is removed
     * and no comparison happens: tagList2 stays empty and tagList keeps every tag.
     */
    private void updateTags(UserProfile7 profile) {
        List<Label> tagList = profile.profile.tags;
        List<Label> tagList2 = new ArrayList<>();
        if (isSelf) {
            ViewUtils.remove(tagsRow);
        } else {
            List<Label> your = viewerProfile.profile.tags;
            // Both filters take the viewer's tags. tagList2 is computed first from the unfiltered
            // tagList, because the next line overwrites tagList.
            tagList2 = CollectionUtils.filterToList(tagList, new FollowProfileInfoItemsMapper(your));
            tagList = CollectionUtils.filterToList(tagList, new FollowProfileInfoItemsFilter(your));
            // Personality tags are hidden for facebook logins and while the current user hides
            // contacts.
            boolean showPersonality = viewerProfile.loginType != LoginType.facebook
                && !PutongApp.userSession.sessionManager.getCurrent().settings.hideContacts.booleanValue();
            if (!this.profile.profile.personality.items.isEmpty() && showPersonality) {
                // mutate() gives this view its own copy of the drawable's state instead of
                // changing the resource shared by every user of it. The bounds are fixed at 24dp
                // square.
                Drawable prediction = getResources().getDrawable(2131231105).mutate();
                prediction.setBounds(0, 0, DisplayUtils.dpToPx(24), DisplayUtils.dpToPx(24));
                ViewUtils.setDrawable(commonTagsView, prediction);
                commonTagsView.setVisibility(View.VISIBLE);

                SpannableStringBuilder text = DateUtils2.toSpannable(DateUtils2.toTagText(this.profile.profile.personality), getResources().getColor(2131100540), DimensionUtil.getDimen(3));
                commonTagsView.setText(text);
            } else {
                commonTagsView.setVisibility(View.GONE);
            }

            // The summary and list views are shown or hidden together, so the row never shows a
            // header without its list.
            if (tagList2.isEmpty()) {
                tagsSummaryView.setVisibility(View.GONE);
                tagsListView.setVisibility(View.GONE);
            } else {
                Drawable prediction = getResources().getDrawable(2131231097).mutate();
                prediction.setBounds(0, 0, DisplayUtils.dpToPx(24), DisplayUtils.dpToPx(24));
                ViewUtils.setDrawable(tagsSummaryView, prediction);
                tagsSummaryView.setVisibility(View.VISIBLE);
                tagsListView.setVisibility(View.VISIBLE);
                tagsListView.setTags(new FollowProfileInfoPairMapper(tagList2));

                // The count is passed as a string argument to the format resource. For example, 3
                // tags give "3".
                SpannableStringBuilder text = DateUtils2.toSpannable(getString(2131690830, "" + tagList2.size()), getResources().getColor(2131100540), DimensionUtil.getDimen(3));
                tagsSummaryView.setText(text);
            }

            // Must run after both branches above, because it reads the visibility they just set.
            // The row stays only if at least one header view is shown.
            ViewUtils.setVisibleIf(tagsRow, commonTagsView.getVisibility() == View.VISIBLE
                || tagsSummaryView.getVisibility() == View.VISIBLE);
        }

        // views[i] is paired by index with UserProfile6.categories[i]. The category array must
        // list categories in this order and hold at least seven entries; the order here differs
        // from the layout order.
        SpannableTextView[] views = new SpannableTextView[]{interestsView, hobbiesView, tagGroupView, musicView,
            bookView, sportsView, movieView};
        for (int i = 0; i < views.length; i++) {
            String category = UserProfile6.categories[i];
            List<Label> mine = CollectionUtils.filterToList(tagList2, new SelectionMapperB(category));
            List<Label> others = CollectionUtils.filterToList(tagList, new SelectionMapperA(category));
            views[i].setTags(new ListPairCombiner(mine, others));
        }
    }

    /**
     * Rebuilds the answer rows from scratch on each bind, so repeated binds do not stack duplicate
     * rows.
     */
    private void updateItems(UserProfile7 profile) {
        UserProfile6 details = profile.profile;

        // Keeps the first and last children and drops everything between them. With 5 children, 3
        // views starting at index 1 are removed, leaving 2.
        itemContainer.removeViews(1, itemContainer.getChildCount() - 2);
        for (SurveyAnswer answer : details.answers) {
            // The TextUtils.equals check limits this skip to other people's profiles; the owner
            // always sees every answer.
            if (AbTestUtils.isPrivateQuestionD()
                &&!AbTestUtils.isPrivateQuestionLate()
                && !AbTestUtils.isAnyPrivateQuestion()
                && !TextUtils.equals(PutongApp.accountManager.getUserId(), userId)
                && ("4".equals(answer.question) || "9".equals(answer.question))){
                    //if in privateQuestionD ,don't show question 4 and question 9 in the profile
                continue;
            }
            DualTextLayout item = (DualTextLayout) LayoutInflater.from(getHostActivity()).inflate(2131428111, itemContainer, false);
            item.bindData(answer);
            // Inserting at childCount - 1 puts each new item just before the last fixed child, so
            // answers keep their list order above it.
            itemContainer.addView(item, itemContainer.getChildCount() - 1);
            item.setBackgroundDrawable(null);
            item.setOnLongClickListener(item);
        }
    }

    @Override
    public final void reset() {
        // scrollView is assigned only in createView, so this may be called before a view exists.
        if (scrollView != null) {
            scrollView.scrollTo(0, 0);
        }
    }

    @Override
    public final void scrollToTop() {
        reset();
    }

    @Override
    public final void refresh() {

    }

    @Override
    public final void bind(NewProfileInfoFrag.ProfileHost profileHost) {

    }

    /**
     * combineLatest emits only after every source has emitted once, then again whenever any source
     * emits. That is why sources that do not apply emit a single null rather than nothing.
     */
    public static Observable buildDataSource(FollowProfileInfoFrag frag) {
        Observable viewerProfileSource = PutongApp.userSession.sessionManager.fetchProfile(frag.userId);
        Observable selfProfileSource = PutongApp.userSession.sessionManager.fetchProfile(PutongApp.accountManager.getUserId());
        // The verification info is fetched only for one's own profile with the toggle on. Otherwise
        // null is emitted so the combine still fires.
        Observable accountSource = frag.isSelf && FeatureToggles.isAlwaysOn() ? PutongApp.userSession.verification.getVerificationInfo(frag.userId).map(app.model.Optional::orNull) : Observable.just(null);
        // Cards are read only for one's own profile. take(1) limits the cached items to their
        // first emission before CacheOperator is applied.
        Observable cardSource;
        if (frag.isSelf) {
            Observable cachedItems = PutongApp.userSession.dataSource.cache.getItems().take(1);
            CacheOperator operator = CacheOperator.instance();
            Observable lift = cachedItems.lift(operator);
            cardSource = lift;
        } else {
            cardSource = Observable.just(null);
        }
        return Observable.combineLatest(viewerProfileSource, selfProfileSource, accountSource, cardSource, ProfileZipper.INSTANCE);
    }

    /**
     * The order of the steps matters. profile and viewerProfile must be set before anything reads
     * them, and updateTags and updateItems must run before the visibility checks that follow.
     * Those checks read the text and child counts the two methods produce.
     */
    public static void bindProfile(FollowProfileInfoFrag frag, Triple<UserProfile7, UserProfile7, AccountInfo> triple) {
        frag.profile = triple.first;
        frag.viewerProfile = triple.second;
        UserProfile7 profile = frag.profile;
        // Without the paid dating flag the button is hidden and no click handler is set. With it,
        // the button is first made visible, given the default avatar image, and then possibly
        // hidden again by the branches below.
        if (AbTestUtils.isPaidDatingEnabled()) {
            ViewUtils.setVisibleOrGone(frag.actionButton, true);
            Drawable defaultAvater  = DrawableLoader.load(frag.getHostActivity(), 2131233027);
            frag.avatarView.setImageDrawable(defaultAvater);
            if (frag.isSelf) {
                // 是否是vip已开通
                boolean isVip = profile.isMember();
                if (isVip) {
                    frag.actionTextView.setText(2131691436);
                    frag.actionButton.setOnClickListener(new FollowProfileInfoClickSecond(frag));
                } else {
                    // vip并不是开通的字符串
                    frag.actionTextView.setText(
                        frag.viewerProfile.isPremium() ?
                            2131691437 :
                            2131691435);
                    frag.actionButton.setOnClickListener(new FollowProfileInfoClickFirst(frag));
                }
            } else {
                // On someone else's profile the shown user's membership decides visibility, and
                // the viewer's membership decides which handler runs. When the button is hidden,
                // actionTextView keeps whatever text it had before.
                boolean selfIsMember = frag.viewerProfile.isMember();
                boolean othersIsMember = profile.isMember();
                if (!othersIsMember) {
                    // 对方不是vip不显示任何内容
                    ViewUtils.setVisibleIf(frag.actionButton, false);
                } else if (!selfIsMember && profile.isMember()) {
                    // 查看者不是vip对方是vip
                    frag.actionTextView.setText(2131691436);
                    frag.actionButton.setOnClickListener(new FollowClickHandler(frag));
                } else if (selfIsMember && profile.isMember()) {
                    // 双方都是vip
                    frag.actionTextView.setText(2131691436);
                    frag.actionButton.setOnClickListener(new FollowProfileInfoClickThird(frag));
                } else {
                    // 其它情况不显示
                    ViewUtils.setVisibleIf(frag.actionButton, false);
                }
            }
        } else {
            frag.actionButton.setVisibility(View.GONE);
        }
        UserProfile6 details = profile.profile;

        frag.bioView.setText(DateUtils2.formatZodiac(details.zodiac));

        // studies.active chooses between showing school or work in the same four views: label,
        // hint, value and the value's hint.
        if (details.studies.active) {
            frag.labelView.setText(frag.getString(2131690825));
            frag.hintView.setText(details.studies.text);
            if (frag.isSelf) {
                if (profile.settings == null) {
                    frag.valueView.setText(details.studies.school);
                } else {
                    // hidden is a Boolean, so the null check comes before unboxing. A true
                    // value adds a bracketed note after the school name.
                    if (profile.settings.privacy.school.hidden != null && profile.settings.privacy.school.hidden) {
                        frag.valueView.setText(details.studies.school + "(" + frag.getString(2131689654) + ")");
                    } else {
                        frag.valueView.setText(details.studies.school);
                    }
                }
            } else {
                frag.valueView.setText(details.studies.school);
            }
            // The hints are reset here and in the work branch so that setColoredHint below starts
            // from a plain string on every bind.
            frag.valueView.setHint(2131690824);
            frag.hintView.setHint(2131690817);
        } else {
            frag.labelView.setText(details.work.industry);
            frag.hintView.setText(details.work.department);
            frag.valueView.setText(details.work.company);
            frag.valueView.setHint(2131690806);
            frag.hintView.setHint(2131690808);
        }

        setColoredHint(frag.getResources().getColor(2131100537), frag.valueView);
        setColoredHint(frag.getResources().getColor(2131100537), frag.hintView);
        frag.headlineView.setText(details.hometown);
        frag.introView.setText(details.hangouts);
        frag.descriptionView.setText(profile.description);
        // Called after setText so that it acts on the newly bound text.
        TextLabelUpdater.INSTANCE.call(frag.introView);
        TextLabelUpdater.INSTANCE.call(frag.descriptionView);

        frag.updateTags(profile);
        frag.updateItems(profile);

        ViewUtils.show(frag.labelView);
        ViewUtils.show(frag.hintView);
        ViewUtils.show(frag.valueView);
        ViewUtils.show(frag.headlineView);
        ViewUtils.show(frag.introView);
        ViewUtils.show(frag.bioView);
        // infoRow stays visible if any one of its six text views is visible after the show calls
        // above.
        if (frag.labelView.getVisibility() == View.VISIBLE || frag.valueView.getVisibility() == View.VISIBLE ||
                frag.hintView.getVisibility() == View.VISIBLE || frag.headlineView.getVisibility() == View.VISIBLE ||
                frag.introView.getVisibility() == View.VISIBLE || frag.bioView.getVisibility() == View.VISIBLE) {
            ViewUtils.setVisibleIf(frag.infoRow, true);
        } else {
            ViewUtils.setVisibleIf(frag.infoRow, false);
        }
        ViewUtils.setVisibleIf(frag.interestRow, frag.interestsView.getText() != null && frag.interestsView.getText().length() > 0);
        // Both text checks must follow the setText calls above. The interests text comes from
        // updateTags.
        ViewUtils.setVisibleIf(frag.descriptionRow, frag.descriptionView.getText() != null && frag.descriptionView.length() > 0);
        ViewUtils.show(frag.hobbiesView);
        ViewUtils.show(frag.tagGroupView);
        ViewUtils.show(frag.musicView);
        ViewUtils.show(frag.bookView);
        ViewUtils.show(frag.sportsView);
        ViewUtils.show(frag.movieView);
        // Child 0 of tagRow is not one of the six category views. A count above one therefore
        // means at least one category view is showing.
        ViewUtils.setVisibleIf(frag.tagRow, ViewUtils.visibleCount(frag.tagRow) > 1);

        // The container always keeps its two fixed children, so more than two means updateItems
        // added at least one answer.
        if (frag.itemContainer.getChildCount() > 2) {
            frag.itemContainer.setVisibility(View.VISIBLE);
            frag.emptyView.setVisibility(View.GONE);
        } else {
            frag.itemContainer.setVisibility(View.GONE);
        }
    }

    /**
     * Both openVip and onVipClick open the same screen. This one starts it from the fragment;
     * onVipClick starts it from the host activity. Neither uses the clicked view.
     */
    public static void openVip(FollowProfileInfoFrag frag, View actionButton) {
        frag.startActivity(VipAct.newIntent(frag.getHostActivity()));
    }

    /**
     * This method and onOtherVipClick open the same dialog with the same source string. Only the
     * tracked event name tells them apart.
     */
    public static void onOwnVipClick(FollowProfileInfoFrag frag, View actionButton) {
        PickCardFactory.showVipDialogNoCallback(frag.getHostActivity(), "otherProfileVip");
        PutongApp.eventTracker.track(true, "vip_referral_own_profile_vip_button_clicked", true, new Object[0]);
    }

    public static void onOtherVipClick(FollowProfileInfoFrag frag, View actionButton) {
        PickCardFactory.showVipDialogNoCallback(frag.getHostActivity(), "otherProfileVip");
        PutongApp.eventTracker.track(true, "vip_referral_other_profile_vip_button_clicked", true, new Object[0]);
    }

    public static void onVipClick(FollowProfileInfoFrag frag, View actionButton) {
        frag.getHostActivity().startActivity(VipAct.newIntent(frag.getHostActivity()));
    }

    public static void setupAutoSize(TextView text) {
        ViewUtils.onPreDraw(text, new ColorArrayApplier(text));
    }

    /**
     * Relies on Label.equals through List.contains, so tags match by equality, not identity.
     */
    public static Boolean containsTag(List<Label> tagList, Label tag) {
        return tagList.contains(tag);
    }

    public static Boolean notContainsTag(List<Label> tagList, Label tag) {
        return !tagList.contains(tag);
    }

    /**
     * Passing null as the second list uses DateUtils2.toTagSpans with one list only. buildTagSpans
     * passes both.
     */
    public static SpannableStringBuilder buildTagText(List<Label> tags, Integer color, Boolean  wrap) {
        return DateUtils2.toTagSpans(tags, null, color, wrap);
    }

    /**
     * hasCategory and isCategory give the same result. Both need tag.category to be non-null.
     */
    public static Boolean hasCategory(String category, Label tag) {
        return tag.category.equals(category);
    }

    public static Boolean isCategory(String category, Label tag) {
        return tag.category.equals(category);
    }

    public static SpannableStringBuilder buildTagSpans(List<Label> listA, List<Label> listB, Integer color, Boolean wrap) {
        return DateUtils2.toTagSpans(listA, listB, color, wrap);
    }

    /**
     * Measures the text at the current paint size and compares it with the room left inside
     * widthHolder[0]. For example, a width of 300 minus padding 10 and 10, drawable padding 8 and
     * a 48px left drawable leaves 224; text 230px wide gets 15sp, and text 200px wide gets 16sp.
     * It needs a left compound drawable and at least one element in widthHolder.
     */
    public static void autoSizeText(TextView tv, int[] widthHolder) {
        boolean needSmaller = false;

        float textPixel = tv.getPaint().measureText(tv.getText().toString());  //获取 text 的真实长度
        if (textPixel > widthHolder[0] - tv.getPaddingLeft() - tv.getPaddingRight()
            - tv.getCompoundDrawablePadding() - tv.getCompoundDrawables()[0].getIntrinsicWidth()) {  //和控件的指定宽度比较
            needSmaller = true;
        }

        if (needSmaller) {
            tv.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15.0f);
        } else {
            tv.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16.0f);
        }
    }

    /**
     * Drops the card list and passes the other three values through in the same order.
     */
    public static Triple<UserProfile7, UserProfile7, AccountInfo> pairProfiles(UserProfile7 selfProfile, UserProfile7 viewerProfile,
                                                                               AccountInfo accountInfo, List _card) {
        return new Triple<>(selfProfile, viewerProfile, accountInfo);
    }
}
