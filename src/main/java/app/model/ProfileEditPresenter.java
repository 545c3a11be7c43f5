package app.model;

import android.content.Context;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.p1.mobile.android.app.Act;
import com.p1.mobile.putong.newui.profile.newprofileedit.NewProfileEditAct;
import com.p1.mobile.putong.newui.profile.newprofileedit.NewProfilePreviewFrag;
import com.p1.mobile.putong.newui.profile.profileedit.ProfileEditFrag;
import com.p1.mobile.putong.ui.profile.ProfileFrag;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import rx.functions.Action1;
import rx.functions.Func1;

/**
 * The profile edit page's presenter. On the two-page edit screen (NewProfileEditAct) it holds the
 * pager, its tabs and its two pages: the profile in edit mode and the preview card. On the edit
 * fragment (ProfileEditFrag) it builds the form and holds its views, which the fragment wires and
 * drops, and counts the edits against the user as loaded.
 */
public final class ProfileEditPresenter implements TabLayout.OnTabSelectedListener {

    // ---- the two-page edit screen

    public final NewProfileEditAct act;
    public ProfileFrag profileFrag;
    public NewProfilePreviewFrag previewFrag;
    /** The media slot the next picked media fills. */
    public int imageId;
    /** 0 opens the edit page, anything else the preview. */
    public int targetPage;
    /** Set once the pages are in the pager. */
    public boolean pagesReady;
    public final List<Fragment> fragments = new ArrayList<>();
    public final List<String> titles = new ArrayList<>();
    public PagerAdapter adapter;
    public ViewPager pager;
    public TabLayout tabs;

    // ---- the edit fragment

    public final ProfileEditFrag frag;
    /** Set when the controller attaches this presenter. */
    public ProfileEditController controller;
    public FrameLayout rootView;
    public View loadingView;
    public TouchScrollView scrollView;
    public ChildOrderFrameLayout mediaContainer;
    public View mediaPlaceholder;
    public View mediaStub;
    public TextView mediaHint;
    public TextView realPhotoHint;
    public ProfileMediaGrid mediaGrid;
    public TextView infoTitle;
    public View infoButton;
    public TextView infoLabel;
    public TextView infoValue;
    public View infoArrow;
    public TextView detailTitle;
    public View detailButton;
    public TextView detailLabel;
    public TextView detailValue;
    public View detailArrow;
    public View optionalRow;
    public TextView optionalRowTitle;
    public TextView optionalRowValue;
    public View optionalRowArrow;
    public View pickerRow;
    public TextView pickerRowTitle;
    public TextView pickerRowValue;
    public View extraRow;
    public TextView extraRowTitle;
    public TextView extraRowValue;
    public View selectRow;
    public TextView selectRowTitle;
    public TextView selectRowValue;
    public View textRow;
    public TextView textRowTitle;
    public TextView textRowValue;
    public TextView tagsTitle;
    public LinearLayout tagsContainer;
    public TextView tagsEmpty;
    public View tagsDivider;
    public GuideView guideView;
    public View guideButton;
    public View personalityRow;
    public TextView personalityTitle;
    public TextView personalityValue;
    public TextView bioTitle;
    public LinearLayout bioContainer;
    public TextView bioEmpty;
    public SpannableTextView bioText;
    public TextView footerTitle;
    public LinearLayout footerContainer;
    public TextView footerLabel;
    public TextView footerValue;
    public View footerButton;

    /** The text row's editor, as setupTextRow configured it. */
    private Runnable textRowEditor;

    public ProfileEditPresenter(NewProfileEditAct act) {
        this.act = act;
        this.frag = null;
    }

    public ProfileEditPresenter(ProfileEditFrag frag) {
        this.act = null;
        this.frag = frag;
    }

    /** The activity the page runs in. */
    public Act act() {
        return act != null ? act : frag.act();
    }

    public FragmentActivity getActivity() {
        return act != null ? act : frag.getActivity();
    }

    /**
     * Leaves the edit screen through the profile page, which saves what changed or closes when
     * nothing did; without the page the screen just closes. save tells the save button from back.
     */
    public void finishEditing(boolean save) {
        if (save) {
            PutongApp.tracker.track(true, "profile_edit.save", false, new Object[0]);
        }
        if (profileFrag != null && profileFrag.isAdded()) {
            profileFrag.onBackPressed();
        } else {
            act.finish();
        }
    }

    @Override
    public void onTabSelected(TabLayout.Tab tab) {
        NewProfileEditAct.logClick(tab.getPosition() == 0 ? "e_edit_profile_tab" : "e_edit_profile_card_tab");
    }

    @Override
    public void onTabUnselected(TabLayout.Tab tab) {
    }

    @Override
    public void onTabReselected(TabLayout.Tab tab) {
    }

    /**
     * The form: the pictures (the grid goes into mediaContainer in place of the placeholder and
     * stub), then the rows, each a title, a value and an arrow; the guide over it and the loading
     * view while the user loads.
     */
    public View createView(LayoutInflater inflater, ViewGroup container) {
        Context context = inflater.getContext();
        rootView = new FrameLayout(context);
        scrollView = new TouchScrollView(context);
        rootView.addView(scrollView, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
        LinearLayout form = new LinearLayout(context);
        form.setOrientation(LinearLayout.VERTICAL);
        scrollView.addView(form, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));

        mediaContainer = new ChildOrderFrameLayout(context);
        mediaHint = text(context);
        mediaPlaceholder = new View(context);
        mediaStub = new View(context);
        mediaContainer.addView(mediaHint);
        mediaContainer.addView(mediaPlaceholder);
        mediaContainer.addView(mediaStub);
        form.addView(mediaContainer, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
        realPhotoHint = text(context);
        form.addView(realPhotoHint);

        infoTitle = header(form);
        LinearLayout row = row(form);
        infoButton = row;
        infoLabel = (TextView) row.getChildAt(0);
        infoValue = (TextView) row.getChildAt(1);
        infoArrow = row.getChildAt(2);
        detailTitle = header(form);
        row = row(form);
        detailButton = row;
        detailLabel = (TextView) row.getChildAt(0);
        detailValue = (TextView) row.getChildAt(1);
        detailArrow = row.getChildAt(2);
        row = row(form);
        optionalRow = row;
        optionalRowTitle = (TextView) row.getChildAt(0);
        optionalRowValue = (TextView) row.getChildAt(1);
        optionalRowArrow = row.getChildAt(2);
        row = row(form);
        pickerRow = row;
        pickerRowTitle = (TextView) row.getChildAt(0);
        pickerRowValue = (TextView) row.getChildAt(1);
        row = row(form);
        extraRow = row;
        extraRowTitle = (TextView) row.getChildAt(0);
        extraRowValue = (TextView) row.getChildAt(1);
        row = row(form);
        selectRow = row;
        selectRowTitle = (TextView) row.getChildAt(0);
        selectRowValue = (TextView) row.getChildAt(1);
        row = row(form);
        personalityRow = row;
        personalityTitle = (TextView) row.getChildAt(0);
        personalityValue = (TextView) row.getChildAt(1);
        row = row(form);
        textRow = row;
        textRowTitle = (TextView) row.getChildAt(0);
        textRowValue = (TextView) row.getChildAt(1);

        tagsTitle = header(form);
        tagsContainer = column(form);
        tagsEmpty = text(context);
        tagsContainer.addView(tagsEmpty);
        tagsDivider = new View(context);
        form.addView(tagsDivider, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 1));

        bioTitle = header(form);
        bioContainer = column(form);
        bioEmpty = text(context);
        bioText = new SpannableTextView(context);
        bioContainer.addView(bioEmpty);
        bioContainer.addView(bioText);

        footerTitle = header(form);
        footerContainer = column(form);
        footerLabel = text(context);
        footerValue = text(context);
        footerButton = text(context);
        footerContainer.addView(footerLabel);
        footerContainer.addView(footerValue);
        footerContainer.addView(footerButton);

        guideView = new GuideView(context);
        guideView.setVisibility(View.GONE);
        guideButton = guideView;
        rootView.addView(guideView, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM));
        loadingView = new ProgressBar(context);
        loadingView.setVisibility(View.GONE);
        rootView.addView(loadingView, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.CENTER));
        return rootView;
    }

    /**
     * A text row: title on the row, hint on its value; a click opens a text dialog (maxLength
     * characters, maxLines lines, one unless multiLine) holding the row's value, whose confirmed
     * text that check lets through goes to save. A row that is not editable is not clickable.
     */
    public void setupTextRow(final View row, boolean editable, final boolean multiLine, final String title,
            final int maxLines, final int maxLength, final String hint, final Action1<String> save,
            final Func1<String, Boolean> check) {
        if (row == textRow) {
            textRowTitle.setText(title);
            textRowValue.setHint(hint);
        }
        if (!editable) {
            row.setClickable(false);
            textRowEditor = null;
            return;
        }
        final TextView valueView = row == textRow ? textRowValue : row instanceof TextView ? (TextView) row : null;
        textRowEditor = () -> {
            PopupDialogs.InputDialogBuilder builder = new PopupDialogs.InputDialogBuilder(act())
                    .title(title)
                    .maxLength(maxLength)
                    .ʾꜞ(multiLine ? maxLines : 1)
                    .prefill(valueView == null ? null : String.valueOf(valueView.getText()))
                    .onConfirm(value -> {
                        if (check == null || Boolean.TRUE.equals(check.call(value))) {
                            save.call(value);
                        }
                    });
            if (hint != null) {
                builder.inputHint(hint);
            }
            builder.build().show();
        };
        row.setOnClickListener(v -> editTextRow());
    }

    /** Opens the text row's dialog, when the row is editable. */
    public void editTextRow() {
        if (textRowEditor != null) {
            textRowEditor.run();
        }
    }

    /**
     * How many of the editing user's fields differ from the user as loaded; 0 when either is
     * missing or nothing changed.
     */
    public int applyEdits() {
        UserProfile7 editing = controller.editingUser;
        if (editing == null || controller.originalUser == null) {
            return 0;
        }
        UserProfile7 changes = editing.diff(controller.originalUser);
        if (changes == null) {
            return 0;
        }
        UserProfile7 blank = new UserProfile7();
        int count = 0;
        for (Field field : UserProfile7.class.getFields()) {
            if (Modifier.isStatic(field.getModifiers()) || Modifier.isFinal(field.getModifiers())
                    || field.getDeclaringClass() != UserProfile7.class) {
                continue;
            }
            try {
                if (!Objects.equals(field.get(changes), field.get(blank))) {
                    count++;
                }
            } catch (IllegalAccessException e) {
                throw new IllegalStateException(e);
            }
        }
        return count;
    }

    private static TextView text(Context context) {
        return new TextView(context);
    }

    private static TextView header(LinearLayout form) {
        TextView header = text(form.getContext());
        int padding = DisplayUtils.dpToPx(16.0f);
        header.setPadding(padding, padding, padding, padding / 2);
        form.addView(header);
        return header;
    }

    private static LinearLayout column(LinearLayout form) {
        LinearLayout column = new LinearLayout(form.getContext());
        column.setOrientation(LinearLayout.VERTICAL);
        int padding = DisplayUtils.dpToPx(16.0f);
        column.setPadding(padding, 0, padding, 0);
        form.addView(column, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
        return column;
    }

    /** A row of a title, a value taking the rest of the width and an arrow. */
    private static LinearLayout row(LinearLayout form) {
        Context context = form.getContext();
        LinearLayout row = new LinearLayout(context);
        row.setOrientation(LinearLayout.HORIZONTAL);
        row.setGravity(Gravity.CENTER_VERTICAL);
        int padding = DisplayUtils.dpToPx(16.0f);
        row.setPadding(padding, padding / 2, padding, padding / 2);
        row.addView(text(context));
        TextView value = text(context);
        value.setGravity(Gravity.END);
        row.addView(value, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f));
        row.addView(new ImageView(context));
        form.addView(row, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
        return row;
    }

    /** The guide shown over the form's bottom; dismiss hides it. */
    public static final class GuideView extends TextView {
        public GuideView(Context context) {
            super(context);
        }

        public void dismiss() {
            setVisibility(View.GONE);
        }
    }
}
