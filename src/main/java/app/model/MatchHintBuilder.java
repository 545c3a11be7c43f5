/*
 * Builds a vertical card of a centered title, an inflated avatar layout and a hint line, and picks
 * the hint text from session stats, the user's gender and several feature flags. createView
 * assembles the views, then lets later steps overwrite the hint: refreshIcons first, then the
 * region-specific count description, then the nearest-user text when the experiment or fake
 * distance is on, so the last step that applies wins. The avatar and hint fields are set only
 * inside createView, so refreshIcons depends on running after both exist. Count texts use resource
 * format strings filled with a count capped at "99+".
 */
package app.model;

import android.graphics.Color;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.p1.mobile.android.app.Act;
import com.p1.mobile.putong.ui.home.HomeBaseFrag;

public final class MatchHintBuilder {
    private Act activity;
    /**
     * Set by createView; null until it runs.
     */
    private CenterAvatarLayout avatar;
    /**
     * Optional; when null the title falls back to a resource string and the see-attention branch
     * of refreshIcons is skipped.
     */
    private PrivacyItemData hint;
    /**
     * Compared by name against home match modes to select the privileged-match message; null skips
     * that branch.
     */
    private CharSequence hintType;
    private TextView hintText;

    public MatchHintBuilder(Act activity2, PrivacyItemData hintConfig, CharSequence hintType2) {
        this.activity = activity2;
        this.hint = hintConfig;
        this.hintType = hintType2;
    }

    public final View createView(ViewGroup parent) {
        // Small screens get a shorter avatar area and a smaller bottom margin under the hint.
        boolean isSmallScreen = PickCardFactory.isSmallScreen();
        // Pixel size of 8dp, the unit the spacing below is scaled from.
        int dp8 = DisplayUtils.dpToPx(8.0f);
        LinearLayout linearLayout = new LinearLayout(this.activity);
        // 1 is vertical orientation, stacking title, avatar and hint top to bottom.
        linearLayout.setOrientation(1);
        TextView titleTv = new TextView(this.activity);
        titleTv.setText(this.hint != null ? this.hint.title : this.activity.getString(2131691431));
        titleTv.setTextColor(Color.parseColor("#de000000"));
        titleTv.setTextSize(18.0f);
        // Gravity 1 centers the text horizontally; 17, used below, centers it both ways.
        titleTv.setGravity(1);
        // -1 is match-parent width and -2 wrap-content height.
        LinearLayout.LayoutParams titleLp = new LinearLayout.LayoutParams(-1, -2);
        titleLp.gravity = 17;
        linearLayout.addView(titleTv, titleLp);
        // Avatar area height is 22.5 times 8dp, 180dp, or 16 times 8dp, 128dp, on small screens;
        // the double product is truncated to int.
        int i = (int) (((double) dp8) * 22.5d);
        if (isSmallScreen) {
            i = dp8 * 16;
        }
        // Inflated against parent only for its layout params and not attached, since it is added
        // to the vertical container below; the layout root must be a CenterAvatarLayout or the
        // cast fails.
        View centerView = LayoutInflater.from(this.activity).inflate(2131428145, parent, false);
        this.avatar = (CenterAvatarLayout) centerView;
        LinearLayout.LayoutParams avatarLp = new LinearLayout.LayoutParams(-1, i);
        // The keyed tag lets code holding only the returned container reach the avatar.
        linearLayout.setTag(2131298626, this.avatar);
        linearLayout.addView(this.avatar, avatarLp);
        this.hintText = new TextView(this.activity);
        this.hintText.setTextSize(14.0f);
        this.hintText.setTextColor(Color.parseColor("#757575"));
        this.hintText.setGravity(17);
        // Missing stats count as zero matches.
        StatsModels.ConversationStats stats = PutongApp.userSession.statsHolder.getStats();
        this.hintText.setText(getCountText(stats == null ? 0 : stats.count));
        LinearLayout.LayoutParams textLp = new LinearLayout.LayoutParams(-1, -2);
        if (isSmallScreen) {
            textLp.bottomMargin = (int) (((double) dp8) * 1.5d);
        } else {
            textLp.bottomMargin = dp8 * 2;
        }
        linearLayout.addView(this.hintText, textLp);
        // Must run after hintText and avatar are set, since it writes to both; later branches may
        // still overwrite the text it sets.
        refreshIcons();
        // Replaces whatever text refreshIcons set and widens the side padding to 24dp.
        if (RegionFlags.isSpecialRecommendBToE()) {
            int dp = DisplayUtils.dpToPx(24.0f);
            ViewUtils.setPaddingLeft(this.hintText, dp);
            ViewUtils.setPaddingRight(this.hintText, dp);
            this.hintText.setText(getCountDescription(stats != null ? stats.count : 0));
        }
        // Last override; it applies only when the stats list has a first user, otherwise the
        // earlier text stays.
        if (AbTestUtils.isChatlistSeeExp1() || FakeDistanceManager.isFakeDistanceActive()) {
            int count = stats == null ? 0 : stats.count;
            UserProfile7 sameRecommend = stats == null ? null : CollectionUtils.firstOrNull(stats.userIds);
            if (sameRecommend != null) {
                TextView textView = this.hintText;
                int intValue = count;
                int intValue2 = sameRecommend.age;
                if (FakeDistanceManager.instance == null) {
                    FakeDistanceManager.instance = new FakeDistanceManager();
                }
                textView.setText(formatNearbyText(intValue, intValue2, FakeDistanceManager.instance.getFakeDistance(sameRecommend.id)));
            }
        }
        return linearLayout;
    }

    /**
     * See-attention hints show their subtitle and swap the avatar's center icon and background;
     * the more-match and fastidious-user modes get the gender message unless the buy-see flag is
     * on, in which case the text from createView is kept.
     */
    private void refreshIcons() {
        if (this.hint != null && this.hint.privacyType == PickCardFactory.CardType.see_attention) {
            this.hintText.setText(this.hint.subtitle);
            this.avatar.setCenterIcon(2131233163);
            this.avatar.setCenterAvatarBackgroundDrawable(2131230985);
        } else if (this.hintType != null && (HomeBaseFrag.HomeMatchMode.more_match.name().contentEquals(this.hintType) || HomeBaseFrag.HomeMatchMode.fastidious_user.name().contentEquals(this.hintType))) {
            if (!AbTestFlags.isBuySeeC()) {
                this.hintText.setText(getMatchMessage());
            }
        }
    }

    /**
     * Picks the hard-coded message by mode and gender: more-match gets one template and
     * fastidious-user, the only other mode that reaches here, the other, each with male, female
     * and neutral pronoun forms; a user without a profile gets the neutral more-match form.
     */
    private String getMatchMessage() {

        UserProfile7 user = PutongApp.userSession.sessionManager.getCurrentUser();

        String u;
        if (user.profile != null) {

            if (HomeBaseFrag.HomeMatchMode.more_match.name().contentEquals(this.hintType)) {
                if( user.profile.gender == Gender2.male ) {
                    u = "即将错过他的喜欢，使用特权配对不留遗憾！";
                } else if( user.profile.gender == Gender2.female ) {
                    u = "即将错过她的喜欢，使用特权配对不留遗憾！";
                } else {
                    u = "即将错过ta的喜欢，使用特权配对不留遗憾！";
                }

            } else {

                if( user.profile.gender == Gender2.male ) {
                    u = "我可是要求很高的，只挑选心仪的他配对！";
                } else if( user.profile.gender == Gender2.female ) {
                    u = "我可是要求很高的，只挑选心仪的她配对！";
                } else {
                    u = "我可是要求很高的，只挑选心仪的ta配对！";
                }
            }
        } else {

            u = "即将错过ta的喜欢，使用特权配对不留遗憾！";
        }

        return u;
    }

    /**
     * Zero matches yield the empty-state resource; otherwise age and distance fill the template's
     * two %s slots in that order, so age 24 and distance "350" appear as 24 and 350.
     */
    private String formatNearbyText(int count, int age, String distance) {

        String matchText;
        if (count == 0) {
            matchText = this.activity.getString(2131690972);
        } else {
            String matchTextFmt = "最近的人%s岁，离你只有%s米，要不要…";

            if( !TextUtils.isEmpty(matchTextFmt) ) {
                matchText = String.format(matchTextFmt, age, distance);
            }
            else {
                matchText = matchTextFmt;
            }
        }

        return matchText;
    }

    /**
     * Zero uses the empty-state resource, one a gender-specific single-match resource, and more a
     * gender-specific format string filled with the count; a user without a profile or with
     * another gender gets the neutral variant.
     */
    private String getCountText(int count) {
        String text;

        UserProfile7 user = PutongApp.userSession.sessionManager.getCurrentUser();

        if (count == 0) {
            text = this.activity.getString(2131690972);
        } else if (count == 1) {

                if( user.profile != null && user.profile.gender == Gender2.male ) {
                    text = this.activity.getString(2131690967);
                } else if( user.profile != null && user.profile.gender == Gender2.female ) {
                    text = this.activity.getString(2131690969);
                } else {
                    text = this.activity.getString(2131690973);
                }

        } else {

            String countStr;
            // Counts cap at 99+: 5 shows as "5", while 99 and 150 both show as "99+".
            if (count >= 99) {
                countStr = "99+";
            } else {
                countStr = String.valueOf(count);
            }

            String continuePersuadeFmt;
            if( user.profile != null && user.profile.gender == Gender2.male ) {
                continuePersuadeFmt = this.activity.getString(2131690966);
            } else if( user.profile != null && user.profile.gender == Gender2.female ) {
                continuePersuadeFmt = this.activity.getString(2131690968);
            } else {
                continuePersuadeFmt = this.activity.getString(2131690970);
            }

            // An empty format string is returned as is rather than passed to String.format.
            if( !TextUtils.isEmpty(continuePersuadeFmt) ) {

                text = String.format(continuePersuadeFmt, countStr);
            } else {
                text = continuePersuadeFmt;
            }


        }

        return text;
    }

    /**
     * Region variants C, D and E, checked in that order, select column 0, 1 or 2 of each resource
     * array; without one, the count-based texts mirror getCountText with their own resources.
     */
    private String getCountDescription(int count) {

        String translateStringFullER;
        // index into the variant arrays below, -1 when no variant applies
        int index = -1;
        if (RegionFlags.isSpecialRecommendC()) {
            index = 0;
        } else if (RegionFlags.isSpecialRecommendD()) {
            index = 1;
        } else if (RegionFlags.isSpecialRecommendE()) {
            index = 2;
        }

        UserProfile7 user = PutongApp.userSession.sessionManager.getCurrentUser();

        if (index >= 0) {
            int[] resIds = new int[]{2131690398, 2131690399, 2131690400};
            int[] maleManyResIds = new int[]{2131690407, 2131690408, 2131690409};
            int[] femaleManyResIds = new int[]{2131690404, 2131690405, 2131690406};
            int[] otherManyResIds = new int[]{2131690401, 2131690402, 2131690403};
            int[] maleResIds = new int[]{2131690395, 2131690396, 2131690397};
            int[] femaleResIds = new int[]{2131690392, 2131690393, 2131690394};
            int[] otherResIds = new int[]{2131690389, 2131690390, 2131690391};
            // Reads stats again instead of using the count argument, so liked and pending come
            // straight from the session.
            StatsModels.ConversationStats stats = PutongApp.userSession.statsHolder.getStats();
            int liked = stats == null ? 0 : stats.count;
            int pending = stats == null ? 0 : stats.pending;
            String leftTime = DateUtils2.formatLeftTime(liked);
            // No likes gives the plain variant; likes with no pending ones give the gender form
            // filled with leftTime; pending likes give the gender form without arguments. For
            // example, variant D, a male user, pending 0 and liked 3 use the second entry of
            // maleManyResIds.
            if (liked == 0) {
                translateStringFullER = this.activity.getString(resIds[index]);
            } else if (pending <= 0) {
                if (user.profile != null && user.profile.gender == Gender2.male) {
                    translateStringFullER = this.activity.getString(maleManyResIds[index], new Object[]{leftTime});
                } else if (user.profile == null || user.profile.gender != Gender2.female) {
                    translateStringFullER = this.activity.getString(otherManyResIds[index], new Object[]{leftTime});
                } else {
                    translateStringFullER = this.activity.getString(femaleManyResIds[index], new Object[]{leftTime});
                }
            } else if (user.profile != null && user.profile.gender == Gender2.male) {
                translateStringFullER = this.activity.getString(maleResIds[index]);
            } else if (user.profile == null || user.profile.gender != Gender2.female) {
                translateStringFullER = this.activity.getString(otherResIds[index]);
            } else {
                translateStringFullER = this.activity.getString(femaleResIds[index]);
            }
        } else {


            if (count == 0) {
                translateStringFullER = this.activity.getString(2131690421);
            } else if (count == 1) {

                if ( user.profile != null && user.profile.gender == Gender2.male ) {
                    translateStringFullER = this.activity.getString(2131690417);
                } else if ( user.profile != null && user.profile.gender == Gender2.female ) {
                    translateStringFullER = this.activity.getString(2131690419);
                } else {
                    translateStringFullER = this.activity.getString(2131690422);
                }
            }
            else {

                String countStr;
                if (count >= 99) {
                    countStr = "99+";
                } else {
                    countStr = String.valueOf(count);
                }

                String continuePersuadeFmt;
                if (user.profile != null && user.profile.gender == Gender2.male) {
                    continuePersuadeFmt = this.activity.getString(2131690416);
                } else if (user.profile != null && user.profile.gender == Gender2.female) {
                    continuePersuadeFmt = this.activity.getString(2131690418);
                } else {
                    continuePersuadeFmt = this.activity.getString(2131690420);
                }

                if (!TextUtils.isEmpty(continuePersuadeFmt)) {
                    translateStringFullER = String.format(continuePersuadeFmt, countStr);
                } else {
                    translateStringFullER = continuePersuadeFmt;
                }
            }
        }

        return translateStringFullER;
    }
}
