package com.p1.mobile.putong.core.ui.profile;

import android.animation.AnimatorSet;
import android.content.DialogInterface;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import androidx.viewpager.widget.ViewPager;
import com.p1.mobile.android.app.Act;
import com.p1.mobile.putong.core.app.AutoReleaseVideoFrag;
import java.text.Collator;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;
import java.util.Locale;
import l.Action;
import l.ActionFactory;
import l.AlbumTitleView;
import l.AppContextHolder;
import l.AppDialog;
import l.BoolPref;
import l.Core;
import l.DialogFlow;
import l.Dialogs;
import l.DismissTask;
import l.Features;
import l.FooterAdapter;
import l.Func;
import l.HeaderView;
import l.IconButton;
import l.KeyedValue;
import l.Lists;
import l.MenuHelper;
import l.PageTracker;
import l.PickerValue;
import l.ProfileContent;
import l.ProfileLoader;
import l.ProfileOptions;
import l.ProfilePager;
import l.Res;
import l.RowView;
import l.Tag;
import l.TagAnswer;
import l.Toaster;
import l.Ui;
import l.UiHandler;
import l.User;
import l.VerifyStatus;
import l.ciM;
import l.ciO;
import l.ciQ;
import l.cjA;
import l.cjD;
import l.cjE;
import l.cjF;
import l.cjG;
import l.cjI;
import l.cjJ;
import l.cjK;
import l.cjL;
import l.cjM;
import l.cjN;
import l.cjO;
import l.cjP;
import l.cjQ;
import l.cjR;
import l.cjS;
import l.cjT;
import l.cjV;
import l.cjW;
import l.cjr;
import l.cju;
import l.cjw;
import l.cjx;
import l.cjy;
import l.cjz;
import l.cka;
import l.ckb;
import l.ckd;
import l.cke;
import l.ckf;
import l.ckg;
import l.ckh;
import l.cki;
import l.ckj;

import v.VPagerCircleIndicator;

public class ProfileFrag extends AutoReleaseVideoFrag implements View.OnClickListener, ViewPager.OnPageChangeListener {

    /**
     * Static and shared by every instance. onSubChoice and buildMultiPicker read regions from it
     * without a fragment reference.
     */
    public static ProfileOptions config;
    boolean isReady;
    public HeaderView followButton;
    public LinearLayout actionBar;
    public LinearLayout badgeLayout;
    public HeaderView bannerOkButton;
    public RelativeLayout bannerLayout3;
    public AlbumTitleView bannerCloseView;
    public RelativeLayout bottomBox;
    public LinearLayout bottomLayout;
    public AlbumTitleView detailText;
    public AlbumTitleView companyText;
    public IconButton avatarView3;
    public FrameLayout frameContainer;
    public AlbumTitleView ageTextView;
    public AlbumTitleView ageView2;
    public LinearLayout ageLayout;
    public RowView dynamicRow;
    public HeaderView backgroundView;
    public RelativeLayout mediaLayout;
    public ProfileContent contentView;
    public ProfileLoader loader;
    public FooterAdapter footerAdapter;

    public ProfilePager viewPager;
    public VPagerCircleIndicator pageIndicator;
    public MenuHelper menuHelper;
    public LinearLayout bottomBar;
    public AlbumTitleView galleryRowOne;
    public User editingUser;

    private AnimatorSet animator;
    private boolean firstLoadPending = true;
    public View dividerView;
    /**
     * Persisted under this key, and false until it is set.
     */
    private BoolPref cropPicTipShownFlag = new BoolPref("has_crop_pic_tip_shown", false);

    /**
     * Users are matched by key only; the display value plays no part.
     */
    public static Boolean matchesUser(final String id, KeyedValue u) {
        return u.key.equals(id);
    }

    public static String getDisplayName(KeyedValue u) {
        return u.value;
    }

    public static Boolean isDifferentUid(final String uid, KeyedValue user) {
        return !user.key.equals(uid);
    }

    public static Boolean isDifferentUser(final String id, KeyedValue otherUser) {
        return !otherUser.key.equals(id);
    }

    public static KeyedValue newUser(String id, String name) {
        return new KeyedValue(id, name);
    }

    public static void hideDialog(DialogFlow c) {
        // Clearing the window animations first makes the dismissal happen with no exit animation.
        // The dismissal itself is queued through UiHandler instead of being done inline.
        c.dialog.getWindow().setWindowAnimations(0);
        UiHandler.post(new DismissTask(c.dialog));
    }

    public static void showLimitToast() {
        Toaster.show(Res.string.max_items_reached);
    }

    public static void dismissOnCancel(PageTracker tracker, DialogInterface dialog) {
        Dialogs.endTracking(tracker);
    }

    public static void cancelQuiet(PageTracker tracker, DialogInterface dialog) {
        Dialogs.beginTracking(tracker);
    }

    public static void closeDialog(DialogFlow c) {
        c.dialog.getWindow().setWindowAnimations(0);
        UiHandler.post(new DismissTask(c.dialog));
    }

    public static void clearTagValue(ProfileFrag self) {
        self.editingUser.profile.career.detail = "";
        self.bindProfile(self.editingUser);
    }

    public static void refreshAgeRange(ProfileFrag self) {
        self.requestProfileUpdate();
    }

    public static void refreshAge(ProfileFrag self) {
        self.requestProfileUpdate();
    }

    public static void cancelOnShow(PageTracker tracker, DialogInterface dialog) {
        Dialogs.beginTracking(tracker);
    }

    public static void dismissOnShow(PageTracker tracker, DialogInterface dialog) {
        Dialogs.endTracking(tracker);
    }

    public static String getValue(TagAnswer record) {return record.tagId;}

    public static void cancelOnDismiss(PageTracker tracker, DialogInterface dialog) {
        Dialogs.beginTracking(tracker);
    }

    public static void dismissOnClose(PageTracker tracker, DialogInterface dialog) {
        Dialogs.endTracking(tracker);
    }

    public static void dismissDialog(DialogFlow c) {
        c.dialog.getWindow().setWindowAnimations(0);
        UiHandler.post(new DismissTask(c.dialog));
    }

    public static void cancelOnFinish(PageTracker tracker, DialogInterface dialog) {
        Dialogs.beginTracking(tracker);
    }

    public static void dismissOnFinish(PageTracker tracker, DialogInterface dialog) {
        Dialogs.endTracking(tracker);
    }

    public static void copySequencesToList(List list, AppDialog alertDialog, Integer[] integers, CharSequence[] sequences) {
        // Replaces the list's contents with the string forms of the sequences, in order. An empty
        // array leaves the list empty.
        list.clear();
        for (CharSequence sequence : sequences) {
            list.add(sequence.toString());
        }
    }

    public static void showChoiceDialog(ProfileFrag self, PageTracker incompleteTracker,
            PageTracker completeTracker, List<String> newProfileConfig) {
        // completedFields is mapped from uncompletedFields, so both lists have the same length.
        // When it is empty, only the "no more tags" notice is shown and no flow starts.
        ArrayList uncompletedFields = ActionFactory.filter((Collection) ActionFactory.filter(
                (Collection) ActionFactory
                        .map((Collection) newProfileConfig, (Func) cjJ.ˋ), (Func) cjI
                        .ॱ), (Func) new cjK(self));
        ArrayList completedFields = ActionFactory.map((Collection) uncompletedFields, (Func) cjG.ˋ);

        if (completedFields.size() == 0) {
            Act act = self.act();
            AppDialog.Builder builder = new AppDialog.Builder(act);
            builder.activity = act;
            builder.title(Res.string.tag_picker_title)
                    .content(Res.string.no_more_tags)
                    .onShow(new cjP(incompleteTracker))
                    .onDismiss(new cjM(incompleteTracker))
                    .build()
                    .show();
        } else {
            self.act();
            DialogFlow c = Act.newFlow();
            // Step order matters: step 0 uses completedFields and step 1 uses uncompletedFields,
            // and later calls to c.next(1, ...) rely on that index.
            c.steps = new Func[]{
                    new cjN(self, completedFields, incompleteTracker),
                    new cjO(self, uncompletedFields, completeTracker)
            };
            c.start();
        }
    }

    public static void addTagValue(ProfileFrag self, Tag config, String value) {
        // An empty value adds nothing and skips the rebind. Duplicate answers for the same tag are
        // not checked here.
        if (!ActionFactory.isEmpty(value)) {
            TagAnswer update = new TagAnswer();
            update.tagId = config.id;
            update.text = value;
            self.editingUser.profile.tagAnswers.add(update);
            self.bindProfile(self.editingUser);
        }
    }

    public static void onTagSelected(DialogFlow c, AppDialog dialog, View view, int sel, CharSequence tag) {
        // Moves the flow to step 1 and passes the chosen row index as the only argument;
        // buildItemPicker reads it from args[0].
        c.next(1, null, Integer.valueOf(sel));
    }

    public static void applyTagChoice(ProfileFrag self, List<String> oldTags, String tag, DialogFlow c) {
        // With no previous tags, matching entries are only filtered out. Otherwise the list is
        // filtered first and then every old tag is mapped and appended. The view is rebound before
        // the dialog is closed.
        if (oldTags.isEmpty()) {
            self.editingUser.profile.keyedValues = ActionFactory.filter(
                    (Collection) self.editingUser.profile.keyedValues, (Func) new cjz(tag));
        } else {
            self.editingUser.profile.keyedValues = ActionFactory.filter(
                    (Collection) self.editingUser.profile.keyedValues, (Func) new cjE(tag));
            self.editingUser.profile.keyedValues.addAll(
                    ActionFactory.map((Collection) oldTags, (Func) new cjD(tag)));
        }
        self.bindProfile(self.editingUser);
        c.dialog.getWindow().setWindowAnimations(0);
        UiHandler.post(new DismissTask(c.dialog));
    }

    public static Tag lookupTag(String tagId) {
        return Core.instance.tags.find(tagId);
    }

    public static Boolean isNotNullTag(Tag tag) {
        return tag != null;
    }

    public static Boolean isNewTag(ProfileFrag self, Tag tag) {
        // A tag counts as new only when no existing tag answer carries its id, so tags that
        // already have an answer are excluded from the choices.
        return !ActionFactory.map((Collection) self.editingUser.profile.tagAnswers, (Func) cjW.ˏ).contains(tag.id);
    }

    public static String getTagName(Tag tag) {
        return tag.title;
    }

    public static AppDialog buildSingleChoice(ProfileFrag self, ArrayList<String> tags, PageTracker tracker, DialogFlow c) {
        Act act = self.act();
        AppDialog.Builder builder = new AppDialog.Builder(act);
        builder.activity = act;
        return builder
                .title(Res.string.tag_picker_title)
                .items(tags)
                .itemsCallback(new cjS(c))
                .onDismiss(new cjR(tracker))
                .onShow(new cjV(tracker)).build();
    }

    public static AppDialog buildItemPicker(ProfileFrag self,
            ArrayList<Tag> allConfigTags,
            PageTracker tracker, DialogFlow c) {

        // The args are read and then cleared so a later step never sees them as stale input.
        // args[0] must be the Integer index sent by onTagSelected, and it must be valid for
        // allConfigTags.
        Object[] inputCoors = c.args;
        c.args = null;
        Tag config = allConfigTags.get((Integer) inputCoors[0]);
        Act act = self.act();
        Dialogs.InputBuilder builder = new Dialogs
                .InputBuilder(act).flow(c)
                .title(config.title)
                .style(Ui.defaultStyle)
                .minLength(10);
        builder.inputHeight = 64;
        AppDialog dialog = builder
                .maxLength(500)
                .onInput(new cjL(self, config)).build();

        dialog.setOnDismissListener(new cjT(tracker));
        dialog.setOnShowListener(new cjQ(tracker));
        return dialog;
    }

    public static void bindEndTag(ProfileFrag self, PickerValue value, View view) {
        self.editingUser.details.identity.record.value = Ui.textOf(value);
    }

    public static void bindStartTag(ProfileFrag self, PickerValue value, View view) {
        self.editingUser.details.identity.record.value = Ui.textOf(value);
    }

    public static void applyAgeText(ProfileFrag self, String ageText) {
        self.editingUser.profile.education.name = ActionFactory.clean(ageText);
        self.bindProfile(self.editingUser);
    }

    public static void applyAgeOrRange(ProfileFrag self, String ageOrRange) {
        // The education.selected flag decides which record gets the cleaned text: education when
        // it is set, career otherwise.
        if (self.editingUser.profile.education.selected) {
            self.editingUser.profile.education.name = ActionFactory.clean(ageOrRange);
        } else {
            self.editingUser.profile.career.name = ActionFactory.clean(ageOrRange);
        }
        self.bindProfile(self.editingUser);
    }

    public static void applyMaxAge(ProfileFrag self, String rangeAge) {
        self.editingUser.profile.education.detail = ActionFactory.clean(rangeAge);
        self.bindProfile(self.editingUser);
    }

    public static void applyJoinedText(ProfileFrag self, String rangeAge, String min) {
        if (!ActionFactory.isEmpty(min)) {
            // An empty min leaves hometown and the view unchanged. With min "A" and rangeAge "B"
            // the result is "A, B"; with rangeAge null it is just "A".
            self.editingUser.profile.hometown = (rangeAge != null ? min + ", " + rangeAge : min);
            self.bindProfile(self.editingUser);
        }
    }

    public static void applyDraftAndRefresh(ProfileFrag self, Action action, String data) {
        // The action runs before the rebind so the view shows the updated value.
        action.apply(data);
        self.bindProfile(self.editingUser);
    }

    public static void markReadyAndDismiss(ProfileFrag self, PageTracker tracker) {
        // isReady is set before tracking begins.
        self.isReady = true;
        Dialogs.beginTracking(tracker);
    }

    public static void selectByView(ProfileFrag self, View view,
            PageTracker rowTracker, PageTracker otherTracker) {
        // The tracker is chosen by view identity: dynamicRow uses the first tracker, and every
        // other view uses the second.
        if (view == self.dynamicRow) {
            Dialogs.beginTracking(rowTracker);
        } else {
            Dialogs.beginTracking(otherTracker);
        }
    }

    public static void notifyRowChoice(ProfileFrag self, View view,
            PageTracker galleryTracker, PageTracker dynamicTracker) {
        if (view != self.dynamicRow) {
            Dialogs.beginTracking(galleryTracker);
        } else if (view == self.dynamicRow) {
            Dialogs.beginTracking(dynamicTracker);
        }
    }

    public static void onAddOptionClick(ProfileFrag self, List<String> dynamicOptions, DialogFlow c,
            View targetView, PageTracker galleryTracker, PageTracker dynamicTracker, View clicked) {
        // This limit of 10 matches the maxSelection passed to the multi-choice dialog. At the
        // limit a toast is shown and the flow does not advance to the add-option step.
        if (dynamicOptions.size() >= 10) {
            Toaster.show(Res.string.max_items_reached);
        } else {
            c.next(1, new cjF(self, targetView, galleryTracker, dynamicTracker));
        }
    }

    public static AppDialog buildMultiChoiceDialog(ProfileFrag self, List<String> dynamicOptions,
            Func rowBuilder, int mode, View targetView,
            PageTracker galleryChoiceTracker, PageTracker dynamicChoiceTracker,
            String targetRow, PageTracker cancelTracker, PageTracker dismissTracker, DialogFlow c) {
        Object[] inputCoors = c.args;
        c.args = null;

        // A value typed in by the user comes back as the only argument; put it first.
        if (inputCoors != null && inputCoors.length == 1) {
            String added = (String) inputCoors[0];
            if (!dynamicOptions.contains(added) && !ActionFactory.isEmpty(added)) {
                dynamicOptions.add(0, added);
            }
        }

        // Builds the full item list with the current selections moved to the top, so they sit at
        // indices 0..n-1. For options [a, b, c] with c selected, the list becomes [c, a, b] and
        // the selected indices are {0}. removeAll drops every copy of a selected value from the
        // source list before the selections are prepended.
        ArrayList<String> uncheckedItemList =
                new ArrayList<String>((Collection<String>) rowBuilder.call(config));
        uncheckedItemList.removeAll(dynamicOptions);
        uncheckedItemList.addAll(0, dynamicOptions);

        Integer[] selectedItems = new Integer[dynamicOptions.size()];
        for (int i = 0; i < selectedItems.length; i++) {
            selectedItems[i] = i;
        }

        Act act = self.act();
        AppDialog.Builder builder = new AppDialog.Builder(act);
        builder.activity = act;
        AppDialog dialog = builder
                .title(mode)
                .items(uncheckedItemList)
                .multiChoice().maxSelection(
                        10,
                        cju.ˋ)
                .selectedIndices(selectedItems, new cjw(dynamicOptions))
                .customView(
                        self.createAddView(
                                new cjy(self, dynamicOptions, c, targetView,
                                        galleryChoiceTracker, dynamicChoiceTracker)
                        ),
                        false
                )
                .positive(Res.string.save,
                        new cjx(self, dynamicOptions, targetRow, c))
                .negative(Res.string.cancel, new cjA(c))
                .build()
        ;

        dialog.setOnDismissListener(new ProfileFrag$5(self,
                targetView, cancelTracker, dismissTracker));
        return dialog;
    }

    public static void onSingleChoice(ProfileFrag self, DialogFlow c,
            AppDialog dialog, View v, int index, CharSequence text) {
        // The chosen item replaces any previous hometown text.
        self.editingUser.profile.hometown = text.toString();
        self.bindProfile(self.editingUser);
        c.dialog.getWindow().setWindowAnimations(0);
        UiHandler.post(new DismissTask(c.dialog));
    }

    public static void onSubChoice(DialogFlow c, AppDialog dialog, View v, int mainIndex, CharSequence text) {
        // A region with no sub-regions skips straight to step 2 with just its name. Otherwise step
        // 1 receives the name and the sub-region list, which buildStringPicker reads as args[0]
        // and args[1].
        List<String> subTitles = config.regions.get(text.toString());
        if (config.regions.get(text.toString()).isEmpty()) {
            c.next(2, null, text.toString());
        } else {
            c.next(1, null, text.toString(), subTitles);
        }
    }

    public static AppDialog buildMultiPicker(ProfileFrag self, PageTracker changedListener, PageTracker dismissTracker, DialogFlow c) {
        Act act = self.act();
        AppDialog.Builder builder = new AppDialog.Builder(act);
        builder.activity = act;
        AppDialog.Builder titled = builder.title(Res.string.region_title);
        List regions = ActionFactory.keysOf(config.regions);
        Collator collator = Collator.getInstance(Locale.getDefault());
        collator.setStrength(0);
        // Collator strength 0 is primary strength, so the sort ignores case and accent differences
        // between region names.
        Collections.sort(regions, collator);
        // Move the pinned regions to the top of the list.
        for (String pinned : Lists.reversed(ActionFactory.mapArray(
                AppContextHolder.context.getString(Res.string.pinned_regions).split(","), ciQ.ˎ))) {
            int index = ActionFactory.indexWhere(regions, new ciO(pinned));
            if (index > 0) {
                String region = (String) regions.get(index);
                regions.remove(index);
                regions.add(0, region);
            }
        }
        AppDialog dialog = titled
                .items(regions)
                .itemsCallback(new ckf(c))
                .negative(Res.string.cancel, new cki(c))
                .footer(self.createAddView(new ckj(self, c, changedListener)))
                .neutral(Res.string
                        .clear, new ckg(self, c))
                .build();

        dialog.setOnDismissListener(new ProfileFrag$11(self, dismissTracker));
        return dialog;
    }

    public static void onNewTagClick(ProfileFrag self, DialogFlow c, PageTracker tracker, View v) {
        // Jumps to step 2 of the flow rather than the next one.
        c.next(2, new ckh(self, tracker));
    }

    public static AppDialog buildOptionDialog(ProfileFrag self,
            View targetView, PageTracker galleryTracker, PageTracker dynamicTracker,
            PageTracker cancelTracker, PageTracker dismissTracker, DialogFlow io) {

        Act act = self.act();
        Dialogs.InputBuilder builder = new Dialogs
                .InputBuilder(act).style(Ui.defaultStyle)
                .flow(io).maxLength(50).multiLine(false);
        builder.onShown = new cjr(self, targetView, galleryTracker, dynamicTracker);
        AppDialog dialog = builder.build();

        dialog.setOnDismissListener(new ProfileFrag$7(self, targetView, cancelTracker, dismissTracker));
        return dialog;
    }

    public static void clearAndRefresh(ProfileFrag self, DialogFlow c) {
        // Cleared to an empty string, not null.
        self.editingUser.profile.hometown = "";
        self.bindProfile(self.editingUser);
        c.dialog.getWindow().setWindowAnimations(0);
        UiHandler.post(new DismissTask(c.dialog));
    }

    public static void setTagValue(ProfileFrag self,
            AppDialog alertDialog, View view, int which, CharSequence text) {

        self.editingUser.profile.career.detail = text.toString();
        self.bindProfile(self.editingUser);
    }

    public static AppDialog buildTextInputDialog(ProfileFrag self, PageTracker tracker, DialogFlow c) {
        Object[] inputCoors = c.args;
        c.args = null;
        // Args are optional here; with none, oldContent stays null.
        String oldContent = inputCoors != null && inputCoors.length > 0 ? (String) inputCoors[0] : null;
        Act act = self.act();
        AppDialog dialog = new Dialogs.InputBuilder(act)
                .flow(c)
                .style(Ui.defaultStyle)
                .title(self.getString(Res.string.region_title))
                .maxLength(50)
                .hint(self.getString(Res.string.region_hint))
                .onInput(new cka(self, oldContent))
                .build();

        dialog.setOnDismissListener(new ProfileFrag$2(self, tracker));
        return dialog;
    }

    public static AppDialog buildStringPicker(ProfileFrag self, PageTracker tracker, DialogFlow io) {
        Object[] inputCoors = io.args;
        io.args = null;

        // This expects args[0] to be a String title and args[1] a List<String>, in the order
        // onSubChoice passes them. There is no null or length check here.
        String title = (String) inputCoors[0];
        List<String> content = (List<String>) inputCoors[1];
        Act act = self.act();
        AppDialog.Builder builder = new AppDialog.Builder(act);
        builder.activity = act;
        AppDialog dialog = builder
                .titleText(title).items(content)
                .footer(self.createAddView(new ckb(io)))
                .negative(Res.string.cancel, new ckd(io))
                .itemsCallback(new cke(self, io))
                .build();
        dialog.setOnDismissListener(new ProfileFrag$3(self, tracker));
        return dialog;
    }

    public static void onPickerClick(DialogFlow c, View v) {
        // Skips to step 2 with no arguments, so that step sees args as null.
        c.next(2, null);
    }

    public static void onVerifyAction(ProfileFrag self) {
        User user = Core.instance.users.current();
        // Only a present identity whose record status is verified counts as verified. Missing
        // details or a missing identity falls through to the unverified editor.
        if (user.details != null && user.details.identity != null
                && user.details.identity.record.status == VerifyStatus.verified) {
            self.showConfirmDialog(true, "");
        } else {
            self.showUnverifiedEditor("");
        }
    }

    public static void onVerifyChoice(ProfileFrag self,
            AppDialog d, View v, int p, CharSequence cs) {

        User self2 = Core.instance.users.current();
        // Choice 0 selects education and deselects career, then swaps the hints before rebinding.
        if (p == 0) {
            self.editingUser.profile.education.selected = true;
            self.editingUser.profile.career.selected = false;
            self.detailText.setHint(Res.string.detail_hint);
            self.companyText.setHint(Res.string.company_hint);
            self.bindProfile(self.editingUser);
            // The prompt needs the feature flag and an identity that exists but is not verified. A
            // user with no details or no identity gets no prompt.
            if (Features.verifyPromptEnabled()
                    && self2.details != null
                    && self2.details.identity != null
                    && self2.details.identity.record.status != VerifyStatus.verified) {
                Act act = self.act();
                AppDialog.Builder builder = new AppDialog.Builder(act);
                builder.activity = act;
                builder.message(self.getString(Res.string.verify_prompt))
                        .negativeText(self.getString(Res.string.cancel))
                        .positiveText(self.getString(Res.string.verify_now), new ciM(self))
                        .show();
            }
        } else {
            // Any choice other than 0 passes its label text on, and the current verification
            // status decides which editor opens.
            if (self2.details != null
                    && self2.details.identity != null
                    && self2.details.identity.record.status == VerifyStatus.verified) {
                self.showConfirmDialog(
                        false, cs.toString());
            } else {
                self.showUnverifiedEditor(cs.toString());
            }
        }
    }
}
