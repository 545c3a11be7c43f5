/*
 * Builds and runs an Android dialog whose whole view tree is made in code from a fluent Builder.
 * The Builder only collects settings; build() or buildAndShow() hands it to the Dialog2
 * constructor, which lays out a header, title, subtitle, message, custom view and list in one of
 * two arrangements (a centered stacked one or a classic one with a title bar), then adds a button
 * bar. onShow may tear that bar down and rebuild it once real widths are known, switching between
 * stacked and side-by-side buttons. Every button and generated list row ends in onClick, which
 * reads the view's tag to pick a callback held on the Builder. The dialog also writes back into
 * its Builder (theme, adapter, colors, selected index), so Builder values read after construction
 * can differ from those the caller set.
 */
package app.model;

import android.app.Activity;

import com.p1.mobile.putong.R;
import android.animation.Animator;
import android.animation.AnimatorInflater;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.annotation.SuppressLint;
import android.annotation.TargetApi;
import android.content.Context;
import android.content.DialogInterface;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.LightingColorFilter;
import android.graphics.Point;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Looper;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.view.ContextThemeWrapper;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewAnimationUtils;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListAdapter;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.List;

public class Dialog2 extends ShowListenerDialog implements View.OnClickListener {

    /**
     * Pixel sizes converted from dp once, when the class loads, and shared by every dialog.
     * Several serve more than one role: marginLarge is also the height of side-by-side buttons,
     * customViewHeight the fixed height of the plain button bar, and buttonMinHeight the reveal's
     * slide distance. Changing one of them therefore moves more than one part of the layout.
     */
    private static final int iconSpacing = DisplayUtils.dpToPx(6F);
    private static final int paddingSmall = DisplayUtils.dpToPx(8F);
    private static final int marginMedium = DisplayUtils.dpToPx(12F);
    private static final int paddingMedium = DisplayUtils.dpToPx(16F);
    private static final int paddingLarge = DisplayUtils.dpToPx(24F);
    private static final int marginLarge = DisplayUtils.dpToPx(32F);

    private static final int contentBottomMargin = DisplayUtils.dpToPx(40F);
    private static final int minButtonWidth = DisplayUtils.dpToPx(42F);
    private static final int buttonMinHeight = DisplayUtils.dpToPx(48F);
    private static final int customViewHeight = DisplayUtils.dpToPx(64F);
    private static final int minBlockSize = DisplayUtils.dpToPx(72F);
    private static final int iconMinHeight = DisplayUtils.dpToPx(144F);

    /**
     * Vertical column holding contentLayout and, when there are buttons, the button bar;
     * buildButtonBar removes and re-adds the bar here.
     */
    public DialogLinearLayout rootLayout;
    /**
     * Settings this dialog was built from. The dialog reads it again on every click and also
     * writes into it (theme, listAdapter, backgroundColor, button colors, selectedIndex), so it is
     * shared, mutable state rather than a fixed snapshot.
     */
    public final Builder builder;
    /**
     * Outermost view of the dialog: the same object as rootLayout, or, when a custom message is
     * set, a column wrapping rootLayout with that message line below it. Backgrounds, the reveal
     * animation and the inherited state holder all work on this view.
     */
    public final DialogLinearLayout dialogContainer;
    public TextView titleView;
    public TextView subtitleView;
    /**
     * Recreated by every buildButtonBar call, so a reference taken before onShow may point at a
     * view that a rebuild has since replaced.
     */
    TextView positiveButtonText;
    TextView negativeButtonText;
    protected LinearLayout titleBar;
    protected View headerView;
    /**
     * True while buttons sit in a vertical column; set in the constructor and possibly flipped by
     * onShow after measuring, which then rebuilds the bar.
     */
    protected boolean stackedButtons;
    /**
     * When true, a tap on a single-choice row reports the choice right away instead of waiting for
     * the positive button.
     */
    protected boolean singleChoiceDefault;
    protected boolean multiChoiceDefault;
    /**
     * Null when the caller supplied a ListAdapter; item taps then call itemCallback directly
     * instead of going through onClick.
     */
    protected ListType listType;
    /**
     * Fallback text color for rows of the generated list, used by ItemAdapter only when the theme
     * has no itemTextColorAttr.
     */
    protected int listDividerColor;
    /**
     * Checked positions of a multi-choice list, in the order they were added; only created for
     * ListType.MULTI.
     */
    protected List<Integer> selectedIndices;
    protected TextView messageView;
    protected FrameLayout positiveButtonContainer;
    protected FrameLayout negativeButtonContainer;
    protected FrameLayout neutralButtonContainer;
    protected ViewGroup buttonBar;
    protected FrameLayout messageContainer;
    protected LinearLayout contentLayout;
    protected FrameLayout customViewContainer;
    protected BaseListView listView;
    protected FrameLayout listContainer;

    /**
     * Told about window attach and detach; may come from the builder's ownerContext through
     * applyOtherNames.
     */
    private AttachListenerHolder lifecycleCallback;

    /**
     * Chooses the dark or light dialog style. DARK on the builder wins outright; otherwise the
     * caller theme's boolean lightThemeAttr decides, reading false when the attribute is absent.
     * The TypedArray is recycled in finally even if reading fails.
     */
    private static ContextThemeWrapper createThemedContext(Builder builder) {
        Resources.Theme theme = builder.context.getTheme();
        boolean isDark = true;
        if (builder.theme != ThemeMode.DARK) {
            isDark = false;
        }
        if (!isDark) {
            TypedArray typedArray = theme.obtainStyledAttributes(new int[]{R.attr.lightThemeAttr});
            try {
                isDark = typedArray.getBoolean(0, false);
                // Written back so the list text color chosen later in the constructor agrees with
                // the style picked here.
                builder.theme = isDark ? ThemeMode.DARK : ThemeMode.LIGHT;
            } finally {
                typedArray.recycle();
            }
        }

        return new ContextThemeWrapper(builder.context,
                isDark ? R.style.darkThemeRes : R.style.lightThemeRes);
    }

    /**
     * Builds the complete view tree before the dialog is shown: optional custom-message wrapper,
     * contentLayout in the stacked or classic arrangement, listeners, backgrounds and button
     * colors, then the button bar. Order matters: listType and listDividerColor must exist before
     * ItemAdapter is created, and buildButtonBar must run after the list exists because it
     * attaches the adapter.
     */
    @SuppressLint("InflateParams")
    protected Dialog2(Builder builder) {
        // createThemedContext runs before the superclass constructor, so the dialog gets the
        // chosen style; it also updates builder.theme on the way.
        super(createThemedContext(builder), builder.animateReveal, builder.customMessageStyleRes);
        this.builder = builder;
        this.rootLayout = new DialogLinearLayout(this.builder.context);
        this.rootLayout.setOrientation(LinearLayout.VERTICAL);
        // -1 and -2 are MATCH_PARENT and WRAP_CONTENT: full width, height fitted to content. The
        // same pair is used throughout.
        this.rootLayout.setLayoutParams(new ViewGroup.LayoutParams(-1, -2));

        DialogLinearLayout dialogContainer;

        // A custom message splits the dialog in two: rootLayout carries the card background and
        // sits above a separate centered text line, both inside a new outer column.
        if (!TextUtils.isEmpty(builder.customMessage)) {
            this.rootLayout.setBackgroundResource(R.drawable.dialogBackground);
            dialogContainer = new DialogLinearLayout(this.builder.context);
            dialogContainer.setOrientation(LinearLayout.VERTICAL);
            dialogContainer.setLayoutParams(new ViewGroup.LayoutParams(-1, -2));
            dialogContainer.addView(rootLayout);
            this.dialogContainer = dialogContainer;

            TextView customMessageView = new EmoticonTextView(this.builder.context);
            LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(-1, -2);
            lp.topMargin = marginMedium;
            lp.gravity = Gravity.CENTER;
            customMessageView.setLayoutParams(lp);
            customMessageView.setTextSize(builder.messageSize2);
            customMessageView.setTypeface(DimensionUtil.getTypeface(2));
            // titleColor colors only this custom message line; -1 means unset and selects the
            // customMessageColor resource. The title itself uses titleTextColor.
            if (builder.titleColor != -1) {
                customMessageView.setTextColor(builder.titleColor);
            } else {
                customMessageView.setTextColor(getContext().getResources().
                        getColor(R.color.customMessageColor));
            }
            customMessageView.setText(this.builder.customMessage);

            customMessageView.setGravity(Gravity.CENTER);

            if (builder.customClickable) {
                customMessageView.setOnClickListener(new ClickDelegate2(this));
            }

            dialogContainer.addView(customMessageView);
        } else {
            // Without a custom message there is one column, and both fields name the same view.
            this.dialogContainer = dialogContainer = rootLayout;
        }

        this.contentLayout = new LinearLayout(this.builder.context);
        this.contentLayout.setOrientation(LinearLayout.VERTICAL);
        // Height 0 with weight 1 lets the content take the space the button bar leaves in
        // rootLayout.
        LinearLayout.LayoutParams lp2 = new LinearLayout.LayoutParams(-1, 0, 1.0F);
        this.contentLayout.setLayoutParams(lp2);

        boolean hasTitle;
        boolean hasSubtitle;
        boolean hasMessage;
        boolean hasCustomView;
        int sectionBottomMargin;
        LinearLayout.LayoutParams lp;
        boolean hasList;

        // Stacked arrangement: header centered above a centered text block. Title, subtitle and
        // message count as present only if they are non-null and not blank after trimming, so "  "
        // shows nothing.
        if (builder.useStackedLayout) {
            hasTitle = builder.title != null && builder.title.toString().trim().length() != 0;
            hasSubtitle = builder.subtitle != null
                    && builder.subtitle.toString().trim().length() != 0;
            hasMessage = builder.message != null && builder.message.toString().trim().length() != 0;
            hasCustomView = builder.customView != null;
            // A list exists when items has entries or an adapter was given; with an adapter alone,
            // items may be null.
            hasList = builder.items != null && builder.items.length > 0 || builder.listAdapter != null;
            // -1 keeps the default of no top padding.
            if (this.builder.contentTopPadding != -1) {
                this.contentLayout.setPadding(0, this.builder.contentTopPadding, 0, 0);
            }

            // An icon becomes the header view, but a headerView from the builder replaces it when
            // both are set.
            if (builder.icon != null) {
                ImageView iconView = new ImageView(this.builder.context);
                headerView = iconView;
                iconView.setImageDrawable(builder.icon);
                if (this.builder.iconScaleType == null) {
                    iconView.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
                } else {
                    iconView.setScaleType(this.builder.iconScaleType);
                }
            }

            if (builder.headerView != null) {
                this.headerView = builder.headerView;
            }

            if (headerView != null) {
                // iconWidth defaults to -2 (WRAP_CONTENT); iconTopMargin of -1 means the default
                // 32dp gap. The header is given at least 144dp of height.
                lp = new LinearLayout.LayoutParams(this.builder.iconWidth, -2);
                if (builder.iconTopMargin == -1) {
                    lp.topMargin = marginLarge;
                } else {
                    lp.topMargin = builder.iconTopMargin;
                }

                lp.gravity = Gravity.CENTER_HORIZONTAL;
                headerView.setMinimumHeight(iconMinHeight);
                this.contentLayout.addView(headerView, lp);
            }

            if (hasTitle || hasSubtitle || hasMessage) {
                // The text block keeps a bottom gap (builder.contentBottomMargin, 40dp unless
                // changed) only when nothing follows it. A custom view placed below, or a list,
                // takes over that space and the gap drops to 0; a custom view on top does not.
                sectionBottomMargin = hasCustomView && !builder.customViewOnTop || hasList
                        ? 0 : this.builder.contentBottomMargin;

                LinearLayout midSection = new LinearLayout(this.builder.context);
                midSection.setOrientation(LinearLayout.VERTICAL);
                // Weight 1 lets the text block take the extra height inside contentLayout.
                LinearLayout.LayoutParams lp3 = new LinearLayout.LayoutParams(-1, 0, 1.0F);
                lp3.setMargins(paddingLarge, marginLarge, paddingLarge, sectionBottomMargin);
                midSection.setLayoutParams(lp3);
                if (hasTitle) {
                    titleView = new EmoticonTextView(this.builder.context);
                    LinearLayout.LayoutParams lp4 = new LinearLayout.LayoutParams(-1, -2);
                    lp4.gravity = Gravity.CENTER;
                    titleView.setLayoutParams(lp4);
                    titleView.setTextSize(20.0F);
                    titleView.setTypeface(DimensionUtil.getTypeface(2));
                    // -1 means unset: the theme's titleColorAttr is used, falling back to the
                    // titleColor resource when the theme lacks it.
                    if (builder.titleTextColor != -1) {
                        titleView.setTextColor(builder.titleTextColor);
                    } else {
                        int defaultTitleColor =
                                getContext().getResources().getColor(R.color.titleColor);
                        int themeColor = resolveColor(
                                getContext(),
                                R.attr.titleColorAttr,
                                defaultTitleColor);
                        titleView.setTextColor(themeColor);
                    }

                    titleView.setText(this.builder.title);
                    titleView.setGravity(Gravity.CENTER);
                    midSection.addView(titleView);
                }

                if (hasSubtitle) {
                    subtitleView = new EmoticonTextView(this.builder.context);
                    LinearLayout.LayoutParams lp4 = new LinearLayout.LayoutParams(-1, -2);
                    lp4.gravity = Gravity.CENTER_VERTICAL;
                    // 12dp gap above the subtitle only when a title sits above it.
                    lp4.setMargins(0, !hasTitle ? 0 : marginMedium, 0, 0);
                    subtitleView.setLayoutParams(lp4);
                    subtitleView.setTextSize(14.0F);
                    subtitleView.setTypeface(DimensionUtil.getTypeface(2));
                    if (builder.subtitleColor != -1) {
                        subtitleView.setTextColor(builder.subtitleColor);
                    } else {
                        int defaultSecondaryColor =
                                getContext().getResources().getColor(R.color.secondaryTextColor);
                        int themeSecondaryColor =
                                resolveColor(
                                        getContext(),
                                        R.attr.subtitleColorAttr,
                                        defaultSecondaryColor);
                        subtitleView.setTextColor(themeSecondaryColor);
                    }

                    subtitleView.setGravity(Gravity.CENTER);
                    subtitleView.setText(this.builder.subtitle);
                    midSection.addView(subtitleView);
                }

                if (hasMessage) {
                    messageView = new EmoticonTextView(this.builder.context);
                    LinearLayout.LayoutParams lp4 = new LinearLayout.LayoutParams(-1, -2);

                    lp4.gravity = Gravity.CENTER_VERTICAL;
                    // 12dp gap above the message only when a title or subtitle precedes it.
                    lp4.setMargins(0, (hasTitle || hasSubtitle) ? marginMedium : 0, 0, 0);
                    // LinkMovementMethod makes link spans in the message clickable; the
                    // transparent highlight color keeps the tapped link from being shaded.
                    if (builder.linkify) {
                        messageView.setMovementMethod(LinkMovementMethod.getInstance());
                        messageView.setHighlightColor(getContext().getResources().
                                getColor(R.color.transparent));
                    }
                    messageView.setLayoutParams(lp4);
                    messageView.setTypeface(DimensionUtil.getTypeface(2));
                    // A messageSize of 0 or less (default -1) means 14sp here, while the classic
                    // arrangement falls back to 16sp.
                    messageView.setTextSize(this.builder.messageSize > 0 ?
                            this.builder.messageSize : 14.0F);
                    messageView.setText(this.builder.message);
                    if (builder.messageTextColor != -1) {
                        messageView.setTextColor(builder.messageTextColor);
                    } else {
                        int defaultDescriptionSecondaryColor =
                                getContext().getResources().getColor(R.color.secondaryTextColor);
                        int themeSecondaryColor = resolveColor(
                                getContext(),
                                R.attr.messageColorAttr,
                                defaultDescriptionSecondaryColor);
                        messageView.setTextColor(themeSecondaryColor);
                    }

                    messageView.setGravity(Gravity.CENTER);
                    midSection.addView(messageView);
                }

                this.contentLayout.addView(midSection);
            }

            // A margin of -1 means 0. noPadding sets all four to 0, and applyOtherNames may copy
            // the customViewMargin* values in before construction.
            if (hasCustomView) {
                customViewContainer = new FrameLayout(this.builder.context);
                LinearLayout.LayoutParams lp5 = new LinearLayout.LayoutParams(-1, -2);
                lp5.setMargins(
                        builder.customViewLeftMargin == -1 ? 0 : builder.customViewLeftMargin,
                        builder.customViewTopMargin == -1 ? 0 : builder.customViewTopMargin,
                        builder.customViewRightMargin == -1 ? 0 : builder.customViewRightMargin,
                        builder.customViewBottomMargin == -1 ? 0 : builder.customViewBottomMargin);
                customViewContainer.setLayoutParams(lp5);
                // A color of 0 (fully transparent) counts as unset and leaves the container
                // without a background.
                if (builder.customViewBackgroundColor != 0) {
                    customViewContainer.setBackgroundColor(builder.customViewBackgroundColor);
                }

                customViewContainer.addView(builder.customView);
                // customViewOnTop inserts at index 0, above the header and text block; otherwise
                // the custom view follows them.
                if (builder.customViewOnTop) {
                    this.contentLayout.addView(customViewContainer, 0);
                } else {
                    this.contentLayout.addView(customViewContainer);
                }
            }

            if (hasList) {
                listContainer = new FrameLayout(this.builder.context);
                listContainer.setLayoutParams(new LinearLayout.LayoutParams(-1, -2));

                this.listView = new FittingListView(this.builder.context);
                listView.setLayoutParams(new FrameLayout.LayoutParams(-1, -2));
                // Dividers are switched off entirely; rows draw their own selector background
                // instead.
                listView.setDivider(null);
                listView.setDividerHeight(0);
                // Guarded to API 17 and newer; scroll bars then fade one second after scrolling
                // stops.
                if (Build.VERSION.SDK_INT >= 17) {
                    listView.setScrollBarDefaultDelayBeforeFade(1000);
                }
                listView.setScrollBarStyle(View.SCROLLBARS_OUTSIDE_OVERLAY);
                listView.setFastScrollEnabled(this.builder.fastScroll);
                // The selector comes from the theme's selectorAttr and is null if the theme does
                // not define it.
                listView.setSelector(
                        resolveDrawableOrDefault(
                                getContext(),
                                R.attr.selectorAttr,
                                null));

                // An explicit listSelectorColor wins; otherwise black on the light style and white
                // on the dark one. The result only reaches the screen as ItemAdapter's fallback
                // text color.
                if (builder.listSelectorColor != 0) {
                    listDividerColor = builder.listSelectorColor;
                } else if (builder.theme == ThemeMode.LIGHT) {
                    listDividerColor = Color.BLACK;
                } else {
                    listDividerColor = Color.WHITE;
                }

                // Only without a caller adapter does the dialog build one from items. The row
                // layout follows whichever callback is set, checked in this order: single choice,
                // multi choice, then a plain list when neither is set.
                if (this.builder.listAdapter == null) {
                    if (this.builder.singleChoiceCallback != null) {
                        listType = ListType.SINGLE;
                        singleChoiceDefault = builder.singleChoiceDefault;
                    } else if (this.builder.multiChoiceCallback != null) {
                        listType = ListType.MULTI;
                        if (this.builder.selectedIndices != null) {
                            // Copied into a mutable list so taps can add and remove positions
                            // without touching the caller's array.
                            selectedIndices = new ArrayList<>(Arrays.asList(this.builder.selectedIndices));
                        } else {
                            selectedIndices = new ArrayList<>();
                        }
                        multiChoiceDefault = builder.multiChoiceDefault;
                    } else {
                        listType = ListType.REGULAR;
                    }
                    // Stored back on the builder; setupListItems and the click path read the
                    // adapter from there.
                    this.builder.listAdapter = new ItemAdapter(
                            this.builder.context,
                            ListType.toLayoutRes(listType),
                            R.id.title,
                            this.builder.items);
                }

                // Top padding only when nothing sits above the list; bottom padding only when no
                // button bar will follow. hasButtons() works before the bar exists because it only
                // reads the builder's button texts.
                listContainer.setPadding(0, !hasTitle && !hasSubtitle &&
                        builder.message == null &&
                        builder.customView == null ? paddingSmall : 0,
                        0, !hasButtons() ? paddingSmall : 0);

                listContainer.addView(listView);
                this.contentLayout.addView(listContainer);
            }
        } else {
            // Classic arrangement: an optional title bar with the icon or header beside the title
            // (or above it when verticalLayout is set), then subtitle, message, custom view and
            // list, in that order. Text alignment follows the builder's gravity settings.
            hasTitle = builder.title != null && builder.title.toString().trim().length() != 0;
            hasSubtitle = builder.subtitle != null
                    && builder.subtitle.toString().trim().length() != 0;
            // Icon and header live inside the title bar here, so without a title neither is shown
            // in this arrangement.
            if (hasTitle) {
                titleBar = new LinearLayout(this.builder.context);
                titleBar.setOrientation(this.builder.verticalLayout ? LinearLayout.VERTICAL : LinearLayout.HORIZONTAL);
                titleBar.setGravity(Gravity.CENTER_VERTICAL);
                titleBar.setLayoutParams(new LinearLayout.LayoutParams(-1, -2));
                // contentTopPadding of -1 means the default 24dp top padding; noPadding makes it
                // 0.
                titleBar.setPadding(paddingLarge, this.builder.
                        contentTopPadding == -1 ? paddingLarge : this.builder.contentTopPadding,
                        paddingLarge, paddingMedium);
                if (builder.icon != null) {
                    ImageView iconView = new ImageView(this.builder.context);
                    headerView = iconView;
                    iconView.setImageDrawable(builder.icon);
                    // FIT_XY stretches the icon to its wrap-content bounds beside the title; in
                    // vertical layout the ImageView keeps its default scale type.
                    if (!this.builder.verticalLayout) {
                        iconView.setScaleType(ImageView.ScaleType.FIT_XY);
                    }
                }

                if (builder.headerView != null) {
                    this.headerView = builder.headerView;
                }

                if (headerView != null) {
                    // Horizontal: a 16dp gap to the right of the header. Vertical: 16dp on every
                    // side, centered above the title.
                    lp = new LinearLayout.LayoutParams(-2, -2);
                    if (!this.builder.verticalLayout) {
                        lp.setMargins(0, 0, paddingMedium, 0);
                    } else {
                        lp.setMargins(paddingMedium, paddingMedium, paddingMedium, paddingMedium);
                        lp.gravity = Gravity.CENTER_HORIZONTAL;
                    }

                    headerView.setLayoutParams(lp);
                    titleBar.addView(headerView);
                }

                titleView = new EmoticonTextView(this.builder.context);
                LinearLayout.LayoutParams lp4 = new LinearLayout.LayoutParams(-1, -2);
                if (this.builder.verticalLayout) {
                    lp4.gravity = Gravity.CENTER_VERTICAL;
                }

                titleView.setLayoutParams(lp4);
                titleView.setTextSize(20.0F);
                titleView.setTypeface(DimensionUtil.getTypeface(3));
                titleView.setText(this.builder.title);
                if (builder.titleTextColor != -1) {
                    titleView.setTextColor(builder.titleTextColor);
                } else {
                    // Color chain when no title color was set: the theme's titleColorAttr, else
                    // the platform textColorPrimary, else 0, which is transparent.
                    int defaultTitleColor =
                            resolveColor(
                                    getContext(),
                                    android.R.attr.textColorPrimary,
                                    0);
                    int themeSecondaryColor =
                            resolveColor(
                                    getContext(),
                                    R.attr.titleColorAttr,
                                    defaultTitleColor);
                    titleView.setTextColor(themeSecondaryColor);
                }
                titleView.setGravity(builder.titleGravity);
                // Text alignment mirrors the gravity on API 17 and newer through toTextAlignment,
                // so start and end follow the layout direction.
                if (Build.VERSION.SDK_INT >= 17) {
                    titleView.setTextAlignment(toTextAlignment(builder.titleGravity));
                }
                titleBar.addView(titleView);
                this.contentLayout.addView(titleBar);
            }

            if (hasSubtitle) {
                subtitleView = new EmoticonTextView(this.builder.context);
                LinearLayout.LayoutParams lp5 = new LinearLayout.LayoutParams(-1, -2);
                if (this.builder.verticalLayout) {
                    lp5.gravity = Gravity.CENTER_VERTICAL;
                }

                // Without a title the subtitle gets a 24dp top margin, standing in for the title
                // bar's top padding.
                lp5.setMargins(0, !hasTitle ? paddingLarge : 0, 0, paddingMedium);
                subtitleView.setLayoutParams(lp5);
                subtitleView.setTextSize(14.0F);
                subtitleView.setTypeface(DimensionUtil.getTypeface(2));
                subtitleView.setText(this.builder.subtitle);
                subtitleView.setPadding(paddingLarge, 0, paddingLarge, 0);
                if (builder.subtitleColor != -1) {
                    subtitleView.setTextColor(builder.subtitleColor);
                } else {
                    int defaultDescriptionSecondaryColor =
                            resolveColor(
                                    getContext(),
                                    android.R.attr.textColorSecondary,
                                    0);
                    int themeSecondaryColor =
                            resolveColor(
                                    getContext(),
                                    R.attr.subtitleColorAttr,
                                    defaultDescriptionSecondaryColor);
                    subtitleView.setTextColor(themeSecondaryColor);
                }
                subtitleView.setGravity(builder.subtitleGravity);
                if (Build.VERSION.SDK_INT >= 17) {
                    subtitleView.setTextAlignment(toTextAlignment(builder.subtitleGravity));
                }
                this.contentLayout.addView(subtitleView);
            }

            // Unlike the stacked arrangement, an empty or blank message still creates the message
            // block here; only null skips it.
            if (builder.message != null) {
                messageContainer = new FrameLayout(this.builder.context);
                messageContainer.setLayoutParams(new LinearLayout.LayoutParams(-1, -2));
                messageContainer.setPadding(paddingLarge, 0, paddingLarge, paddingMedium);
                messageView = new EmoticonTextView(this.builder.context);
                messageView.setLayoutParams(new FrameLayout.LayoutParams(-1, -2));
                if (builder.linkify) {
                    messageView.setMovementMethod(LinkMovementMethod.getInstance());
                    messageView.setHighlightColor(getContext().getResources().
                            getColor(R.color.transparent));
                }
                messageView.setTypeface(DimensionUtil.getTypeface(2));
                messageView.setTextSize(this.builder.messageSize > 0 ?
                        this.builder.messageSize : 16.0F);
                messageView.setText(this.builder.message);
                if (builder.messageTextColor != -1) {
                    messageView.setTextColor(builder.messageTextColor);
                } else {
                    int defaultDescriptionSecondaryColor =
                            resolveColor(
                                    getContext(),
                                    android.R.attr.textColorSecondary,
                                    0);
                    int themeSecondaryColor =
                            resolveColor(
                                    getContext(),
                                    R.attr.messageColorAttr,
                                    defaultDescriptionSecondaryColor);
                    messageView.setTextColor(themeSecondaryColor);
                }
                // A message with no title or subtitle gets a 72dp minimum height and 24dp top
                // padding and keeps the TextView's default gravity; messageGravity applies only
                // when a title or subtitle sits above it.
                if (!hasTitle && !hasSubtitle) {
                    messageContainer.setMinimumHeight(minBlockSize);
                    messageContainer.setPadding(paddingLarge, paddingLarge, paddingLarge, paddingMedium);
                } else {
                    messageView.setGravity(builder.messageGravity);
                    if (Build.VERSION.SDK_INT >= 17) {
                        messageView.setTextAlignment(toTextAlignment(builder.messageGravity));
                    }
                }

                messageContainer.addView(messageView);
                this.contentLayout.addView(messageContainer);
            }

            if (builder.customView != null) {
                customViewContainer = new FrameLayout(this.builder.context);
                LinearLayout.LayoutParams lp5 = new LinearLayout.LayoutParams(-1, -2);
                lp5.setMargins(
                        builder.customViewLeftMargin == -1 ? 0 : builder.customViewLeftMargin,
                        builder.customViewTopMargin == -1 ? 0 : builder.customViewTopMargin,
                        builder.customViewRightMargin == -1 ? 0 : builder.customViewRightMargin,
                        builder.customViewBottomMargin == -1 ? 0 : builder.customViewBottomMargin);
                customViewContainer.setLayoutParams(lp5);
                if (builder.customViewBackgroundColor != 0) {
                    customViewContainer.setBackgroundColor(builder.customViewBackgroundColor);
                }

                customViewContainer.addView(builder.customView);
                if (builder.customViewOnTop) {
                    this.contentLayout.addView(customViewContainer, 0);
                } else {
                    this.contentLayout.addView(customViewContainer);
                }
            }

            // Same list rules as the stacked arrangement: a generated adapter only when none was
            // given, and padding that depends on what sits above and whether buttons follow.
            if (builder.items != null && builder.items.length > 0 ||
                    builder.listAdapter != null) {
                listContainer = new FrameLayout(this.builder.context);
                listContainer.setLayoutParams(new LinearLayout.LayoutParams(-1, -2));
                this.listView = new FittingListView(this.builder.context);
                listView.setLayoutParams(new FrameLayout.LayoutParams(-1, -2));
                listView.setDivider(null);
                listView.setDividerHeight(0);
                if (Build.VERSION.SDK_INT >= 17) {
                    listView.setScrollBarDefaultDelayBeforeFade(1000);
                }

                listView.setScrollBarStyle(View.SCROLLBARS_OUTSIDE_OVERLAY);
                listView.setFastScrollEnabled(this.builder.fastScroll);
                listView.setSelector(resolveDrawableOrDefault(getContext(), R.attr.selectorAttr, null));

                if (builder.listSelectorColor != 0) {
                    listDividerColor = builder.listSelectorColor;
                } else if (builder.theme == ThemeMode.LIGHT) {
                    listDividerColor = Color.BLACK;
                } else {
                    listDividerColor = Color.WHITE;
                }

                if (this.builder.listAdapter == null) {
                    if (this.builder.singleChoiceCallback != null) {
                        listType = ListType.SINGLE;
                        singleChoiceDefault = builder.singleChoiceDefault;
                    } else if (this.builder.multiChoiceCallback != null) {
                        listType = ListType.MULTI;
                        if (this.builder.selectedIndices != null) {
                            selectedIndices = new ArrayList<>(Arrays.asList(this.builder.selectedIndices));
                        } else {
                            selectedIndices = new ArrayList<>();
                        }
                        multiChoiceDefault = builder.multiChoiceDefault;
                    } else {
                        listType = ListType.REGULAR;
                    }
                    this.builder.listAdapter = new ItemAdapter(
                            this.builder.context, ListType.toLayoutRes(listType),
                            R.id.title, this.builder.items);
                }
                listContainer.setPadding(0, !hasTitle && !hasSubtitle
                        && builder.message == null &&
                        builder.customView == null ? paddingSmall : 0, 0,
                        !hasButtons() ? paddingSmall : 0);
                listContainer.addView(listView);
                contentLayout.addView(listContainer);
            }

            // A title with nothing below it (no subtitle, message, custom view or list) gets a
            // 72dp minimum height for its bar.
            if (hasTitle && !hasSubtitle && builder.message == null && builder.customView == null && (
                    builder.items == null || builder.items.length == 0) && builder.listAdapter == null) {
                titleBar.setMinimumHeight(minBlockSize);
            }
        }

        // Each listener is installed only when set; show() may install its own show listener later
        // for the reveal.
        if (builder.showListener != null) {
            setOnShowListener(builder.showListener);
        }
        if (builder.cancelListener != null) {
            setOnCancelListener(builder.cancelListener);
        }
        if (builder.dismissListener != null) {
            setOnDismissListener(builder.dismissListener);
        }
        if (builder.keyListener != null) {
            setOnKeyListener(builder.keyListener);
        }

        this.rootLayout.addView(contentLayout);
        // One builder flag controls both cancel by back key and cancel by touching outside.
        setCancelable(builder.cancelable);
        setCanceledOnTouchOutside(builder.cancelable);

        // A zero backgroundColor is filled from the theme's backgroundColorAttr and stored on the
        // builder; only a non-zero color the caller set is painted on dialogContainer here.
        if (this.builder.backgroundColor == 0) {
            this.builder.backgroundColor = resolveColor(
                    getContext(),
                    R.attr.backgroundColorAttr,
                    0);
        } else {
            dialogContainer.setBackgroundColor(this.builder.backgroundColor);
        }
        // A background drawable, when given, takes the place of the color.
        if (this.builder.background != null) {
            dialogContainer.setBackground(this.builder.background);
        }
        // With a transparent custom view background only the custom layout's own drawing shows.
        if (this.builder.customViewBackgroundTransparent) {
            dialogContainer.setBackgroundColor(Color.TRANSPARENT);
        }

        // A non-zero themeFlagAttr color fills every button color still at 0. Without the
        // attribute, unset button colors stay 0, which createButtonTextColors turns into
        // transparent text.
        final int themeFlagColor = resolveColor(
                getContext(),
                R.attr.themeFlagAttr,
                0);

        if (themeFlagColor != 0) {
            this.builder.positiveColor = this.builder.positiveColor != 0 ?
                    this.builder.positiveColor : themeFlagColor;
            this.builder.negativeColor = this.builder.negativeColor != 0 ?
                    this.builder.negativeColor : themeFlagColor;
            this.builder.neutralColor = this.builder.neutralColor != 0 ?
                    this.builder.neutralColor : themeFlagColor;
        }

        // Any of these options starts the bar stacked; onShow may still revise the choice after
        // measuring.
        if (builder.stackButtons || builder.uppercaseText || builder.stackedNegative) {
            this.stackedButtons = true;
        }

        // buildButtonBar also attaches the list adapter and click handling, so it must run after
        // the list and listType are set up.
        buildButtonBar();
        installOnShowListener();

        // May already hold ownerContext, copied in by applyOtherNames when no lifecycleCallback
        // was given.
        if (builder.lifecycleCallback != null) {
            lifecycleCallback = builder.lifecycleCallback;
        }

        // The inherited stateHolder is pointed at the outer container, with its animation state
        // reset to 0 and not animating.
        final DialogStateHolder stateHolder = this.stateHolder;
        stateHolder.mView = dialogContainer;
        stateHolder.animationState = 0;
        stateHolder.animating = false;
    }

    /**
     * Calls the superclass first, then tells the builder's lifecycleCallback, if any, that the
     * dialog's window is attached.
     */
    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (lifecycleCallback != null) {
            lifecycleCallback.onAttached(this);
        }
    }

    @Override
    public void onDetachedFromWindow() {
        // Same order as on attach: superclass first, then the optional callback.
        super.onDetachedFromWindow();
        if (lifecycleCallback != null) {
            lifecycleCallback.onDetached(this);
        }
    }

    /**
     * Runs once the window is laid out, so real widths exist, and only decides anything with two
     * or more buttons. If the builder asked for stacking and the bar is side by side, the bar is
     * rebuilt stacked. Otherwise, including when the bar is already stacked, it stacks exactly
     * when a visible button is wider than its equal share of the window, and rebuilds only when
     * that verdict changed.
     */
    @Override
    public void onShow(DialogInterface di) {
        super.onShow(di);

        final boolean wasStacked = stackedButtons;

        if (getButtonCount() > 1) {
            if (builder.stackButtons && !stackedButtons) {
                this.stackedButtons = true;
                buildButtonBar();
            } else {
                // Stack the buttons when one of them is wider than its share of the window
                int buttonMaxWidth = (getWindow().getDecorView().getMeasuredWidth() -
                        ((int) getContext().getResources().
                                getDimension(
                                        R.dimen.dialogHorizontalMargin) * 2)) / getButtonCount();

                // Example: a 1080px window and a 48px horizontal margin with two buttons give
                // (1080 - 96) / 2 = 492px; a 500px positive container makes the bar stacked. Only
                // buttons with text are checked, and the first one found too wide ends the checks.
                stackedButtons = false;
                if (builder.positiveText != null) {
                    stackedButtons = positiveButtonContainer.getWidth() > buttonMaxWidth;
                }

                if (!stackedButtons && builder.neutralText != null) {
                    stackedButtons = neutralButtonContainer.getWidth() > buttonMaxWidth;
                }

                if (!stackedButtons && builder.negativeText != null) {
                    stackedButtons = negativeButtonContainer.getWidth() > buttonMaxWidth;
                }

                if (wasStacked != stackedButtons) {
                    buildButtonBar();
                }
            }
        }
    }

    /**
     * Attaches the adapter and item-click behavior, and does nothing when there are neither items
     * nor an adapter. Both exits of buildButtonBar call it, so it runs again on every rebuild of
     * the bar.
     */
    private void setupListItems() {
        if ((builder.items != null && builder.items.length != 0)
                || builder.listAdapter != null) {

            listView.setAdapter(builder.listAdapter);
            if (listType != null) {
                listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {

                    @Override
                    public final void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
                        // The row's check box still shows its old state here; current is the state
                        // this tap will produce, since onClick flips the box afterwards.
                        if (listType == ListType.MULTI) {
                            boolean current = !((CheckBox) view
                                    .findViewById(R.id.choiceIndicatorId)).isChecked();
                            boolean wasSelected = selectedIndices.contains(position);
                            if (current) {
                                if (!wasSelected) {
                                    // At the limit a new check is refused: maxChoicesCallback runs
                                    // and onClick is skipped, so the box stays unchecked. Example:
                                    // maxChoices 2 with positions 0 and 3 chosen, a tap on 5 only
                                    // runs the callback. A maxChoices of -1 means no limit.
                                    if (builder.maxChoices != -1 &&
                                            selectedIndices.size() >= builder.maxChoices) {
                                        builder.maxChoicesCallback.run();
                                        return;
                                    }
                                    selectedIndices.add(position);
                                }
                            } else if (wasSelected) {
                                // The Integer cast makes remove drop the value, not the element at
                                // that index: removing position 5 from [5, 2] leaves [2].
                                selectedIndices.remove((Integer) position);
                            }
                        } else if (listType == ListType.SINGLE) {
                            // Redrawing the list moves the radio check to the tapped row; a tap on
                            // the row already selected changes nothing here.
                            if (builder.selectedIndex != position) {
                                builder.selectedIndex = position;
                                ((ItemAdapter) builder.listAdapter)
                                        .notifyDataSetChanged();
                            }
                        }
                        // Every generated list type then continues in onClick with the row view,
                        // whose "index:text" tag ItemAdapter set.
                        onClick(view);
                    }
                });
            } else {
                // With a caller-supplied adapter the tap calls itemCallback directly with the row
                // position and null text; when autoDismiss is set the dialog is dismissed before
                // the callback runs.
                listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                    @Override
                    public final void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
                        if (builder.itemCallback != null) {
                            if (builder.autoDismiss) {
                                dismiss();
                            }
                            builder.itemCallback
                                    .onItemSelected(
                                            Dialog2.this,
                                            view,
                                            position,
                                            null);
                        }
                    }
                });
            }
        }
    }

    /**
     * Picks a background for a button container: the builder's drawable for the current mode, else
     * the matching theme attribute resolved against builder.context, else the same attribute
     * resolved against getContext(). Stacked buttons use selectorAttr, side-by-side ones
     * buttonBackgroundAttr. The result may be null.
     */
    private Drawable getButtonBackground() {
        if (stackedButtons) {
            if (this.builder.stackedButtonBackground != null) {
                return this.builder.stackedButtonBackground;
            }

            Drawable original = resolveDrawableOrDefault(
                    this.builder.context,
                    R.attr.selectorAttr,
                    null);
            if (original != null) {
                return original;
            }
        } else {
            if (this.builder.buttonBackground != null) {
                return this.builder.buttonBackground;
            }

            Drawable original = resolveDrawableOrDefault(
                    this.builder.context,
                    R.attr.buttonBackgroundAttr,
                    null);
            if (original != null) {
                return original;
            }
        }

        // Resolves against getContext() instead of builder.context, so an attribute missing from
        // the caller's theme can still come from the dialog's own context.
        return resolveDrawableOrDefault(getContext(),
                stackedButtons ? R.attr.selectorAttr : R.attr.buttonBackgroundAttr, null);
    }

    /**
     * Styles the positive button for uppercaseText mode: a full-width filled button using
     * positiveButtonStyle, a drawable background, a 48dp minimum height and, on API 21 and newer,
     * a state-list animator. The params class follows the parent bar: LinearLayout params when
     * stacked, RelativeLayout params otherwise.
     */
    private void setupPositiveButtonLayout() {
        if (stackedButtons) {
            LinearLayout.LayoutParams bottomMargin =
                    new LinearLayout.LayoutParams(-1, -2);
            bottomMargin.bottomMargin = marginMedium;
            positiveButtonContainer.setLayoutParams(bottomMargin);
        } else {
            RelativeLayout.LayoutParams bottomMargin =
                    new RelativeLayout.LayoutParams(-1, -2);
            bottomMargin.bottomMargin = marginMedium;
            positiveButtonContainer.setLayoutParams(bottomMargin);
        }

        positiveButtonText.setSingleLine(true);
        positiveButtonText.setTextAppearance(
                getContext(),
                R.style.positiveButtonStyle);
        positiveButtonText.setGravity(Gravity.CENTER);
        positiveButtonText.setEnabled(true);

        // A positiveBackground from the builder replaces the default positiveButtonDrawable.
        if (builder.positiveBackground != null) {
            positiveButtonText.setBackgroundDrawable(builder.positiveBackground);
        } else {
            positiveButtonText.setBackgroundDrawable(
                    PutongApp.application.getResources().
                            getDrawable(R.drawable.positiveButtonDrawable));
        }

        positiveButtonText.setMinHeight(buttonMinHeight);
        // The text view takes its pressed and enabled state from the container, which is the view
        // holding the click listener.
        positiveButtonText.setDuplicateParentStateEnabled(true);
        positiveButtonText.setLayoutParams(
                new FrameLayout.LayoutParams(-1, -1, Gravity.CENTER_VERTICAL));

        // Clipping is switched off on the container and on the bar so the text view may draw
        // outside their bounds.
        positiveButtonContainer.setClipChildren(false);
        positiveButtonContainer.setClipToPadding(false);
        buttonBar.setClipChildren(false);
        buttonBar.setClipToPadding(false);

        if (Build.VERSION.SDK_INT >= 21) {
            positiveButtonText.setStateListAnimator(
                    AnimatorInflater.loadStateListAnimator(
                            PutongApp.application,
                            R.animator.buttonStateAnimator));
        }

        positiveButtonContainer.addView(positiveButtonText);
        // The id lets getPositiveButtonView find the container by lookup, and buildButtonBar
        // places the negative button relative to it.
        positiveButtonContainer.setId(R.id.positiveButtonId);
    }

    /**
     * Counterpart of setupPositiveButtonLayout for stackedNegative mode, with negativeButtonStyle
     * and negativeButtonDrawable unless the builder gives negativeBackground; the same
     * params-class rule applies.
     */
    private void setupNegativeButtonLayout() {
        if (stackedButtons) {
            LinearLayout.LayoutParams lp =
                    new LinearLayout.LayoutParams(-1, -2);
            lp.bottomMargin = marginMedium;
            negativeButtonContainer.setLayoutParams(lp);
        } else {
            RelativeLayout.LayoutParams lp =
                    new RelativeLayout.LayoutParams(-1, -2);
            lp.bottomMargin = marginMedium;
            negativeButtonContainer.setLayoutParams(lp);
        }

        negativeButtonText.setTextAppearance(
                getContext(),
                R.style.negativeButtonStyle);
        negativeButtonText.setSingleLine(true);
        negativeButtonText.setGravity(Gravity.CENTER);
        negativeButtonText.setEnabled(true);

        if (builder.negativeBackground != null) {
            negativeButtonText.setBackgroundDrawable(builder.negativeBackground);
        } else {
            negativeButtonText.setBackgroundDrawable(
                    PutongApp.application.getResources().
                            getDrawable(R.drawable.negativeButtonDrawable));
        }

        negativeButtonText.setMinHeight(buttonMinHeight);
        negativeButtonText.setDuplicateParentStateEnabled(true);
        negativeButtonText.setLayoutParams(
                new FrameLayout.LayoutParams(-1, -1, Gravity.CENTER_VERTICAL));

        negativeButtonContainer.setClipChildren(false);
        negativeButtonContainer.setClipToPadding(false);
        buttonBar.setClipChildren(false);
        buttonBar.setClipToPadding(false);

        if (Build.VERSION.SDK_INT >= 21) {
            negativeButtonText.setStateListAnimator(
                    AnimatorInflater.loadStateListAnimator(
                            PutongApp.application,
                            R.animator.buttonStateAnimator));
        }

        negativeButtonContainer.addView(negativeButtonText);
        negativeButtonContainer.setId(R.id.negativeButtonId);
    }

    /**
     * Creates or recreates the button bar and returns whether one was added. Each call makes fresh
     * containers and text views, removes any bar already in rootLayout, appends the new one below
     * contentLayout and then runs setupListItems. Without buttons no bar is made, but the list is
     * still set up.
     */
    private boolean buildButtonBar() {
        if (!hasButtons()) {
            setupListItems();
            // With only contentLayout in rootLayout, the list draws into its own bottom padding
            // while scrolling instead of cutting rows off at it.
            if (rootLayout.getChildCount() < 2) {
                if (listContainer != null) {
                    listView.setClipToPadding(false);
                }
            }
            return false;
        }

        // Removing the old bar first keeps a rebuild from onShow from leaving two bars in
        // rootLayout.
        if (buttonBar != null && rootLayout.indexOfChild(buttonBar) != -1) {
            rootLayout.removeView(buttonBar);
        }

        positiveButtonContainer = new FrameLayout(builder.context);
        negativeButtonContainer = new FrameLayout(builder.context);
        neutralButtonContainer = new FrameLayout(builder.context);

        // In uppercaseText mode the positive label is a ShadowButton; every other label is an
        // EmoticonTextView.
        this.positiveButtonText = builder.uppercaseText ? new ShadowButton(builder.context) :
                new EmoticonTextView(builder.context);
        this.negativeButtonText = new EmoticonTextView(builder.context);
        EmoticonTextView neutralTextView = new EmoticonTextView(builder.context);

        LinearLayout.LayoutParams lp;
        // Stacked: a vertical column with positive, negative and neutral from top to bottom, each
        // container 48dp high; only the negative one gets an 8dp top margin.
        // setupPositiveButtonLayout and setupNegativeButtonLayout replace the params
        // styleButtonContainer set.
        if (stackedButtons) {
            this.buttonBar =
                    new LinearLayout(builder.context);

            lp = new LinearLayout.LayoutParams(-1, -2);
            buttonBar.setLayoutParams(lp);
            ((LinearLayout) buttonBar).setOrientation(LinearLayout.VERTICAL);

            styleButtonContainer(positiveButtonContainer, false);
            if (builder.uppercaseText) {
                setupPositiveButtonLayout();
            } else {
                styleButtonText(positiveButtonText);
                positiveButtonContainer.addView(positiveButtonText);
            }

            styleButtonContainer(negativeButtonContainer, true);
            if (builder.stackedNegative) {
                setupNegativeButtonLayout();
            } else {
                styleButtonText(negativeButtonText);
                negativeButtonContainer.addView(negativeButtonText);
            }

            styleButtonContainer(neutralButtonContainer, false);
            styleButtonText(neutralTextView);
            neutralButtonContainer.addView(neutralTextView);

            buttonBar.addView(positiveButtonContainer);
            buttonBar.addView(negativeButtonContainer);
            buttonBar.addView(neutralButtonContainer);

            neutralButtonContainer.setId(R.id.neutralButtonId);
            positiveButtonContainer.setId(R.id.positiveButtonId);
            negativeButtonContainer.setId(R.id.negativeButtonId);
        } else {
            // Side by side: a RelativeLayout with neutral pinned bottom-left, positive
            // bottom-right and negative placed beside positive further down. Children are added
            // neutral, negative, positive.
            this.buttonBar = new RelativeLayout(builder.context);
            if (builder.uppercaseText) {
                // The uppercaseText bar wraps its content with 12dp padding at the sides and
                // bottom and 24dp at the top unless there is a custom view; the plain bar has a
                // fixed 64dp height.
                lp = new LinearLayout.LayoutParams(-1, -2);
                buttonBar.setPadding(
                        marginMedium,
                        builder.customView == null ? paddingLarge : 0,
                        marginMedium,
                        marginMedium);
            } else {
                lp = new LinearLayout.LayoutParams(-1, customViewHeight);
            }

            buttonBar.setLayoutParams(lp);
            // Side-by-side buttons are 32dp high with 8dp margins and at least 72dp wide.
            RelativeLayout.LayoutParams rlp =
                    new RelativeLayout.LayoutParams(-2, marginLarge);
            rlp.addRule(RelativeLayout.ALIGN_PARENT_LEFT,
                    RelativeLayout.TRUE);
            rlp.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM,
                    RelativeLayout.TRUE);
            rlp.setMargins(paddingSmall, 0, paddingSmall, paddingSmall);

            neutralButtonContainer.setLayoutParams(rlp);
            neutralButtonContainer.setMinimumWidth(minBlockSize);
            applyButtonBaseStyle(neutralTextView);
            neutralTextView.setLayoutParams(new FrameLayout.LayoutParams(-1, -1, Gravity.CENTER));
            neutralButtonContainer.addView(neutralTextView);
            neutralButtonContainer.setId(R.id.neutralButtonId);

            RelativeLayout.LayoutParams rblp;
            // In stackedNegative mode the negative container keeps the full-width RelativeLayout
            // params from setupNegativeButtonLayout, with no alignment rules.
            if (builder.stackedNegative) {
                setupNegativeButtonLayout();
            } else {
                rblp = new RelativeLayout.LayoutParams(-2, marginLarge);
                rblp.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM,
                        RelativeLayout.TRUE);
                negativeButtonContainer.setLayoutParams(rblp);
                applyButtonBaseStyle(negativeButtonText);
                negativeButtonText.setLayoutParams(
                        new FrameLayout.LayoutParams(-1, -1,
                                Gravity.CENTER));
                negativeButtonContainer.setMinimumWidth(minBlockSize);
                negativeButtonContainer.addView(negativeButtonText);
                negativeButtonContainer.setId(R.id.negativeButtonId);
            }

            RelativeLayout.LayoutParams lp3;
            if (builder.uppercaseText) {
                setupPositiveButtonLayout();
            } else {
                lp3 = new RelativeLayout.LayoutParams(-2, marginLarge);
                lp3.addRule(RelativeLayout.ALIGN_PARENT_RIGHT,
                        RelativeLayout.TRUE);
                lp3.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM,
                        RelativeLayout.TRUE);
                lp3.setMargins(paddingSmall, 0, paddingSmall, paddingSmall);
                positiveButtonContainer.setLayoutParams(lp3);
                positiveButtonContainer.setMinimumWidth(minBlockSize);
                applyButtonBaseStyle(positiveButtonText);
                positiveButtonText.setLayoutParams(
                        new FrameLayout.LayoutParams(-1, -1,
                                Gravity.CENTER));
                positiveButtonContainer.addView(positiveButtonText);
                positiveButtonContainer.setId(R.id.positiveButtonId);
            }

            buttonBar.addView(neutralButtonContainer);
            buttonBar.addView(negativeButtonContainer);
            buttonBar.addView(positiveButtonContainer);
        }

        // Icons go on the labels as compound drawables with a 6dp gap; both are optional.
        if (builder.buttonIcon != null) {
            ViewUtils.setButtonIcon(positiveButtonText, builder.buttonIcon);
            positiveButtonText.setCompoundDrawablePadding(iconSpacing);
        }
        if (builder.negativeIcon != null) {
            ViewUtils.setButtonIcon(negativeButtonText, builder.negativeIcon);
            negativeButtonText.setCompoundDrawablePadding(iconSpacing);
        }

        if (builder.positiveText != null) {
            // Labels are uppercased here in every mode, while setPositiveText and setNegativeText
            // uppercase only in their special modes.
            positiveButtonText.setText(builder.positiveText.toString().toUpperCase());
            // The tag is how onClick tells buttons apart; a button without text is hidden (GONE)
            // and gets no listener.
            positiveButtonContainer.setTag("POSITIVE");
            positiveButtonContainer.setOnClickListener(this);
            // In uppercaseText mode the positive button keeps the style and drawable from
            // setupPositiveButtonLayout; otherwise it gets a color list (full color when enabled,
            // 40% alpha when disabled) and the shared background.
            if (!builder.uppercaseText) {
                positiveButtonText.setTextColor(createButtonTextColors(builder.
                        positiveColor));
                positiveButtonContainer.setBackgroundDrawable(getButtonBackground());
            }
        } else {
            positiveButtonContainer.setVisibility(View.GONE);
        }

        if (builder.neutralText != null) {
            neutralTextView.setTextColor(createButtonTextColors(builder.neutralColor));
            neutralButtonContainer.setBackgroundDrawable(getButtonBackground());
            neutralTextView.setText(builder.neutralText.toString().toUpperCase());
            neutralButtonContainer.setTag("NEUTRAL");
            neutralButtonContainer.setOnClickListener(this);
        } else {
            neutralButtonContainer.setVisibility(View.GONE);
        }

        if (builder.negativeText != null) {
            this.negativeButtonText.setText(builder.negativeText.toString().toUpperCase());
            negativeButtonContainer.setTag("NEGATIVE");
            negativeButtonContainer.setOnClickListener(this);
            if (!builder.stackedNegative) {
                negativeButtonText.setTextColor(
                        createButtonTextColors(builder.negativeColor));
                negativeButtonContainer.setBackgroundDrawable(getButtonBackground());
            }

            // The side-by-side negative container gets new params: START_OF (LEFT_OF before API
            // 17) the positive container when there is one, otherwise at the end edge, and always
            // aligned to the bottom. Both positive paths set the positive id before this point, so
            // getId returns it.
            if (!stackedButtons && !builder.stackedNegative) {
                RelativeLayout.LayoutParams lp3 =
                        new RelativeLayout.LayoutParams(-2, marginLarge);
                if (builder.positiveText != null) {
                    if (Build.VERSION.SDK_INT >= 17) {
                        lp3.addRule(RelativeLayout.START_OF, positiveButtonContainer.getId());
                    } else {
                        lp3.addRule(RelativeLayout.LEFT_OF, positiveButtonContainer.getId());
                    }

                    lp3.setMargins(paddingSmall, 0, 0, paddingSmall);
                } else {
                    if (Build.VERSION.SDK_INT >= 17) {
                        lp3.addRule(RelativeLayout.ALIGN_PARENT_END);
                    } else {
                        lp3.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
                    }

                    lp3.setMargins(paddingSmall, 0, paddingSmall, paddingSmall);
                }

                lp3.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM,
                        RelativeLayout.TRUE);
                this.negativeButtonContainer.setLayoutParams(lp3);
            }
        } else {
            this.negativeButtonContainer.setVisibility(View.GONE);
        }

        // 8dp side padding for side-by-side containers; stacked containers keep the 12dp from
        // styleButtonContainer.
        if (!this.stackedButtons) {
            positiveButtonContainer.setPadding(paddingSmall, 0, paddingSmall, 0);
            negativeButtonContainer.setPadding(paddingSmall, 0, paddingSmall, 0);
            neutralButtonContainer.setPadding(paddingSmall, 0, paddingSmall, 0);
        }

        // Appended last so the bar sits below contentLayout.
        rootLayout.addView(this.buttonBar);
        setupListItems();
        return true;
    }

    /**
     * Base params for a stacked button container: full width, 48dp high, aligned to the end, with
     * 12dp side padding; topMargin adds 8dp above it.
     */
    private static void styleButtonContainer(FrameLayout frame,
                                             boolean topMargin) {
        LinearLayout.LayoutParams lp =
                new LinearLayout.LayoutParams(-1, buttonMinHeight);
        lp.gravity = Gravity.END | Gravity.CENTER_VERTICAL;
        if (topMargin) {
            lp.setMargins(0, paddingSmall, 0, 0);
        }

        frame.setLayoutParams(lp);
        frame.setEnabled(true);
        frame.setPadding(marginMedium, 0, marginMedium, 0);
    }

    /**
     * Applies the base text-button look plus 8dp side padding; in uppercase mode the label is
     * centered in its container, otherwise it sits at the right edge, vertically centered.
     */
    private void styleButtonText(TextView button) {
        applyButtonBaseStyle(button);
        button.setPadding(paddingSmall, 0, paddingSmall, 0);
        button.setLayoutParams(new FrameLayout.LayoutParams(-2, -2, builder.uppercaseText ?
                Gravity.CENTER : Gravity.RIGHT | Gravity.CENTER_VERTICAL));
    }

    /**
     * Resets a label to the plain text-button look: 14sp, single line, centered, no background, at
     * least 42dp wide, and no state-list animator on API 21 and newer. Duplicate parent state lets
     * the label show the container's pressed state, since only containers receive clicks.
     */
    private static void applyButtonBaseStyle(TextView textView) {
        textView.setTextSize(14.0F);
        textView.setSingleLine(true);
        textView.setTypeface(DimensionUtil.getTypeface(3));
        textView.setGravity(Gravity.CENTER);
        if (Build.VERSION.SDK_INT >= 21) {
            textView.setStateListAnimator(null);
        }

        textView.setEnabled(true);
        textView.setBackgroundDrawable(null);
        textView.setMinWidth(minButtonWidth);
        textView.setDuplicateParentStateEnabled(true);
    }

    /**
     * Reports builder.selectedIndex with its item text; with no selection (the default -1) the
     * text is null. The text comes from builder.items, which holds the rows when the dialog built
     * the list itself.
     */
    private void dispatchSingleChoice(View v) {
        CharSequence text = this.builder.selectedIndex >= 0 ? this.builder.items[this.builder.selectedIndex] :
                null;
        builder.singleChoiceCallback
                .onItemSelected(
                        this,
                        v,
                        builder.selectedIndex,
                        text);
    }

    /**
     * Reports the selected positions and their texts as parallel arrays in selection order:
     * positions given to the builder first, then taps in order. Example: preselected {2} followed
     * by a tap on 0 gives which = [2, 0].
     */
    private void dispatchMultiChoice() {
        List<CharSequence> selectedItems = new ArrayList<>();
        for (Integer i : selectedIndices) {
            selectedItems.add(builder.items[i]);
        }

        builder.multiChoiceCallback
                .onMultiChoice(
                        this,
                        selectedIndices.toArray(new Integer[
                                selectedIndices.size()]),
                        selectedItems.toArray(new CharSequence[
                                selectedItems.size()]));
    }

    /**
     * Central click handler for the buttons and the generated list rows, told apart by the view's
     * tag. The positive button runs positiveCallback and then reports any pending single or multi
     * choice before the optional dismiss; negative and neutral run only their own callback. Any
     * other tag means a list row.
     */
    @Override
    public final void onClick(View v) {
        String tag = (String) v.getTag();
        if ("POSITIVE".equals(tag)) {
            if (builder.positiveCallback != null) {
                builder.positiveCallback.run();
            }
            if (builder.singleChoiceCallback != null) {
                dispatchSingleChoice(v);
            }
            if (builder.multiChoiceCallback != null) {
                dispatchMultiChoice();
            }
            // autoDismiss is read at click time, so changing it after building takes effect on the
            // next click.
            if (builder.autoDismiss) {
                dismiss();
            }
        } else if ("NEGATIVE".equals(tag)) {
            if (builder.negativeCallback != null) {
                builder.negativeCallback.run();
            }
            if (builder.autoDismiss) {
                dismiss();
            }
        } else if ("NEUTRAL".equals(tag)) {
            if (builder.neutralCallback != null) {
                builder.neutralCallback.run();
            }
            if (builder.autoDismiss) {
                dismiss();
            }
        } else {
            // Row taps branch on which list callback the builder holds; the builder's callback
            // setters keep at most one of the three non-null.
            int selectedIndex;
            String selectedText;
            if (builder.itemCallback != null) {
                // Here the dialog closes before the item callback runs.
                if (builder.autoDismiss) {
                    dismiss();
                }
                if (tag != null) {
                    // Item tags have the form "index:text"
                    String[] parts = tag.split(":", 2);
                    // The split limit of 2 keeps colons in the text: "3:a:b" gives index 3 and
                    // text "a:b"; a tag without a colon, such as "3", gives index 3 and empty
                    // text.
                    selectedIndex = 0;
                    selectedText = "";
                    if (parts.length == 2) {
                        selectedIndex = Integer.parseInt(parts[0]);
                        selectedText = parts[1];
                    } else if (parts.length == 1) {
                        selectedIndex = Integer.parseInt(parts[0]);
                    }

                    builder.itemCallback
                            .onItemSelected(
                                    this,
                                    v,
                                    selectedIndex,
                                    selectedText);
                }
            } else if (builder.singleChoiceCallback != null) {
                // The radio button is expected as the row's second child; setupListItems has
                // already stored the new selectedIndex before this runs.
                LinearLayout itemView = (LinearLayout) v;
                RadioButton radioButton = (RadioButton) itemView.getChildAt(1);
                if (!radioButton.isChecked()) {
                    radioButton.setChecked(true);
                }
                // With no positive button to confirm, an auto-dismissing dialog closes and reports
                // the choice at once; otherwise it is reported now only when singleChoiceDefault
                // is set, else later from the positive button.
                if (builder.autoDismiss && builder.positiveText == null) {
                    dismiss();
                    dispatchSingleChoice(v);
                } else if (singleChoiceDefault) {
                    dispatchSingleChoice(v);
                }
            } else if (builder.multiChoiceCallback != null) {
                LinearLayout itemView = (LinearLayout) v;
                // The check box is expected as the row's first child. Flipping it here, after
                // setupListItems updated selectedIndices, keeps the box and the list of positions
                // in step.
                CheckBox checkBox = (CheckBox) itemView.getChildAt(0);
                checkBox.setChecked(!checkBox.isChecked());
                if (multiChoiceDefault) {
                    dispatchMultiChoice();
                }
            } else if (builder.autoDismiss) {
                dismiss();
            }
        }
    }

    /**
     * Moves direct children only, not the container, so the card background stays still while its
     * contents slide.
     */
    public static void setChildrenTranslationY(ViewGroup parent, float value) {
        for (int i = 0; i < parent.getChildCount(); i++) {
            parent.getChildAt(i).setTranslationY(value);
        }
    }

    /**
     * Like setChildrenTranslationY, this changes the children only and leaves the container's own
     * alpha alone.
     */
    public static void setChildrenAlpha(ViewGroup parent, float value) {
        for (int i = 0; i < parent.getChildCount(); i++) {
            parent.getChildAt(i).setAlpha(value);
        }
    }

    /**
     * Applies window gravity and width, optionally prepares the circular reveal, then shows the
     * dialog. Throws IllegalStateException when called off the main thread.
     */
    @Override
    public void show() {
        if (Looper.myLooper() != Looper.getMainLooper()) {
            throw new IllegalStateException("Dialogs can only be shown from the UI thread.");
        } else {
            // -1 keeps the window's default gravity.
            if (builder.gravity != -1) {
                Window window = getWindow();
                WindowManager.LayoutParams lp = window.getAttributes();
                lp.gravity = builder.gravity;
                window.setAttributes(lp);
            }
            if (builder.fullWidth) {
                Window window = getWindow();
                WindowManager.LayoutParams lp = window.getAttributes();
                lp.width = WindowManager.LayoutParams.MATCH_PARENT;
                window.setAttributes(lp);
            }

            // Circular reveal of the dialog content when it is shown
            if (Build.VERSION.SDK_INT >= 22 && builder.revealOnShow && builder.animateReveal) {
                // Reveal setup: children start pushed down by 48dp (buttonMinHeight) and fully
                // opaque, and a tinted copy of the card background covers the content as a
                // foreground, which the animation then fades out.
                dialogContainer.setBackgroundResource(R.drawable.dialogBackground);
                final Drawable backgroundDrawable = getContext().getDrawable(R.drawable.dialogBackground);
                // LightingColorFilter multiplies each color channel by revealTintColor and adds
                // nothing, tinting the overlay.
                backgroundDrawable.setColorFilter(new LightingColorFilter(builder.revealTintColor, Color.TRANSPARENT));
                final int revealOffset = Dialog2.buttonMinHeight;
                setChildrenTranslationY(dialogContainer, revealOffset);
                setChildrenAlpha(dialogContainer, 1.0F);
                // The window background and window animations are swapped for the reveal's
                // resources, and the dim is set to 0.7.
                getWindow().setBackgroundDrawableResource(R.drawable.windowBackground);
                dialogContainer.setForeground(backgroundDrawable);
                getWindow().setDimAmount(0.7F);
                getWindow().setWindowAnimations(R.style.windowAnimations);

                // This show listener starts the animations once the container has a size; the dim
                // amount is set again when it runs.
                setOnShowListener(new DialogInterface.OnShowListener() {
                    @TargetApi(21)
                    @Override
                    public final void onShow(DialogInterface dialog) {
                        Dialog2.this.getWindow().setDimAmount(0.7F);
                        int w = dialogContainer.getWidth();
                        int h = dialogContainer.getHeight();
                        // The end radius is half the diagonal, so a circle from the center reaches
                        // the corners: 800 by 600 gives sqrt(160000 + 90000) = 500. Each square is
                        // divided by 4 in integer arithmetic.
                        float endRadius = (float) Math.sqrt((w * w) / 4 + (h * h) / 4);
                        // The circle grows around the container's center from builder.radius to
                        // that end radius.
                        Animator revealAnimator = ViewAnimationUtils.createCircularReveal(dialogContainer,
                                w / 2, h / 2, builder.radius, endRadius);

                        dialogContainer.setVisibility(View.VISIBLE);
                        revealAnimator.addListener(new AnimatorListenerAdapter() {
                            @Override
                            public final void onAnimationEnd(Animator animation) {
                                // When the reveal ends, an AnimatorEndRunnable for this dialog is
                                // posted to run 100ms later.
                                UiHandler.postDelayedOn(getContext(),
                                        new AnimatorEndRunnable(Dialog2.this), 100L);
                            }
                        });
                        // scaleDuration shortens each duration to 90%, so 250ms becomes 225ms.
                        revealAnimator.setDuration(Dialog2.scaleDuration(250));
                        revealAnimator.setInterpolator(new AccelerateDecelerateInterpolator());

                        Animator translateXAnimator;
                        Animator translateYAnimator;
                        Point revealOrigin = Dialog2.this.builder.revealOrigin;
                        // Without revealOrigin, value animators from 0 to 1 fill both slots, so
                        // the set below always has an animator to play for the vertical slide.
                        if (revealOrigin == null) {
                            translateXAnimator = ValueAnimator.ofInt(0, 1);
                            translateYAnimator = ValueAnimator.ofInt(0, 1);
                        } else {
                            // With an origin, the container starts offset so its center sits on
                            // that screen point and slides back to 0: origin y 1500 and center y
                            // 960 start translationY at 540.
                            int[] loc = new int[2];
                            dialogContainer.getLocationOnScreen(loc);
                            int centerX = loc[0] + (dialogContainer.getWidth() / 2);
                            int centerY = loc[1] + (dialogContainer.getHeight() / 2);
                            translateXAnimator = ObjectAnimator.ofFloat(dialogContainer,
                                    "translationX", (float) (revealOrigin.x - centerX), 0.0F);
                            translateYAnimator = ObjectAnimator.ofFloat(dialogContainer,
                                    "translationY", (float) (revealOrigin.y - centerY), 0.0F);
                        }

                        translateXAnimator.setDuration(Dialog2.scaleDuration(250));
                        translateXAnimator.setInterpolator(new AccelerateDecelerateInterpolator());
                        translateYAnimator.setDuration(Dialog2.scaleDuration(250));
                        translateYAnimator.setInterpolator(new AccelerateDecelerateInterpolator());
                        ValueAnimator alphaAnimator = ValueAnimator.ofInt(255, 0);
                        alphaAnimator.addUpdateListener(new ValueAnimator.
                                AnimatorUpdateListener() {
                            @Override
                            public final void onAnimationUpdate(ValueAnimator animation) {
                                Dialog2.setChildrenAlpha(dialogContainer,
                                        animation.getAnimatedFraction());
                            }
                        });
                        alphaAnimator.setStartDelay(Dialog2.scaleDuration(150));
                        alphaAnimator.setDuration(Dialog2.scaleDuration(100));
                        // Only the animated fraction is used, not the 255-to-0 values: children
                        // slide from 48dp down to 0, and the overlay alpha falls from 255,
                        // reaching 0 at fraction 1/1.3 (about 0.77) and clamped there. At fraction
                        // 0.5 the alpha is (1 - 0.65) * 255 = 89.
                        ValueAnimator backgroundAnimator = ValueAnimator.ofInt(255, 0);
                        backgroundAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                            @Override
                            public final void onAnimationUpdate(ValueAnimator animation) {
                                Dialog2.setChildrenTranslationY(dialogContainer,
                                        (1.0F - animation.getAnimatedFraction())
                                                * revealOffset);
                                backgroundDrawable.setAlpha(Math.max(0, (int) ((1.0F -
                                        animation.getAnimatedFraction() * 1.3F) * 255.0F)));
                            }
                        });
                        // Starts 90ms in and runs 135ms, so it ends together with the 225ms
                        // reveal.
                        backgroundAnimator.setStartDelay(Dialog2.scaleDuration(100));
                        backgroundAnimator.setDuration(Dialog2.scaleDuration(150));
                        backgroundAnimator.setInterpolator(AnimatorFactory2.DEFAULT_INTERPOLATOR);
                        AnimatorSet animatorSet = new AnimatorSet();
                        // Played together: the circular reveal, the vertical slide and the overlay
                        // fade.
                        animatorSet.playTogether(revealAnimator, translateYAnimator, backgroundAnimator);
                        animatorSet.start();
                    }
                });
            }

            super.show();
        }
    }

    /**
     * Two states: disabled gets the color at 40% of its alpha, every other state the full color.
     * The empty state set comes last because ColorStateList uses the first entry that matches.
     * Example: 0xFF2196F3 when disabled gets alpha round(255 * 0.4) = 102.
     */
    private static ColorStateList createButtonTextColors(int enabled) {
        int[][] c = new int[][]{{-android.R.attr.state_enabled},
                new int[0]};
        int[] txt = new int[]{adjustAlpha(enabled, 0.4F), enabled};
        return new ColorStateList(c, txt);
    }

    /**
     * The builder's custom view, or null when none was set.
     */
    public final View getCustomView() {
        return builder.customView;
    }

    /**
     * True when at least one button has text; also decides whether buildButtonBar builds a bar.
     */
    public final boolean hasButtons() {
        return getButtonCount() > 0;
    }

    /**
     * Counts buttons whose text is non-null, giving 0 to 3; an empty string still counts as a
     * button.
     */
    public final int getButtonCount() {
        int count = builder.positiveText != null ? 1 : 0;
        if (builder.neutralText != null) {
            count++;
        }
        return builder.negativeText != null ? count + 1 : count;
    }

    /**
     * Needs a title given at build time, since titleView is created only in that case.
     */
    @Override
    public final void setTitle(CharSequence title) {
        titleView.setText(title);
    }

    /**
     * Writes straight to the builder; onClick reads it on each click.
     */
    public final Dialog2 setAutoDismiss(boolean dismiss) {
        builder.autoDismiss = dismiss;
        return this;
    }

    /**
     * Changes the positive label after building; when no bar was built it changes nothing and
     * returns null. A later rebuild in onShow sets the builder's positiveText again.
     */
    public final TextView setPositiveText(String text) {
        if (positiveButtonText != null) {
            if (builder.uppercaseText) {
                positiveButtonText.setText(text.toUpperCase());
            } else {
                positiveButtonText.setText(text);
            }
        }
        return positiveButtonText;
    }

    /**
     * Read on each click, so the action can be swapped after the dialog is built.
     */
    public final void setPositiveCallback(Runnable callback) {
        builder.positiveCallback = callback;
    }

    /**
     * Falls back to an id lookup in the dialog's window when the field is null.
     */
    public final View getPositiveButtonView() {
        return positiveButtonContainer != null ? positiveButtonContainer :
                findViewById(R.id.positiveButtonId);
    }

    // The names the dialog's other callers give the positive button.
    public final View getPositiveButton() {
        return getPositiveButtonView();
    }

    public final View getActionButton() {
        return getPositiveButtonView();
    }

    public final View button() {
        return getPositiveButtonView();
    }

    /**
     * Returns the custom view, not the message view.
     */
    public final View getContentView() {
        return getCustomView();
    }

    /**
     * Replaces the message text; ignored when the dialog has no message view.
     */
    public final void setContent(String message) {
        if (messageView != null) {
            messageView.setText(message);
        }
    }

    /**
     * Uppercases only in stackedNegative mode; returns null and changes nothing when no bar was
     * built.
     */
    public final TextView setNegativeText(String text) {
        if (negativeButtonText != null) {
            if (builder.stackedNegative) {
                negativeButtonText.setText(text.toUpperCase());
            } else {
                negativeButtonText.setText(text);
            }
        }
        return negativeButtonText;
    }

    /**
     * Read on each click, like setPositiveCallback.
     */
    public final void setNegativeCallback(Runnable callback) {
        builder.negativeCallback = callback;
    }

    /**
     * Falls back to an id lookup when the field is null.
     */
    public final View getNegativeButtonView() {
        return negativeButtonContainer != null ? negativeButtonContainer :
                findViewById(R.id.negativeButtonId);
    }

    /**
     * Scales only the alpha channel, rounding, and keeps RGB: alpha 200 with factor 0.4 gives 80.
     */
    public static int adjustAlpha(int color, float factor) {
        int alpha = Math.round((float) Color.alpha(color) * factor);
        int red = Color.red(color);
        int green = Color.green(color);
        int blue = Color.blue(color);
        return Color.argb(alpha, red, green, blue);
    }

    /**
     * Reads one color attribute from the context's theme, giving fallbackColor when the theme
     * lacks it; the TypedArray is recycled even if reading throws.
     */
    public static int resolveColor(Context context, int attr, int fallbackColor) {
        TypedArray a = context.getTheme().obtainStyledAttributes(new int[]{attr});

        int color;
        try {
            color = a.getColor(0, fallbackColor);
        } finally {
            a.recycle();
        }

        return color;
    }

    public static Drawable resolveDrawable(Context context, int attr) {
        return resolveDrawableOrDefault(context, attr, null);
    }

    /**
     * The result is null only when the theme has no drawable for the attribute and no default is
     * given.
     */
    private static Drawable resolveDrawableOrDefault(Context context,
                                                     int attr, Drawable defaultDrawable) {
        TypedArray a = context.getTheme().obtainStyledAttributes(new int[]{attr});

        Drawable result;
        try {
            Drawable d = a.getDrawable(0);
            if (d == null && defaultDrawable != null) {
                d = defaultDrawable;
            }

            result = d;
        } finally {
            a.recycle();
        }

        return result;
    }

    /**
     * Only a down event (action 0) outside the window, with an OutsideTouchListener set, is
     * consumed and reported, so the superclass's touch handling is skipped for that touch. All
     * other events go to super.onTouchEvent.
     */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getAction() != 0) {
            return super.onTouchEvent(event);
        } else if (isTouchOutside(getContext(), event) && builder.outsideTouchListener != null) {
            builder.outsideTouchListener.onTouchOutside(this);
            return true;
        } else {
            return super.onTouchEvent(event);
        }
    }

    /**
     * Event coordinates are relative to the window, so the window spans 0 to width and 0 to
     * height, and a margin of the scaled window touch slop still counts as inside. With a slop of
     * 16, x = -10 is inside and x = -20 outside.
     */
    private boolean isTouchOutside(Context context, MotionEvent event) {
        int x = (int) event.getX();
        int y = (int) event.getY();
        int slop = ViewConfiguration.get(context).getScaledWindowTouchSlop();
        View decorView = getWindow().getDecorView();
        return x < -slop || y < -slop || x > decorView.getWidth() + slop || y > decorView.getHeight() + slop;
    }

    /**
     * Dismisses the dialog; the view argument plays no part.
     */
    static void dismissDialog(Dialog2 dialog, View view) {
        dialog.dismiss();
    }

    static void access$10500(Dialog2 dialog, View view) {
        dismissDialog(dialog, view);
    }

    @TargetApi(17)
    private static int toTextAlignment(int gravity) {
        // The returned values are View.TEXT_ALIGNMENT_CENTER (4), TEXT_ALIGNMENT_VIEW_END (6) and
        // TEXT_ALIGNMENT_VIEW_START (5). Only exact CENTER, CENTER_HORIZONTAL and END are matched,
        // and any other gravity value, including combined flags, maps to view-start.
        switch (gravity) {
            case Gravity.CENTER:
            case Gravity.CENTER_HORIZONTAL:
                return 4;
            case Gravity.END:
                return 6;
            default:
                return 5;
        }
    }

    /**
     * Shortens a duration to 90%, truncating: 250 gives 225, 150 gives 135 and 100 gives 90.
     */
    public static int scaleDuration(int duration) {
        return (int) (duration * 0.9F);
    }

    public enum ButtonType {
        POSITIVE,
        NEUTRAL,
        NEGATIVE
    }

    /**
     * Kind of generated list; each kind has its own row layout and its own tap handling in
     * setupListItems and onClick.
     */
    enum ListType {
        REGULAR,
        SINGLE,
        MULTI;

        public static int toLayoutRes(ListType type) {
            switch (type) {
                case SINGLE:
                    return R.layout.singleChoiceLayout;
                case MULTI:
                    return R.layout.multiChoiceLayout;
                case REGULAR:
                    return R.layout.regularLayout;
                default:
                    throw new IllegalArgumentException("Not a valid list type");
            }
        }
    }

    /**
     * DARK selects the dark style outright; LIGHT lets the caller theme's lightThemeAttr decide in
     * createThemedContext.
     */
    public enum ThemeMode {
        LIGHT,
        DARK
    }

    /**
     * Receives down touches outside the window, which are then consumed instead of reaching the
     * superclass.
     */
    public interface OutsideTouchListener {
        void onTouchOutside(Dialog2 dialog2);
    }

    /**
     * which and text are parallel arrays in selection order.
     */
    public interface MultiChoiceListener {
        void onMultiChoice(Dialog2 dialog, Integer[] which, CharSequence[] text);

    }

    /**
     * which is the row position; text is null with no selection or with a caller-supplied adapter.
     */
    public interface ListItemCallback {
        void onItemSelected(Dialog2 dialog, View view, int which, CharSequence text);
    }

    /**
     * Adapter the dialog builds from builder.items when no adapter was given; each row carries its
     * check state and an "index:text" tag that onClick parses.
     */
    final class ItemAdapter extends ArrayAdapter<CharSequence> {
        /**
         * Resolved once when the adapter is created, which happens after the constructor has set
         * listDividerColor.
         */
        final int textColor = Dialog2.resolveColor(getContext(),
                R.attr.itemTextColorAttr, listDividerColor);

        public ItemAdapter(Context context,
                           int resource, int textViewResourceId, CharSequence[] objects) {
            super(context, resource, textViewResourceId, objects);
        }

        @SuppressLint("WrongViewCast")
        @Override
        public final View getView(int position, View convertView, ViewGroup parent) {
            // The row layout chosen by ListType must contain R.id.title, plus
            // R.id.choiceIndicatorId for single and multi choice.
            convertView = super.getView(position, convertView, parent);
            TextView titleTextView = (TextView) convertView.findViewById(R.id.title);
            switch (listType) {
                case SINGLE:
                    RadioButton radio = (RadioButton)
                            convertView.findViewById(R.id.choiceIndicatorId);
                    // Check state is reapplied on every bind because rows are recycled between
                    // positions.
                    radio.setChecked(builder.selectedIndex == position);
                    break;
                case MULTI:
                    CheckBox checkBox = (CheckBox)
                            convertView.findViewById(R.id.choiceIndicatorId);
                    checkBox.setChecked(selectedIndices.contains(position));
                    break;
                default:
                    break;
            }

            titleTextView.setText(builder.items[position]);
            titleTextView.setTextColor(textColor);
            // Parsed back in onClick: position 2 with text "Red" gives "2:Red".
            convertView.setTag(position + ":" + builder.items[position]);
            // Row background: stackedButtonBackground if set, else selectorAttr from the builder's
            // context, then from the adapter's context.
            Drawable selector = builder.stackedButtonBackground;
            if (selector == null) {
                selector = Dialog2.resolveDrawable(
                        builder.context, R.attr.selectorAttr);
                if (selector == null) {
                    selector = Dialog2.resolveDrawable(getContext(), R.attr.selectorAttr);
                }
            }

            convertView.setBackgroundDrawable(selector);
            return convertView;
        }

        /**
         * Ids are positions, which stay stable because the items array does not change while the
         * dialog is up.
         */
        @Override
        public final boolean hasStableIds() {
            return true;
        }

        @Override
        public final long getItemId(int position) {
            return position;
        }
    }

    /**
     * Collects settings for a Dialog2. Setters return the builder for chaining, and many methods
     * are other names forwarding to one setter. -1 marks unset ints (text colors, margins,
     * gravity, padding) and 0 marks unset button and background colors. build() and buildAndShow()
     * copy the alternate-named fields over before constructing the dialog.
     */
    public static final class Builder {
        protected final Context context;
        /**
         * -1 means unset; since opaque white is also -1 as an int, white cannot be chosen through
         * this field.
         */
        protected int titleColor = -1;
        /**
         * Text size in sp for the custom message line; setMessageSize writes here, not to
         * messageSize.
         */
        protected int messageSize2 = 12;
        protected CharSequence title;
        protected int titleGravity = Gravity.START;
        protected int subtitleGravity = Gravity.START;
        protected int messageGravity = Gravity.START;
        protected int titleTextColor = -1;
        protected int subtitleColor = -1;
        protected int messageTextColor = -1;
        protected CharSequence message;
        protected CharSequence[] items;
        /**
         * -1 means nothing selected; taps on a single-choice list update it.
         */
        protected int selectedIndex = -1;
        /**
         * Preselected positions for a multi-choice list; the dialog copies them into its own list.
         */
        protected Integer[] selectedIndices = null;
        protected CharSequence positiveText;
        protected CharSequence neutralText;
        protected CharSequence negativeText;
        protected Runnable positiveCallback;
        protected Runnable neutralCallback;
        protected Runnable negativeCallback;
        protected ListItemCallback itemCallback;
        protected ListItemCallback singleChoiceCallback;
        protected MultiChoiceListener multiChoiceCallback;
        protected float scaleFactor = 1.3F;
        /**
         * Start radius of the circular reveal in show(), in pixels.
         */
        protected int radius;
        protected ListAdapter listAdapter;
        protected boolean multiChoiceDefault = false;
        protected boolean singleChoiceDefault = false;
        /**
         * When true, buttons and list taps close the dialog; read at click time.
         */
        protected boolean autoDismiss = true;
        protected Drawable icon;
        protected View headerView;
        /**
         * Layout width of the stacked-arrangement header; -2 is WRAP_CONTENT.
         */
        protected int iconWidth = -2;
        /**
         * Message text size in sp; 0 or less selects 14sp (stacked) or 16sp (classic).
         */
        protected float messageSize = -1.0F;
        protected boolean verticalLayout = false;
        protected ImageView.ScaleType iconScaleType = null;
        protected boolean linkify = false;
        protected Drawable stackedButtonBackground;
        protected Drawable buttonBackground;
        protected Drawable positiveBackground;
        protected Drawable negativeBackground;
        /**
         * Button text colors; 0 means unset, and the theme's themeFlagAttr color fills any still
         * at 0.
         */
        protected int positiveColor;
        protected int negativeColor;
        protected int neutralColor;
        /**
         * 0 means the theme's backgroundColorAttr is looked up; non-zero is painted on the dialog.
         */
        protected int backgroundColor;
        public boolean cancelable = true;
        /**
         * Window gravity for show(); -1 keeps the default.
         */
        public int gravity = -1;
        protected View customView;
        protected OutsideTouchListener outsideTouchListener;
        protected CharSequence subtitle;
        protected Drawable buttonIcon;
        protected Drawable negativeIcon;
        /** Drawn behind the custom view; 0 leaves it unset. */
        protected int customViewBackgroundColor;
        /** The dialog draws no background of its own around the custom view. */
        public boolean customViewBackgroundTransparent;
        protected DialogInterface.OnShowListener showListener;
        protected DialogInterface.OnDismissListener dismissListener;
        protected DialogInterface.OnCancelListener cancelListener;
        protected DialogInterface.OnKeyListener keyListener;
        /**
         * Top padding of the content; -1 keeps each arrangement's default.
         */
        int contentTopPadding = -1;
        /**
         * Largest number of checked rows in a multi-choice list; -1 means no limit.
         */
        protected int maxChoices = -1;
        protected Runnable maxChoicesCallback = null;
        /**
         * Starts the button bar stacked; onShow may still switch it to side by side.
         */
        protected boolean stackButtons;
        /**
         * Needed together with animateReveal, and API 22 or newer, for the circular reveal.
         */
        protected boolean revealOnShow;
        /**
         * Selects the centered stacked arrangement in the constructor.
         */
        protected boolean useStackedLayout;
        protected boolean animateReveal;
        /**
         * Top margin of the stacked-arrangement header; -1 means 32dp.
         */
        protected int iconTopMargin = -1;
        public AttachListenerHolder lifecycleCallback;
        /**
         * The activity the dialog is shown over.
         */
        public Activity activity;
        public boolean fastScroll;
        public boolean customViewOnTop;

        /**
         * Fallback text color for generated rows; 0 picks black or white by theme.
         */
        protected int listSelectorColor;
        protected boolean customViewWrapped;
        private boolean stackedNegative;
        /**
         * Starts LIGHT, so the caller theme's lightThemeAttr decides unless DARK is set.
         */
        protected ThemeMode theme = ThemeMode.LIGHT;
        /**
         * Custom view margins in pixels; -1 means 0.
         */
        public int customViewLeftMargin = -1;
        public int customViewTopMargin = -1;
        public int customViewRightMargin = -1;
        public int customViewBottomMargin = -1;
        /**
         * Bottom gap under the stacked text block when nothing follows it; 40dp by default.
         */
        public int contentBottomMargin = Dialog2.contentBottomMargin;
        /**
         * Alternate names for the four margins above; applyOtherNames copies any value other than
         * -1 over them before the dialog is built.
         */
        public int customViewMarginLeft = -1;
        public int customViewMarginTop = -1;
        public int customViewMarginRight = -1;
        public int customViewMarginBottom = -1;
        /** The screen the dialog belongs to; taken as lifecycleCallback when that is unset. */
        public AttachListenerHolder ownerContext;
        /** The dialog spans the screen's width. */
        public boolean fullWidth;
        /** Drawn behind the dialog's content in place of the background color. */
        protected Drawable background;
        public boolean uppercaseText;
        /**
         * Text of the line shown below the card; empty or null means no such line.
         */
        CharSequence customMessage;
        public boolean customClickable;
        /**
         * Last dialog built by this builder.
         */
        private Dialog2 dialog;
        /**
         * Style resource passed to the superclass constructor; setCustomMessage fills it.
         */
        protected int customMessageStyleRes = 0;
        /**
         * Tint multiplied into the overlay that fades out during the reveal.
         */
        protected int revealTintColor;
        /**
         * Screen point the dialog slides from during the reveal; null means no slide.
         */
        protected Point revealOrigin;

        public Builder(Context context) {
            this.context = context;
        }

        /**
         * Turns package names into a list titled by the appListTitle string, mapping each name
         * through TitleLookup.INSTANCE to a label and icon pair and showing both in appItemLayout
         * rows. It sets listAdapter, so taps go straight to itemCallback with the row position and
         * null text.
         */
        public final Builder setAppItems(String... items) {
            final List<Pair3<String, Drawable>> filteredItems =
                    CollectionUtils.mapToList((Collection) Arrays.asList(items), (Func1) TitleLookup.INSTANCE);
            this.title = this.context.getString(R.string.appListTitle);
            this.listAdapter = new BaseItemAdapter() {
                @Override
                public final void bindView(View view, Object data, int position, int count) {
                    Pair3 item = (Pair3) data;
                    ((ImageView) view.findViewById(R.id.choiceIndicatorId)).setImageDrawable((Drawable) item.second);
                    ((TextView) view.findViewById(R.id.title)).setText((CharSequence) item.first);
                }

                @Override
                public final View createView(ViewGroup parent, int viewType) {
                    return LayoutInflater.from(parent.getContext()).
                            inflate(R.layout.appItemLayout, parent, false);
                }

                @Override
                public final List<Pair3<String, Drawable>> list() {
                    return filteredItems;
                }
            };

            return this;
        }

        // Looks up the label and icon of an installed package; falls back to the package name
        static Pair3 resolveAppEntry(String packageName) {
            try {
                ApplicationInfo applicationInfo = PutongApp.application.getPackageManager()
                        .getApplicationInfo(packageName, 0);
                PackageManager packageManager = PutongApp.application.getPackageManager();
                return CollectionUtils.pairOf(packageManager.getApplicationLabel(applicationInfo).toString(),
                        packageManager.getApplicationIcon(applicationInfo));
            } catch (PackageManager.NameNotFoundException e) {
                // Unknown package: the name stands in as the label and the icon is null.
                return CollectionUtils.pairOf(packageName, null);
            }
        }

        public final Builder setTitleRes(int title) {
            this.title = this.context.getString(title);
            return this;
        }

        public final Builder setSubtitleRes(int subtitle) {
            this.subtitle = this.context.getString(subtitle);
            return this;
        }

        public final Builder setIconScaleType(ImageView.ScaleType scaleType) {
            this.iconScaleType = scaleType;
            return this;
        }

        public final Builder setIconWidth(int width) {
            this.iconWidth = width;
            return this;
        }

        public final Builder setVerticalLayout(boolean isVertical) {
            this.verticalLayout = isVertical;
            return this;
        }

        /**
         * Title and subtitle are centered horizontally; the message's gravity is left as it was.
         */
        public final Builder setVerticalCenteredLayout() {
            this.verticalLayout = true;
            this.titleGravity = Gravity.CENTER_HORIZONTAL;
            this.subtitleGravity = Gravity.CENTER_HORIZONTAL;
            return this;
        }

        public final Builder setTitle2(CharSequence title) {
            this.title = title;
            return this;
        }

        public final Builder setSubtitle(CharSequence subtitle) {
            this.subtitle = subtitle;
            return this;
        }

        public final Builder setTitleGravity(int gravity) {
            this.titleGravity = gravity;
            return this;
        }

        /**
         * Fills titleColor, which colors the custom message line, not the title.
         */
        public final Builder setTitleColorRes(int colorResId) {
            this.titleColor = this.context.getResources().getColor(colorResId);
            return this;
        }

        /**
         * Sizes the custom message line; setMessageTextSize sizes the body message.
         */
        public final Builder setMessageSize(int sizeInSp) {
            this.messageSize2 = sizeInSp;
            return this;
        }

        /**
         * Fills titleTextColor, the field the title reads.
         */
        public final Builder setTitleColor(int color) {
            this.titleTextColor = color;
            return this;
        }

        public final Builder setIconTopMargin(int margin) {
            this.iconTopMargin = margin;
            return this;
        }

        public final Builder setHeaderView(View header) {
            this.headerView = header;
            return this;
        }

        public final Builder setIcon(Drawable icon) {
            this.icon = icon;
            return this;
        }

        /**
         * The drawable is loaded at once from the builder's context.
         */
        public final Builder setIconRes(int resId) {
            this.icon = this.context.getResources().getDrawable(resId);
            return this;
        }

        public final Builder setMessageColor(int color) {
            this.messageTextColor = color;
            return this;
        }

        public final Builder setMessageRes(int messageRes) {
            this.message = this.context.getString(messageRes);
            return this;
        }

        public final Builder setMessage(CharSequence message) {
            this.message = message;
            return this;
        }

        public final Builder setLinkify(boolean linkify) {
            this.linkify = linkify;
            return this;
        }

        public final Builder setMessageTextSize(float sp) {
            this.messageSize = sp;
            return this;
        }

        public final Builder setMessageFormat(int messageRes, Object... formatArgs) {
            this.message = this.context.getString(messageRes, formatArgs);
            return this;
        }

        public final Builder setItems(CharSequence[] items) {
            this.items = items;
            return this;
        }

        /**
         * Copies the strings into a new array; an empty list gives an empty array, which shows no
         * list unless an adapter is also set.
         */
        public final Builder setItemList(List<String> items) {
            CharSequence[] charSequenceItems = new CharSequence[items.size()];
            for (int i = 0; i < items.size(); i++) {
                charSequenceItems[i] = items.get(i);
            }

            this.items = charSequenceItems;
            return this;
        }

        /**
         * The three list callbacks are exclusive: each of these setters clears the other two, so
         * the last one called decides how row taps are handled.
         */
        public final Builder setItemCallback(ListItemCallback callback) {
            this.itemCallback = callback;
            this.singleChoiceCallback = null;
            this.multiChoiceCallback = null;
            return this;
        }

        /**
         * A selectedIndex of -1 starts with no row checked.
         */
        public final Builder setSingleChoiceItems(int selectedIndex,
                                                  ListItemCallback callback) {
            this.selectedIndex = selectedIndex;
            this.itemCallback = null;
            this.singleChoiceCallback = callback;
            this.multiChoiceCallback = null;
            return this;
        }

        public final Builder setMultiChoiceItems(Integer[] selectedIndices,
                                                 MultiChoiceListener callback) {
            this.selectedIndices = selectedIndices;
            this.itemCallback = null;
            this.singleChoiceCallback = null;
            this.multiChoiceCallback = callback;
            return this;
        }

        /**
         * Sets multiChoiceDefault, so every row tap reports the whole current selection at once.
         */
        public final Builder setPreselectMultiChoices() {
            this.multiChoiceDefault = true;
            return this;
        }

        /**
         * Changes only the text; a callback already set is kept.
         */
        public final Builder setPositiveTextRes(int positiveRes) {
            String text = this.context.getString(positiveRes);
            Runnable callback = this.positiveCallback;
            this.positiveText = text;
            this.positiveCallback = callback;
            return this;
        }

        public final Builder setPositiveButton(int text, Runnable callback) {
            this.positiveText = context.getString(text);
            this.positiveCallback = callback;
            return this;
        }

        /**
         * Like setPositiveTextRes, keeps any callback already set.
         */
        public final Builder setPositiveTextOnly(CharSequence text) {
            Runnable callback = this.positiveCallback;
            this.positiveText = text;
            this.positiveCallback = callback;
            return this;
        }

        public final Builder setPositiveButtonText(CharSequence text, Runnable callback) {
            this.positiveText = text;
            this.positiveCallback = callback;
            return this;
        }

        public final Builder setPositiveBackground(Drawable drawable) {
            this.positiveBackground = drawable;
            return this;
        }

        public final Builder setNegativeBackground(Drawable drawable) {
            this.negativeBackground = drawable;
            return this;
        }

        /**
         * The callback may be null; the button then only closes the dialog when autoDismiss is on.
         */
        public final Builder setNeutralButton(int text, Runnable callback) {
            this.neutralText = context.getString(text);
            this.neutralCallback = callback;
            return this;
        }

        public final Builder setNeutralButtonText(CharSequence text, Runnable callback) {
            this.neutralText = text;
            this.neutralCallback = callback;
            return this;
        }

        /**
         * Keeps the positive button alone: the negative and neutral buttons are dropped.
         */
        public final Builder singleButton() {
            this.negativeText = null;
            this.neutralText = null;
            return this;
        }

        /**
         * Changes only the text and keeps any negative callback already set.
         */
        public final Builder setNegativeTextRes(int negativeRes) {
            String text = this.context.getString(negativeRes);
            Runnable callback = this.negativeCallback;
            this.negativeText = text;
            this.negativeCallback = callback;
            return this;
        }

        public final Builder setNegativeButton(int text, Runnable callback) {
            this.negativeText = context.getString(text);
            this.negativeCallback = callback;
            return this;
        }

        public final Builder setNegativeTextOnly(CharSequence text) {
            Runnable callback = this.negativeCallback;
            this.negativeText = text;
            this.negativeCallback = callback;
            return this;
        }

        public final Builder setNegativeButtonText(CharSequence text, Runnable callback) {
            this.negativeText = text;
            this.negativeCallback = callback;
            return this;
        }

        /** Aligns the message text (a Gravity value). */
        public final Builder setContentGravity(int gravity) {
            this.messageGravity = gravity;
            return this;
        }

        /**
         * Inflates at once with no parent, so the layout's own root layout params are not applied;
         * the dialog wraps it in a FrameLayout.
         */
        public final Builder setCustomViewRes(int customViewRes,
                                              boolean wrapped) {
            customView = LayoutInflater.from(context).inflate(customViewRes, null);
            this.customViewWrapped = wrapped;
            return this;
        }

        public final Builder setCustomViewResNoWrap(int customViewRes) {
            customView = LayoutInflater.from(context).inflate(customViewRes, null);
            this.customViewWrapped = false;
            return this;
        }

        public final Builder setCustomView(View customView, boolean wrapInScrollView) {
            this.customView = customView;
            this.customViewWrapped = wrapInScrollView;
            return this;
        }

        /**
         * One color for all three buttons; the theme's flag color only fills buttons left at 0.
         */
        public final Builder setButtonColorRes(int colorResId) {
            int color = this.context.getResources().getColor(colorResId);
            this.positiveColor = color;
            this.negativeColor = color;
            this.neutralColor = color;
            return this;
        }

        public final Builder setButtonColor(int color) {
            this.positiveColor = color;
            this.negativeColor = color;
            this.neutralColor = color;
            return this;
        }

        public final Builder setNegativeColor(int color) {
            this.negativeColor = color;
            return this;
        }

        /**
         * Takes a color resource id, not a color value.
         */
        public final Builder positiveColor(int colorResId) {
            this.positiveColor = this.context.getResources().getColor(colorResId);
            return this;
        }

        public final Builder setNegativeIcon(Drawable icon) {
            this.negativeIcon = icon;
            return this;
        }

        public final Builder setCustomViewBackgroundColor(int color) {
            this.customViewBackgroundColor = color;
            return this;
        }

        /**
         * 0 means the theme's color is looked up instead.
         */
        public final Builder setBackgroundColor(int color) {
            this.backgroundColor = color;
            return this;
        }

        public final Builder setCancelable2(boolean cancelable) {
            this.cancelable = cancelable;
            return this;
        }

        public final Builder setAutoDismissEnabled(boolean autoDismiss) {
            this.autoDismiss = autoDismiss;
            return this;
        }

        /**
         * A caller adapter bypasses ItemAdapter: no list type, no check marks, and taps go to
         * itemCallback with null text.
         */
        public final Builder setListAdapter(ListAdapter adapter) {
            this.listAdapter = adapter;
            return this;
        }

        public final Builder setShowListener(DialogInterface.OnShowListener listener) {
            this.showListener = listener;
            return this;
        }

        public final Builder setOnShowListener(DialogInterface.OnShowListener listener) {
            return setShowListener(listener);
        }

        public final Builder setDismissListener(DialogInterface.OnDismissListener listener) {
            this.dismissListener = listener;
            return this;
        }

        public final Builder setCancelListener(DialogInterface.OnCancelListener listener) {
            this.cancelListener = listener;
            return this;
        }

        public final Builder setKeyListener(DialogInterface.OnKeyListener listener) {
            this.keyListener = listener;
            return this;
        }

        public final Builder setCallback(OutsideTouchListener listener) {
            return setOutsideTouchListener(listener);
        }

        public final Builder setOutsideTouchListener(OutsideTouchListener listener) {
            this.outsideTouchListener = listener;
            return this;
        }

        /**
         * Starts with a stacked bar; onShow still measures and may switch back to side by side.
         */
        public final Builder setStackButtons(boolean stacked) {
            this.stackButtons = stacked;
            return this;
        }

        /**
         * Copies the alternate-named fields before the constructor reads them; the dialog is built
         * but not shown.
         */
        public final Dialog2 build() {
            applyOtherNames();
            this.dialog = new Dialog2(this);
            return this.dialog;
        }

        /** Values set under the other field names go to the fields the dialog reads. */
        private void applyOtherNames() {
            if (customViewMarginLeft != -1) {
                customViewLeftMargin = customViewMarginLeft;
            }
            if (customViewMarginTop != -1) {
                customViewTopMargin = customViewMarginTop;
            }
            if (customViewMarginRight != -1) {
                customViewRightMargin = customViewMarginRight;
            }
            if (customViewMarginBottom != -1) {
                customViewBottomMargin = customViewMarginBottom;
            }
            // ownerContext is only a fallback; an explicit lifecycleCallback wins.
            if (lifecycleCallback == null && ownerContext != null) {
                lifecycleCallback = ownerContext;
            }
        }

        /**
         * Builds like build() and then shows; show() throws when this runs off the main thread.
         */
        public final Dialog2 buildAndShow() {
            applyOtherNames();
            this.dialog = new Dialog2(this);
            Dialog2 result = this.dialog;
            result.show();
            return result;
        }

        /**
         * A non-empty message also picks customMessageStyle; an empty one leaves the style as it
         * was, and the constructor then builds no message line.
         */
        public final Builder setCustomMessage(CharSequence message) {
            customMessage = message;
            if (!TextUtils.isEmpty(customMessage)) {
                customMessageStyleRes = R.style.customMessageStyle;
            }
            return this;
        }

        /**
         * Selects the centered stacked arrangement with uppercase-mode positive and negative
         * buttons in a stacked bar, and allows the reveal; the theme is not changed here.
         */
        public final Builder useStackedDarkLayout() {
            useStackedLayout = true;
            stackedNegative = true;
            uppercaseText = true;
            stackButtons = true;
            animateReveal = true;
            return this;
        }

        /**
         * animateReveal alone does not start the reveal in show(); revealOnShow must be true too,
         * on API 22 or newer.
         */
        public final Builder useRevealLayout() {
            this.animateReveal = true;
            return this;
        }

        public final Builder setCustomMessageStyle(int style) {
            customMessageStyleRes = style;
            return this;
        }

        /**
         * A maxChoices of -1 removes the limit; the callback runs on each refused tap.
         */
        public final Builder setMaxChoices(int maxChoices, Runnable callback) {
            this.maxChoices = maxChoices;
            maxChoicesCallback = callback;
            return this;
        }

        public final Builder setButtonIcon(Drawable icon) {
            this.buttonIcon = icon;
            return this;
        }

        /**
         * Lists the menu's item titles, mapped from positions 0 to size - 1 through
         * MenuTitleMapper, and on a tap calls the click listener stored on the menu item at that
         * position.
         */
        public final Builder setMenu(Menu menu) {
            // Menu items and their click listeners are read reflectively
            final ArrayList menuItems = (ArrayList) new Invocation(menu).field("mItems").value;
            Builder menuBuilder = setItemList(CollectionUtils.mapToList(
                    (Collection) CollectionUtils.rangeList(menu.size()),
                    (Func1) new MenuTitleMapper(menu)));
            // Set on the field directly, with the other two callbacks cleared by hand to keep the
            // three exclusive.
            menuBuilder.itemCallback = new ListItemCallback() {
                @Override
                public final void onItemSelected(Dialog2 dialog, View itemView,
                                                 int idx, CharSequence label) {
                    Object menuItem = menuItems.get(idx);
                    ((MenuItem.OnMenuItemClickListener) new Invocation(menuItem).field("mClickListener").value)
                            .onMenuItemClick((MenuItem) menuItems.get(idx));
                }
            };
            menuBuilder.singleChoiceCallback = null;
            menuBuilder.multiChoiceCallback = null;
            return this;
        }

        @Deprecated
        public final Builder setWrappedCustomView(View customView) {
            // Marks the view as wrapped; the dialog places it in a FrameLayout like any other
            // custom view.
            this.customView = customView;
            this.customViewWrapped = true;
            return this;
        }

        // Other names the callers give the setters above.

        public final Builder title(CharSequence title) {
            return setTitle2(title);
        }

        public final Builder title(int titleRes) {
            return setTitleRes(titleRes);
        }

        public final Builder titleText(CharSequence title) {
            return setTitle2(title);
        }

        public final Builder titleRes(int titleRes) {
            return setTitleRes(titleRes);
        }

        public final Builder setTitle(int titleRes) {
            return setTitleRes(titleRes);
        }

        public final Builder setMessage(int messageRes) {
            return setMessageRes(messageRes);
        }

        public final Builder setHeaderDrawable(Drawable header) {
            return setIcon(header);
        }

        public final Builder headerDrawable(Drawable header) {
            return setHeaderDrawable(header);
        }

        public final Builder setTitle(CharSequence title) {
            return setTitle2(title);
        }

        public final Builder content(CharSequence message) {
            return setMessage(message);
        }

        public final Builder content(int messageRes) {
            return setMessageRes(messageRes);
        }

        public final Builder contentRes(int messageRes) {
            return setMessageRes(messageRes);
        }

        public final Builder message(CharSequence message) {
            return setMessage(message);
        }

        public final Builder message(int messageRes) {
            return setMessageRes(messageRes);
        }

        public final Builder customView(int layoutRes) {
            return setCustomViewResNoWrap(layoutRes);
        }

        public final Builder customViewRes(int layoutRes) {
            return setCustomViewResNoWrap(layoutRes);
        }

        public final Builder setCustomViewLayout(int layoutRes) {
            return setCustomViewResNoWrap(layoutRes);
        }

        public final Builder setCustomLayout(int layoutRes) {
            return setCustomViewResNoWrap(layoutRes);
        }

        public final Builder customView(View view) {
            return setCustomView(view, false);
        }

        public final Builder setCustomView(View view) {
            return setCustomView(view, false);
        }

        public final Builder setCustomViewDeprecated(View view) {
            return setWrappedCustomView(view);
        }

        public final Builder items(List items) {
            return setItemList(items);
        }

        public final Builder items(ListAdapter adapter) {
            return setListAdapter(adapter);
        }

        public final Builder adapter(ListAdapter adapter) {
            return setListAdapter(adapter);
        }

        public final Builder itemsCallback(ListItemCallback callback) {
            return setItemCallback(callback);
        }

        public final Builder onItemSelected(ListItemCallback callback) {
            return setItemCallback(callback);
        }

        public final Builder onItemClick(ListItemCallback callback) {
            return onItemSelected(callback);
        }

        public final Builder positiveButton(int text, Runnable callback) {
            return setPositiveButton(text, callback);
        }

        public final Builder positiveButton(CharSequence text, Runnable callback) {
            return setPositiveButtonText(text, callback);
        }

        public final Builder positive(int text, Runnable callback) {
            return setPositiveButton(text, callback);
        }

        public final Builder positive(CharSequence text, Runnable callback) {
            return setPositiveButtonText(text, callback);
        }

        public final Builder negative(CharSequence text, Runnable callback) {
            return setNegativeButtonText(text, callback);
        }

        /**
         * Text only; any negative callback already set is kept.
         */
        public final Builder negative(CharSequence text) {
            return setNegativeTextOnly(text);
        }

        public final Builder setPositiveButton(int text) {
            return setPositiveTextRes(text);
        }

        public final Builder setNegativeButton(int text) {
            return setNegativeTextRes(text);
        }

        public final Builder contentTextSize(float sp) {
            return setMessageTextSize(sp);
        }

        public final Builder positiveText(CharSequence text) {
            return setPositiveTextOnly(text);
        }

        public final Builder negativeButton(int text, Runnable callback) {
            return setNegativeButton(text, callback);
        }

        public final Builder negativeButton(int text) {
            return setNegativeTextRes(text);
        }

        public final Builder negativeText(CharSequence text) {
            return setNegativeTextOnly(text);
        }

        public final Builder negativeText(int text) {
            return setNegativeTextRes(text);
        }

        public final Builder negativeLabel(CharSequence text) {
            return setNegativeTextOnly(text);
        }

        public final Builder iconRes(int iconRes) {
            return setIconRes(iconRes);
        }

        public final Builder icon(int iconRes) {
            return setIconRes(iconRes);
        }

        public final Builder cancelable(boolean cancelable) {
            return setCancelable2(cancelable);
        }

        public final Builder setCancelable(boolean cancelable) {
            return setCancelable2(cancelable);
        }

        /**
         * The card look is the dialog's default one.
         */
        // ---- the other names callers use for the setters above

        public final Builder backgroundColor(int color) {
            return setBackgroundColor(color);
        }

        public final Builder onShow(DialogInterface.OnShowListener listener) {
            return setShowListener(listener);
        }

        public final Builder contentColor(int color) {
            return setMessageColor(color);
        }

        public final Builder setContentColor(int color) {
            return setMessageColor(color);
        }

        public final Builder accentColor(int color) {
            return setButtonColor(color);
        }

        /** A view below the list or message, wrapped in a scroll view when asked. */
        public final Builder footerView(View view, boolean wrapInScrollView) {
            return setCustomView(view, wrapInScrollView);
        }

        public final Builder footer(View view, boolean wrapInScrollView) {
            return setCustomView(view, wrapInScrollView);
        }

        public final Builder footer(View view) {
            return setCustomView(view, false);
        }

        public final Builder onDismiss(DialogInterface.OnDismissListener listener) {
            return setDismissListener(listener);
        }

        public final Builder dismissListener(DialogInterface.OnDismissListener listener) {
            return setDismissListener(listener);
        }

        public final Builder negative(int text) {
            return setNegativeTextRes(text);
        }

        public final Builder negative(int text, Runnable callback) {
            return setNegativeButton(text, callback);
        }

        public final Builder neutral(int text, Runnable callback) {
            return setNeutralButton(text, callback);
        }

        public final Builder positiveText(CharSequence text, Runnable callback) {
            return setPositiveButtonText(text, callback);
        }

        public final Builder singleChoice(int selectedIndex, ListItemCallback callback) {
            return setSingleChoiceItems(selectedIndex, callback);
        }

        public final Builder items(CharSequence[] items) {
            return setItems(items);
        }

        public final Builder view(View view) {
            return customView(view);
        }

        public final Builder positiveLabel(CharSequence text, Runnable callback) {
            return setPositiveButtonText(text, callback);
        }

        public final Builder neutralButton(int text, Runnable callback) {
            return setNeutralButton(text, callback);
        }

        /** A button that only closes the dialog. */
        public final Builder cancelButton(int text) {
            // With no callback, closing depends on autoDismiss, which is on by default.
            return setNeutralButton(text, null);
        }

        public final Builder messageText(CharSequence message) {
            return setMessage(message);
        }

        public final Builder setOnDismissListener(DialogInterface.OnDismissListener listener) {
            return setDismissListener(listener);
        }

        public final Builder setAdapter(ListAdapter adapter) {
            return setListAdapter(adapter);
        }

        public final Builder setAutoDismiss(boolean autoDismiss) {
            return setAutoDismissEnabled(autoDismiss);
        }

        public final Builder setTitleIcon(Drawable icon) {
            return setIcon(icon);
        }

        /** The items become check boxes; none is checked until selectedIndices says so. */
        public final Builder multiSelect() {
            // Keeps the current indices (or none) and the current multi-choice callback; if that
            // callback is null, all three list callbacks end up null and the list is built as a
            // plain one.
            return setMultiChoiceItems(selectedIndices != null ? selectedIndices : new Integer[0], multiChoiceCallback);
        }

        public final Builder multiChoice() {
            return multiSelect();
        }

        public final Builder selectedIndices(Integer[] indices, MultiChoiceListener callback) {
            return setMultiChoiceItems(indices, callback);
        }

        public final Builder selected(Integer[] indices, MultiChoiceListener callback) {
            return setMultiChoiceItems(indices, callback);
        }

        public final Builder maxSelection(int maxChoices, Runnable callback) {
            return setMaxChoices(maxChoices, callback);
        }

        /**
         * Also clears the subtitle, so neither line is shown.
         */
        public final Builder noTitle() {
            this.title = null;
            this.subtitle = null;
            return this;
        }

        /** The custom view fills the dialog without margins. */
        public final Builder noPadding() {
            this.customViewLeftMargin = 0;
            this.customViewTopMargin = 0;
            this.customViewRightMargin = 0;
            this.customViewBottomMargin = 0;
            // Also drops the content's top padding, in both arrangements.
            this.contentTopPadding = 0;
            return this;
        }

        public final Builder fullWidth() {
            this.fullWidth = true;
            return this;
        }

        public final Builder wideLayout() {
            return fullWidth();
        }

        public final Builder background(Drawable drawable) {
            this.background = drawable;
            return this;
        }

        public final Builder setBackground(Drawable drawable) {
            return background(drawable);
        }

        public final Builder positiveRes(int text) {
            return setPositiveTextRes(text);
        }

        public final Builder positiveRes(int text, Runnable callback) {
            return setPositiveButton(text, callback);
        }

        public final Builder negativeRes(int text) {
            return setNegativeTextRes(text);
        }

        /** The positive button, with its text and action. */
        public final Builder actionButton(CharSequence text, Runnable callback) {
            return setPositiveButtonText(text, callback);
        }

        /**
         * These style names change nothing and return the builder as it is.
         */
        public final Builder iconStyle() {
            return defaultStyle();
        }

        public final Builder compact() {
            return defaultStyle();
        }

        public final Builder simpleStyle() {
            return defaultStyle();
        }

        public final Builder simple() {
            return defaultStyle();
        }

        public final Builder useAlertStyle() {
            return defaultStyle();
        }

        public final Builder useCardStyle() {
            return this;
        }

        public final Builder defaultStyle() {
            return this;
        }

        public final Builder setUseStackedDarkLayout() {
            return useStackedDarkLayout();
        }

        public final Builder centered() {
            return setVerticalCenteredLayout();
        }

        public final Builder messageRes(int messageRes) {
            return setMessageRes(messageRes);
        }

        public final Dialog2 buildAndShow0() {
            return buildAndShow();
        }

        /**
         * Same as buildAndShow; returns the dialog, not the builder.
         */
        public final Dialog2 show() {
            return buildAndShow();
        }

        /** The title's color, given after the title. */
        public final Builder color(int color) {
            return setTitleColor(color);
        }
    }
}
