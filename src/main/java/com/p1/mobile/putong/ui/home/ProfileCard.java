/*
 * Renders one user's profile as a swipeable card, with a picture area, a name/age/status/count
 * row, a detail line and left and right hint icons. After inflation it finds its child views by
 * position. bind fills them from the viewed user and, when given, the current user. Picture, name,
 * age and detail are rebuilt only when the viewed user differs from the one last bound, while the
 * letter status and common-interest count are refreshed on every call. The dataChanged flag
 * records whether anything was rebuilt, so layout is redone once at the end. Horizontal movement
 * of the card fades in the hint for the side it moves toward.
 */
package com.p1.mobile.putong.ui.home;

import android.content.Context;
import app.model.DateUtils2;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.p1.mobile.android.app.Act;
import app.model.CollectionUtil;
import com.p1.mobile.putong.a.CategoryItem;
import app.model.UserProfile7;
import com.p1.mobile.putong.a.ProfileTags;
import com.p1.mobile.putong.ui.PictureView;

import java.util.Collection;

import v.BaseLayout;
import app.model.DimensionUtil;
import v.VText;
import app.model.ViewUtils;
/*
 * 主页扑克牌样式
 */
public class ProfileCard extends BaseLayout {
    public static final String TAG = ProfileCard.class.getSimpleName();

    // user
    public UserProfile7 user;

    // views
    public PictureView pictureView;
    public LinearLayout infoLayout;
    public VText nameText;
    public VText ageText;
    public VText statusText;
    public VText countText;
    public VText detailText;
    public ImageView leftHint;
    public ImageView rightHint;

    /**
     * Cleared at the start of bind and set by a new user or by bindCommonInterests; bind reads it
     * at the end to decide whether to relayout.
     */
    boolean dataChanged = false;

    /**
     * Finds children purely by index, so it depends on the inflated layout's nesting. Child 0
     * holds the picture view and the info layout. The info layout's child 0 is a row of name, age,
     * status and count, and its child 1 is the detail text. Children 1 and 2 of the card are the
     * left and right hints. Reordering the layout breaks these casts.
     */
    private void bindViews(View v) {

        pictureView = (PictureView) ((ViewGroup) ((ViewGroup) v).getChildAt(0)).getChildAt(0);
        infoLayout = (LinearLayout) ((ViewGroup) ((ViewGroup) v).getChildAt(0)).getChildAt(1);

        // info
        nameText = (VText) ((ViewGroup) ((ViewGroup) ((ViewGroup) ((ViewGroup) v).getChildAt(0)).getChildAt(1)).getChildAt(0)).getChildAt(0);
        ageText = (VText) ((ViewGroup) ((ViewGroup) ((ViewGroup) ((ViewGroup) v).getChildAt(0)).getChildAt(1)).getChildAt(0)).getChildAt(1);
        statusText = (VText) ((ViewGroup) ((ViewGroup) ((ViewGroup) ((ViewGroup) v).getChildAt(0)).getChildAt(1)).getChildAt(0)).getChildAt(2);
        countText = (VText) ((ViewGroup) ((ViewGroup) ((ViewGroup) ((ViewGroup) v).getChildAt(0)).getChildAt(1)).getChildAt(0)).getChildAt(3);
        detailText = (VText) ((ViewGroup) ((ViewGroup) ((ViewGroup) v).getChildAt(0)).getChildAt(1)).getChildAt(1);

        leftHint = (ImageView) ((ViewGroup) v).getChildAt(1);
        rightHint = (ImageView) ((ViewGroup) v).getChildAt(2);

    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // Views must be bound first, because the next line calls init on the field this assigns.
        bindViews(ProfileCard.this);
        pictureView.init(true);
    }

    public ProfileCard(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
    }

    public ProfileCard(Context context, AttributeSet attributeSet, int defStyle) {
        super(context, attributeSet, defStyle);
    }

    public Act getBaseActivity() {
        return ((Act) getContext());
    }

    /**
     * user must not be null because equals is called on it. mine may be null, which skips the
     * letter-hiding check and the common-interest count. Call only after inflation has bound the
     * views.
     */
    public void bind(UserProfile7 mine, UserProfile7 user) {

        dataChanged = false;

        // On the first call this.user is null, so under the usual equals contract the full rebuild
        // runs.
        if (!user.equals(this.user)) {
            this.user = user;

            pictureView.setMedia(user.getMedia());

            // 照片张数
            pictureView.title.setText("" + user.pictures.size());
            // The count is written even when it is hidden, which happens when the user has one
            // picture or none.
            ViewUtils.visibleOrInvisible(pictureView.title, user.pictures.size() > 1);

            if (user.info.commonPictures != null) {
                // A count above 1 picks the first string id and a count of 1 or less picks the
                // second. The count is passed as the format argument, so a count of 3 fills the
                // first string with 3.
                String commonText = getResources().getString(user.info.commonPictures.count > 1 ? 2131231042 : 2131231041, user.info.commonPictures.count);
                pictureView.caption.setText(DateUtils2.highlight(commonText, getResources().getColor(2131624082), DimensionUtil.dpToPx(3)));
                ViewUtils.visibleOrGone(pictureView.caption, true);
            } else {
                ViewUtils.visibleOrGone(pictureView.caption, false);
            }

            // 姓名
            nameText.setText(user.name);
            // 年龄
            ageText.setText(Integer.toString(user.age.intValue()));

            // 信息
            CharSequence detail = DateUtils2.formatInfo(user.info);
            // With a non-empty summary "a" and formatted info "b", the detail reads "a, b".
            // Otherwise it is only the formatted info.
            detailText.setText(!TextUtils.isEmpty(user.tags.summary) ?
                    user.tags.summary + ", " + CollectionUtil.asString(detail) :
                    detail);

            dataChanged = true;
        }

        // 信件
        boolean isLetter = !(mine != null && mine.settings.hideLetters.booleanValue()) && !user.tags.letter.content.isEmpty();
        statusText.setText(isLetter ? DateUtils2.formatLetter(user.tags.letter) : "0");
        statusText.setTextColor(getResources().getColor(isLetter ? 2131624045 : 2131624044));
        statusText.setCompoundDrawablesWithIntrinsicBounds(getBaseActivity().res.getDrawable(isLetter ? 2130837587 : 2130837588), null, null, null);

        // 计算相似的
        if (mine != null) bindCommonInterests(mine.tags);

        // bindCommonInterests sets dataChanged whenever the bound user has tags. So with a
        // non-null mine, relayout can run even when the same user is bound again.
        if (dataChanged) {
            // 改变姓名年龄布局
            ViewUtils.relayout(infoLayout);
            // 改变照片数量的字段
            if (pictureView.title != null) ViewUtils.refit(pictureView.title);
            // 改变大家都说的话
            if (pictureView.caption != null) pictureView.layoutCaption();
        }

    }

    /**
     * Reads this.user, so it relies on bind having assigned it first. It sums shared items over
     * every category and picks the count icon.
     */
    private void bindCommonInterests(ProfileTags mine) {

        if (user != null && user.tags != null) {

            dataChanged = true;

            int count = 0;
            int icon = 2130837586;

            // 对方的tag
            java.util.List<CategoryItem> theirItems = user.tags.categories;

            // Scoring runs only when the viewed user has at least one category item and the
            // current user's list exists. In the other branches count stays 0.
            if (theirItems != null && theirItems.size() != 0 && mine.categories != null) {
                // 自己的tag
                java.util.List<CategoryItem> myItems = mine.categories;

                // 所有信息
                int max = 9999;
                int biggest = -1;
                int[] bests = new int[ProfileTags.CATEGORIES.length];
                for (int i = 0; i < bests.length; ++i) {
                    String category = ProfileTags.CATEGORIES[i];
                    // 圈子
                    java.util.List<CategoryItem> theirSameCircles = CollectionUtil.filter((Collection<CategoryItem>) theirItems, (CategoryItem it) -> it.category.equals(category));
                    java.util.List<CategoryItem> mySameCircles = CollectionUtil.filter((Collection<CategoryItem>) myItems, (CategoryItem it) -> it.category.equals(category));

                    // 最多的类目
                    int t = (theirSameCircles == null) ? 0 : (((mySameCircles == null) ? 0 : CollectionUtil.countCommon(theirSameCircles, mySameCircles)));
                    count += t;
                    // Each score packs three keys: shared items times 10000, the current user's
                    // items in that category times 100, and a bonus that is larger for earlier
                    // categories. With 5 categories, i=1, 2 shared and 3 own items, the score is
                    // 20000+300+4 = 20304. The keys stay separate only while own items and
                    // category count are under 100.
                    bests[i] = 10000 * t;
                    bests[i] += 100 * ((mySameCircles == null) ? 0 : mySameCircles.size());
                    bests[i] += (ProfileTags.CATEGORIES.length - i);
                }

                // 找到最大类目
                for (int i = 0; i < bests.length; ++i) {
                    // max starts at 9999, so only a category with at least one shared item can
                    // win. With no shared items, biggest stays -1.
                    if (bests[i] > max) {
                        max = bests[i];
                        biggest = i;
                    }
                }

                // 显示类目图标
                switch (biggest) {
                    // Only whether some category won matters for the icon; the winning index is
                    // not used further.
                    case -1: {
                        icon = 2130837586;
                        break;
                    }
                    default: {
                        icon = 2130837585;
                        break;
                    }

                }
            } else if (user.hasInterests()) {
                // nothing
            } else {
                icon = 2130837586;
            }

            countText.setText("" + count);
            // A zero count and a non-zero count use the same pair of colors as the letter status.
            countText.setTextColor(getResources().getColor(count == 0 ? 2131624044 : 2131624045));
            countText.setCompoundDrawablesWithIntrinsicBounds(getBaseActivity().res.getDrawable(icon), null, null, null);
            countText.setVisibility(View.VISIBLE);
        }
    }

    @Override
    protected void onDetachContent() {
        super.onDetachContent();
        pictureView.reset(false);
    }

    /**
     * 随着滑动显示左右提示图标
     */
    @Override
    public void setTranslationX(float x) {
        super.setTranslationX(x);

        // Alpha is derived from twice the absolute offset, so it changes twice as fast as the card
        // moves.
        float alpha = alphaFor(2 * Math.abs(x));

        // A hint is shown only for the side the card moves toward, and only while that side is not
        // locked. At x == 0, or on a locked side, both hints are hidden.
        if (x > 0 && lockState != lockedRight) {
            rightHint.setVisibility(View.VISIBLE);
            leftHint.setVisibility(View.INVISIBLE);
            rightHint.setAlpha(alpha);
        } else if (x < 0 && lockState != lockedLeft) {
            rightHint.setVisibility(View.INVISIBLE);
            leftHint.setVisibility(View.VISIBLE);
            leftHint.setAlpha(alpha);
        } else {
            rightHint.setVisibility(View.INVISIBLE);
            leftHint.setVisibility(View.INVISIBLE);
        }

    }
}
