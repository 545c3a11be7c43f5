/*
 * Shows one user's profile (description, tags and survey answers) in a scroll view, and lets the
 * signed-in user edit their own profile through input and multi-choice dialogs. newInstance puts
 * the user id and button flag into the arguments. onPreCreateView reads them back and decides
 * whether the profile is the user's own. createView binds the view fields by child position, and
 * onProfileLoaded wires the click handlers and calls refresh once a ProfileHost is bound. Each
 * edit takes the host's editable profile, changes it and passes it to saveProfile. The static
 * interestProfile dictionary is shared by every instance and gates tag editing.
 */
package com.p1.mobile.putong.newui.profile;

import android.os.Bundle;
import android.support.v4.widget.NestedScrollView;
import android.text.Html;
import android.text.SpannableStringBuilder;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.p1.mobile.android.app.Act;
import com.p1.mobile.putong.app.PutongFrag;
import com.p1.mobile.putong.ui.report.ReportAct;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import app.model.InfoFragSupplierA;
import app.model.PutongApp;
import app.model.BasicLinearLayout;
import app.model.CollectionUtils;
import app.model.ColorUtils;
import app.model.ColorUtils2;
import app.model.ContainerView;
import app.model.CopyableTextRow;
import app.model.Dialog2;
import app.model.InfoFragStringConsumerB;
import app.model.InfoFragSupplierB;
import app.model.DialogStyle;
import app.model.DismissDialogRunnable;
import app.model.ProfileInfoTcRunnable;
import app.model.DisplayUtils;
import app.model.InfoFragClickRouter;
import app.model.EmoticonTextView;
import app.model.GestureTracker;
import app.model.InfoFragStringConsumer;
import app.model.InfoFragStringRouter;
import app.model.InterestProfile;
import app.model.Label;
import app.model.PopupDialogs;
import app.model.ProfileDetail;
import app.model.ProfileInfoBiFunction;
import app.model.ProfileInfoBundleConsumer;
import app.model.ProfileInfoChoiceListener;
import app.model.ProfileInfoIntStringAction;
import app.model.ProfileInfoItemClickListener;
import app.model.ProfileInfoRefreshRunnable;
import app.model.ProfileInfoStringMapper;
import app.model.ProfileInfoView;
import app.model.Question;
import app.model.Question2;
import app.model.InfoFragClickListenerA;
import app.model.Action1;
import app.model.ResultCallable4;
import app.model.ProfileInfoTcRunnableWithArgs;
import app.model.DialogKeyController;
import app.model.SignatureRowView;
import app.model.SpanUtils;
import app.model.SpannableTextView;
import app.model.SurveyAnswer;
import app.model.ProfileInfoMapTc;
import app.model.ProfileInfoMapTcWithArgs;
import app.model.TagValueMapper;
import app.model.InfoFragClickListenerB;
import app.model.UiHandler;
import app.model.InfoFragVoidAction;
import app.model.UserSession;
import app.model.UserProfile;
import app.model.UserProfile7;
import app.model.ValueCallback;
import app.model.ViewUtils;
import app.model.VoidCallback2;
import app.model.ZoomLayout;
import rx.functions.Func1;

/**
 * Rendering and editing both read the profile through profileHost, so bind must be called before
 * refresh or any edit helper runs; the static helpers take the fragment as their first argument.
 */
public class NewProfileInfoFrag extends PutongFrag implements ProfileInfoView {

    /**
     * These view fields are assigned only in createView, from fixed child positions, and are set
     * back to null by releaseViews.
     */
    public NestedScrollView scrollView;
    public LinearLayout rootLayout;
    public GestureTracker descriptionBlock;
    public EmoticonTextView nameText;
    public ContainerView editButton;
    public EmoticonTextView descriptionText;
    public BasicLinearLayout infoSection;
    public EmoticonTextView ageText;
    public ZoomLayout extraView;
    public EmoticonTextView extraText;
    public EmoticonTextView locationText;
    public BasicLinearLayout tagsSection;
    public EmoticonTextView tagsTitleText;
    public EmoticonTextView tagCountText;
    public ContainerView tagsAddButton;
    public SpannableTextView tagsView;
    public GestureTracker itemsContainer;
    public EmoticonTextView headerText;
    public EmoticonTextView hintText;
    public EmoticonTextView footerText;

    /**
     * Stays null until bind is called. onProfileLoaded checks it for null before using it, but
     * refresh and the edit helpers dereference it directly.
     */
    private ProfileHost profileHost;
    /**
     * True when the user id from the arguments equals the signed-in account's id; this selects the
     * editable branches throughout.
     */
    private boolean isSelf;
    /**
     * Passed to ReportAct negated, so true here means false there.
     */
    private boolean showButton;
    private String userId;
    /**
     * Static and shared by all instances. It stays null until loadTagDictionary parses
     * successfully. While it is null, requestFocusAndRun does nothing and createPicker offers only
     * the already chosen tags.
     */
    private static InterestProfile interestProfile;

    public NewProfileInfoFrag() {
        subscribeBundle(new ProfileInfoBundleConsumer(this));
    }

    /**
     * The "user_id" and "show_button" keys must match the ones onPreCreateView reads. A fragment
     * built any other way has no arguments, and its user id comes back null.
     */
    public static NewProfileInfoFrag newInstance(String userId, boolean showButton) {
        NewProfileInfoFrag frag = new NewProfileInfoFrag();
        Bundle args = new Bundle();
        args.putString("user_id", userId);
        args.putBoolean("show_button", showButton);
        frag.setArguments(args);
        return frag;
    }

    /**
     * Parses the raw JSON resource into the static dictionary. On an IOException the field keeps
     * whatever it held before, which is null if no earlier load succeeded.
     */
    public static void loadTagDictionary() {
        try {
            if (false) {
                throw (IOException) null;
            }
            interestProfile = InterestProfile.jsonAdapter.fromStream(
                    PutongApp.application.getResources().openRawResource(2131623936));
        } catch (IOException e) {
            // without the dictionary, tag editing stays disabled
        }
    }

    /**
     * This also drops profileHost, so bind must be called again before the next refresh or
     * edit.
     */
    @Override
    public final void releaseViews() {
        // Every field that createView assigned is cleared here, along with the host, so later
        // calls into refresh would fail until the views and the host are set again.
        this.scrollView = null;
        this.rootLayout = null;
        this.descriptionBlock = null;
        this.nameText = null;
        this.editButton = null;
        this.descriptionText = null;
        this.infoSection = null;
        this.ageText = null;
        this.extraView = null;
        this.extraText = null;
        this.locationText = null;
        this.tagsSection = null;
        this.tagsTitleText = null;
        this.tagCountText = null;
        this.tagsAddButton = null;
        this.tagsView = null;
        this.itemsContainer = null;
        this.headerText = null;
        this.hintText = null;
        this.footerText = null;
        this.profileHost = null;
    }

    @Override
    public final void reset() {
        // scrollView is null before createView and after releaseViews; in that case reset does
        // nothing.
        if (scrollView != null) {
            scrollView.scrollTo(0, 0);
        }
    }

    @Override
    public final void onPreCreateView(Bundle savedInstanceState) {
        // The arguments must carry a non-null "user_id", because the next line calls equals on it.
        this.userId = getArguments().getString("user_id");
        this.isSelf = userId.equals(PutongApp.account.getUserId());
        this.showButton = getArguments().getBoolean("show_button");
        // The shared refresh runnable is scheduled only for the user's own profile, and only while
        // the tag dictionary is still missing.
        if (isSelf && interestProfile == null) {
            UiHandler.runSafely(
                    ProfileInfoRefreshRunnable.instance
            );
        }
        super.onPreCreateView(savedInstanceState);
    }

    @Override
    public final void bind(ProfileHost listener) {
        this.profileHost = listener;
    }

    @Override
    public final void refresh() {
        // Returns early when there is no host activity, since the row inflation below needs one as
        // its context.
        if (getHostActivity() == null) return;
        // On the user's own profile, the footer shows a fixed non-clickable placeholder only while
        // the host reports no profile info. On another user's profile, the footer shows a string
        // resource followed by a space and the user's name.
        if (this.isSelf) {
            if (this.profileHost.hasProfileInfo()) {
                ViewUtils.setVisible(this.footerText, false);
            } else {
                ViewUtils.setVisible(this.footerText, true);
                this.footerText.setClickable(false);
                this.footerText.setText("暂无资料");
            }
        } else {
            this.footerText.setText(getString(2131689506)
                    + " " + this.profileHost.getProfile().name);
        }
        this.descriptionText.setText(this.profileHost.getProfile().description);
        // hide about block if empty
        ViewUtils.setVisible(this.descriptionBlock,
                this.descriptionText.getText() != null && this.descriptionText.length() > 0);
        // The tag list must be non-null. An empty list hides the whole tags section; otherwise the
        // count shows, for example "3" for three tags.
        List<Label> tags = this.profileHost.getProfile().detail.tags;
        if (tags.isEmpty()) {
            this.tagsSection.setVisibility(View.GONE);
        } else {
            this.tagCountText.setText(String.valueOf(tags.size()));
            this.tagsSection.setVisibility(View.VISIBLE);
            this.tagsView.setTags(new ProfileInfoBiFunction(tags));
        }
        // skip view0 as header and view last as footer
        this.itemsContainer.removeViews(1, this.itemsContainer.getChildCount() - 2);
        // The info section is hidden again on each refresh, whatever state onPreCreateView left it
        // in.
        this.infoSection.setVisibility(View.GONE);
        ProfileDetail extendProfile = this.profileHost.getProfile().detail;
        // add answer dynamically
        for (SurveyAnswer item : extendProfile.answers) {
            // The host's layout flag picks the row type. New-layout rows can be edited; old-layout
            // CopyableTextRow rows are display-only and lose their background.
            if (this.profileHost.isNewLayout()) {
                SignatureRowView label = (SignatureRowView)
                        LayoutInflater.from(getHostActivity()).inflate(2131427932, this.itemsContainer, false);
                label.bind(item);
                // insert before the footer view
                this.itemsContainer.addView(label, this.itemsContainer.getChildCount() - 1);
                Question2 profileQuestion = PutongApp.models.questions.findQuestion(item.question);
                // A row gets an edit action only when its question id resolves to a known
                // question. The question text becomes the dialog title, with up to 10 lines, 500
                // characters and no hint.
                if (profileQuestion != null) {
                    bindEditAction(label, true, true, profileQuestion.text, 10, 500, null,
                            new InfoFragStringRouter(this, item, label),
                            new InfoFragSupplierA(item));
                }
            } else {
                CopyableTextRow label = (CopyableTextRow)
                        LayoutInflater.from(getHostActivity()).inflate(2131428112, this.itemsContainer, false);
                label.bindText(item);
                // insert before the footer view
                this.itemsContainer.addView(label, this.itemsContainer.getChildCount() - 1);
                label.setBackgroundDrawable(null);
            }
        }
        // For another user's profile, the hint shows only when that user is neither blocked nor
        // muted. On the user's own profile, hintText is left as the layout set it.
        if (!this.isSelf) {
            if (this.profileHost.isBlocked()) {
                this.hintText.setVisibility(View.GONE);
            } else if (this.profileHost.isMuted()) {
                this.hintText.setVisibility(View.GONE);
            } else {
                this.hintText.setVisibility(View.VISIBLE);
            }
        }
        // Hides the whole answers container, its header row included, when there are no answers.
        ViewUtils.setVisible(itemsContainer, !extendProfile.answers.isEmpty());
        if (!this.isSelf) {
            UserSession userModel = PutongApp.models.userModel;
            UserProfile7 userProfile = userModel.findById(this.userId);
            // The style is applied only when another user's record is found in the session model
            // and reports itself verified; a missing record skips it.
            if (userProfile != null && userProfile.isVerified()) {
                ViewUtils.applyStyle(this.rootLayout, 2131298493, 2131296289);
            }
        }
    }

    public static void openTags(NewProfileInfoFrag instance, View v) {
        instance.getHostActivity().startActivity(MyTagsAct.createIntent(
                instance.getHostActivity(), instance.userId));
    }

    /**
     * The result comes back to the host activity under NewProfileOptFrag.reportRequestCode, not to
     * this fragment.
     */
    public static void openReport(NewProfileInfoFrag instance, View view) {
        instance.getHostActivity().startActivityForResult(ReportAct.newIntent(instance.getHostActivity(),
                instance.userId, !instance.showButton), NewProfileOptFrag.reportRequestCode);
    }

    @Override
    public final View createView(LayoutInflater inflater, ViewGroup parent) {
        // The casts below depend on the layout's child order. Under the scroll view's
        // LinearLayout, the children are: 0, the description block (a name and edit-button row,
        // then the description text); 1, the info section (age, extra view, extra text, location);
        // 2, the tags section (a title, count and add-button row, then the tags view); 3, the
        // answers container (a header and hint row first); 4, the footer text. Reordering the
        // layout breaks these casts.
        View view = inflater.inflate(2131428104, parent, false);
        // The inflated root serves as scrollView and as the ViewGroup that the lookups below walk.
        scrollView = (NestedScrollView) view;
        final ViewGroup root = (ViewGroup) view;

        rootLayout = (LinearLayout) root.getChildAt(0);

        descriptionBlock = (GestureTracker) ((ViewGroup) root.getChildAt(0)).getChildAt(0);

        nameText = (EmoticonTextView) ((ViewGroup) ((ViewGroup) ((ViewGroup) root.getChildAt(0)).getChildAt(0)).getChildAt(0)).getChildAt(0);

        editButton = (ContainerView) ((ViewGroup) ((ViewGroup) ((ViewGroup) root.getChildAt(0)).getChildAt(0)).getChildAt(0)).getChildAt(1);

        descriptionText = (EmoticonTextView) ((ViewGroup) ((ViewGroup) root.getChildAt(0)).getChildAt(0)).getChildAt(1);

        infoSection = (BasicLinearLayout) ((ViewGroup) root.getChildAt(0)).getChildAt(1);

        ageText = (EmoticonTextView) ((ViewGroup) ((ViewGroup) root.getChildAt(0)).getChildAt(1)).getChildAt(0);

        extraView = (ZoomLayout) ((ViewGroup) ((ViewGroup) root.getChildAt(0)).getChildAt(1)).getChildAt(1);

        extraText = (EmoticonTextView) ((ViewGroup) ((ViewGroup) root.getChildAt(0)).getChildAt(1)).getChildAt(2);

        locationText = (EmoticonTextView) ((ViewGroup) ((ViewGroup) root.getChildAt(0)).getChildAt(1)).getChildAt(3);

        tagsSection = (BasicLinearLayout) ((ViewGroup) root.getChildAt(0)).getChildAt(2);

        tagsTitleText = (EmoticonTextView) ((ViewGroup) ((ViewGroup) ((ViewGroup) root.getChildAt(0)).getChildAt(2)).getChildAt(0)).getChildAt(0);

        tagCountText = (EmoticonTextView) ((ViewGroup) ((ViewGroup) ((ViewGroup) root.getChildAt(0)).getChildAt(2)).getChildAt(0)).getChildAt(1);

        tagsAddButton = (ContainerView) ((ViewGroup) ((ViewGroup) ((ViewGroup) root.getChildAt(0)).getChildAt(2)).getChildAt(0)).getChildAt(2);

        tagsView = (SpannableTextView) ((ViewGroup) ((ViewGroup) root.getChildAt(0)).getChildAt(2)).getChildAt(1);

        itemsContainer = (GestureTracker) ((ViewGroup) root.getChildAt(0)).getChildAt(3);

        headerText = (EmoticonTextView) ((ViewGroup) ((ViewGroup) ((ViewGroup) root.getChildAt(0)).getChildAt(3)).getChildAt(0)).getChildAt(0);

        hintText = (EmoticonTextView) ((ViewGroup) ((ViewGroup) ((ViewGroup) root.getChildAt(0)).getChildAt(3)).getChildAt(0)).getChildAt(1);

        footerText = (EmoticonTextView) ((ViewGroup) root.getChildAt(0)).getChildAt(4);

        return view;
    }

    /**
     * On the user's own profile, this hides the info section and shows the edit button. On another
     * user's profile, it hides the edit button and makes the footer clickable. The refresh and the
     * edit wiring wait until a host is bound; the Bundle argument is not read.
     */
    public static void onProfileLoaded(NewProfileInfoFrag instance, Bundle savedInstanceState) {
        if (instance.isSelf) {
            ViewUtils.setVisible(instance.infoSection, false);
            instance.editButton.setVisibility(View.VISIBLE);
        } else {
            instance.editButton.setVisibility(View.GONE);
            ViewUtils.setClickListener(instance.footerText,
                    new InfoFragClickListenerA(instance));
            if (instance.userId.equals("-1")) {
                ViewUtils.setVisible(instance.footerText, false);
            }
        }
        if (instance.profileHost != null) {
            instance.refresh();
            if (instance.isSelf) {
                View tagsSection = instance.tagsSection;
                // Tapping the tags section on the user's own profile runs a tag action, created
                // with a title resource and the "personality" key, through the shared click
                // router.
                ProfileInfoIntStringAction tagAction =
                        new ProfileInfoIntStringAction(instance, 2131690862, "personality");
                tagsSection.setOnClickListener(new InfoFragClickRouter(instance, tagsSection, tagAction));
                // Description editing uses the primary style with long-text input, 5 lines, 500
                // characters and a hint. It reads the current text from the displayed profile and
                // saves through the editable one.
                instance.bindEditAction(instance.descriptionBlock, true, true,
                        instance.getString(2131690803), 5, 500, instance.getString(2131690804),
                        new InfoFragStringConsumerB(instance), // description
                        new InfoFragSupplierB(instance));
            } else {
                ViewUtils.setClickListener(instance.tagsSection,
                        new InfoFragClickListenerB(instance));
            }
        }
    }

    /**
     * Moves the dialog controller to index 1 of its steps, with no arguments; showTagPicker fills
     * that slot with the ProfileInfoMapTc step.
     */
    public static void onAddTagClick(DialogKeyController ctx, View view) {
        ctx.moveTo(1, null);
    }

    /**
     * When the dictionary is loaded, profileHost must be bound, because the guard dereferences it.
     */
    public static void requestFocusAndRun(NewProfileInfoFrag instance, View editText, VoidCallback2 cb,
                                          View anchor) {
        // 标签字典已加载且 Profile 已返回时，编辑操作才生效
        if (interestProfile == null || instance.profileHost.getEditableProfile() == null) return;
        editText.requestFocus();
        cb.call();
    }

    /**
     * Converts 19 dp to whole pixels for the span layout; at a density of 2.0 that is 38 px, and
     * any fraction is truncated by the cast.
     */
    public static SpannableStringBuilder buildTagSpan(List tags, Integer colour, Boolean flag) {
        return SpanUtils.formatSpan(tags, null, colour,
                flag, 9,
                (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 19,
                        DisplayUtils.getDisplayMetrics()), 6F);
    }

    /**
     * Blank input is normalized by blankToEmpty before the edited profile is handed to
     * saveProfile.
     */
    public static void saveDescription(NewProfileInfoFrag instance, String description) {
        UserProfile profile = instance.profileHost.getEditableProfile();
        profile.description = CollectionUtils.blankToEmpty(description);
        instance.profileHost.saveProfile(profile);
    }

    /**
     * Reads the displayed profile, not the editable copy, so the dialog opens on what is currently
     * on screen.
     */
    public static String getDescription(NewProfileInfoFrag instance) {
        return instance.profileHost.getProfile().description;
    }

    /**
     * Turns the current tags into their string values, or an empty list when the tags are null. It
     * then runs a two-step dialog controller whose steps share the same itemsList, so text entered
     * in one step and choices made in the other change the same list.
     */
    public static void showTagPicker(NewProfileInfoFrag instance, int title, String placeholder) {
        List<Label> dataSet = instance.profileHost.getProfile().detail.tags;
        ArrayList itemsList = dataSet == null ? new ArrayList<>() : CollectionUtils.mapToList2(dataSet, TagValueMapper.instance);
        instance.getHostActivity();
        DialogKeyController ctx = new DialogKeyController();
        ctx.steps = new app.model.Func1[]{
                new ProfileInfoMapTcWithArgs(instance, itemsList, title, placeholder),
                new ProfileInfoMapTc(instance)
        };
        ctx.start();
    }

    public static String getTagValue(Label tag) {
        return tag.value;
    }

    /**
     * Step 0 of the tag picker. Text passed back from the input step arrives in ctx.args as a
     * single string and is put at the front of the list when it is non-blank and not already
     * there.
     */
    public static Dialog2 createPicker(NewProfileInfoFrag instance, List itemsList, int title, String placeholder, DialogKeyController ctx) {
        final Object[] ret = ctx.args;
        // Clearing args means the same typed text is not added again when this step is rebuilt.
        ctx.args = null;
        if (ret != null && ret.length == 1) {
            final String input = (String) ret[0];
            if (!itemsList.contains(input) && !CollectionUtils.isNullOrBlank(input)) {
                itemsList.add(0, input);
            }
        }
        ArrayList items;
        if (interestProfile != null) {
            items = new ArrayList<>(interestProfile.personality);
            // Removing the chosen tags from the dictionary copy avoids duplicates, so each chosen
            // tag keeps exactly one index.
            items.removeAll(itemsList);
        } else {
            items = new ArrayList<>();
        }
        // Example: chosen ["a","b"] with dictionary ["b","c","d"] gives the items
        // ["a","b","c","d"] and preselected indices [0,1].
        items.addAll(0, itemsList); // pre-selected tags at top
        // Preselection works by index, so it is correct only because the chosen tags fill the
        // first positions.
        final Integer[] selTags = new Integer[itemsList.size()];
        for (int i = 0; i < selTags.length; i++) {
            selTags[i] = i;
        }
        final Act owner = instance.getHostActivity();
        Dialog2.Builder builder = new Dialog2.Builder(owner);
        builder.activity = owner;
        Dialog2.Builder picker = builder.setTitleRes(title)
                .setItemList(items)
                .setPreselectMultiChoices()
                .setMultiChoiceItems(selTags, new ProfileInfoChoiceListener(itemsList));
        final ProfileInfoItemClickListener listener = new ProfileInfoItemClickListener(ctx);
        TextView customView = (TextView) LayoutInflater
                .from(instance.getHostActivity())
                .inflate(2131427708, null, false);
        // The plain hint resource is set first because the next call reads it back. That call
        // wraps it in HTML: a "+" in the resource colour, then two non-breaking spaces.
        customView.setHint(2131690853);
        customView.setHint(Html.fromHtml("<font color=\"" + ColorUtils2.toString(
                instance.getResources().getColor(2131100537)) +
                "\">+</font>&nbsp;&nbsp;" + customView.getHint()));
        customView.setBackgroundResource(2131233337);
        customView.setOnClickListener(listener);
        // The positive button gets the shared list, the placeholder and the controller. The
        // negative button gets only the controller.
        return picker.setCustomView(customView, false)
                .setPositiveButton(2131689531,
                        new ProfileInfoTcRunnableWithArgs(instance, itemsList, placeholder, ctx))
                .setNegativeButton(2131689481,
                        new ProfileInfoTcRunnable(ctx))
                .build();
    }

    /**
     * The text-input step: a primary-style dialog bound to the controller, limited to 50
     * characters, which stays open after confirm so the controller can move on.
     */
    public static Dialog2 createSheet(NewProfileInfoFrag instance, DialogKeyController ctx) {
        PopupDialogs.InputDialogBuilder builder = PopupDialogs.createAdapterHolder(instance.getHostActivity())
                .setStyle(DialogStyle.PRIMARY)
                .bindTo(ctx)
                .setMaxLength(50)
                .setDismissOnConfirm(false);
        return builder.build();
    }

    /**
     * Replaces the list's contents with the string form of each item, in order; an empty array
     * leaves the list empty.
     */
    public static void copyItems(List itemsList, Dialog2 dialog, Integer[] indices,
                                 CharSequence[] items) {
        itemsList.clear();
        for (CharSequence item : items) {
            itemsList.add(item.toString());
        }
    }

    /**
     * Replaces every tag on the editable profile with labels built from the list and the
     * placeholder, then saves before closing the dialog.
     */
    public static void saveTags(NewProfileInfoFrag instance, List itemsList, String placeholder,
                                DialogKeyController ctx) {
        UserProfile profile = instance.profileHost.getEditableProfile();
        profile.detail.tags.clear();
        profile.detail.tags.addAll(
                CollectionUtils.mapToList(itemsList, new ProfileInfoStringMapper(placeholder))
        );
        instance.profileHost.saveProfile(profile);
        // Window animations are turned off first, so the dismissal posted to the UI handler closes
        // the dialog without an animation.
        ctx.dialog.getWindow().setWindowAnimations(0);
        UiHandler.post(new DismissDialogRunnable(ctx.dialog));
    }

    /**
     * Same dismissal path as saveTags, without touching the profile.
     */
    public static void dismissPicker(DialogKeyController ctx) {
        ctx.dialog.getWindow().setWindowAnimations(0);
        UiHandler.post(new DismissDialogRunnable(ctx.dialog));
    }

    public static Label newTag(String s, String placeholder) {
        return new Label(s, placeholder);
    }

    /**
     * Blank content removes the answer. Otherwise the answer is found by equality in the editable
     * profile's answers and its value is replaced. It must be present there, because indexOf
     * returns -1 for a missing item and get(-1) throws.
     */
    public static void updateItemValue(NewProfileInfoFrag instance, SurveyAnswer item, SignatureRowView row, String content) {
        UserProfile profile = instance.profileHost.getEditableProfile();
        if (CollectionUtils.isNullOrBlank(content)) {
            profile.detail.answers.remove(item);
        } else {
            int index = profile.detail.answers.indexOf(item);
            profile.detail.answers.get(index).value = content;
        }
        row.bind(item);
        instance.profileHost.saveProfile(profile);
    }

    public static String getItemValue(SurveyAnswer item) {
        return item.value;
    }

    /**
     * The initial text is read from textSupplier when the dialog is built, so it reflects the
     * latest saved value. Confirmed text reaches onConfirm through an InfoFragStringConsumer
     * wrapper.
     */
    public static void showTextDialog(NewProfileInfoFrag instance, boolean primary, String title, int maxLines,
                                      int maxLength, boolean longText, String hint, ResultCallable4 textSupplier,
                                      Action1 onConfirm) {
        PopupDialogs.InputDialogBuilder builder = PopupDialogs.createAdapterHolder(instance.getHostActivity())
                .setStyle(primary ? DialogStyle.PRIMARY : DialogStyle.SECONDARY)
                .setTitle(title)
                .setMaxLines(maxLines)
                .setMaxLength(maxLength);
        builder.inputType = longText ? 64 : 0;
        builder.setHint(hint)
                .setText((String) textSupplier.call())
                .setOnConfirm(new InfoFragStringConsumer(onConfirm))
                .build()
                .show();
    }

    public static void invokeCallback(Action1 callback, String s) {
        callback.call(s);
    }

    /**
     * The argument order differs from InfoFragVoidAction's. There, longText comes after maxLength
     * and textSupplier before onConfirm.
     */
    public final void bindEditAction(View view, boolean primary, boolean longText, String title, int maxLines,
                                     int maxLength, String hint, Action1 onConfirm,
                                     ResultCallable4 textSupplier) {
        // The action is built once per binding, and each click runs it through the shared router
        // together with the clicked view.
        InfoFragVoidAction action = new InfoFragVoidAction(this, primary, title, maxLines, maxLength, longText, hint,
                textSupplier, onConfirm);
        view.setOnClickListener(new InfoFragClickRouter(this, view, action));
    }

    /**
     * Contract for the owner of the profile data. getProfile feeds display, while
     * getEditableProfile returns the object to change before passing it to saveProfile. The
     * remaining flags choose the footer placeholder, the hint visibility and the answer row type.
     */
    public interface ProfileHost {
        boolean hasProfileInfo();

        UserProfile getProfile();

        boolean isBlocked();

        boolean isMuted();

        UserProfile getEditableProfile();

        void saveProfile(UserProfile profile);

        boolean isNewLayout();
    }

    /** The "add a tag" row of the tag picker. */
    public static void onConfirmClick(DialogKeyController ctx, View view) {
        // Delegates to onAddTagClick, so tapping this row moves the controller to step 1 with no
        // arguments.
        onAddTagClick(ctx, view);
    }
}
