/*
 * Builds a paged guide dialog in which each PrivacyItemData becomes one page with an image or
 * colored ring, a title and a subtitle, shown under a page indicator with a next button and a skip
 * button. Callers fill pages and the positive, negative and dismiss settings, then call create.
 * create copies those settings into the callback and text fields before buildDialog inflates the
 * layout and wires the buttons. Selecting a page recolors the indicator and relabels both buttons.
 */
package app.model;

import android.support.v4.view.ViewPager;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.p1.mobile.android.app.Act;
import com.p1.mobile.putong.R;

import java.util.ArrayList;
import java.util.List;

import v.VPagerCircleIndicator;

/**
 * Deprecation warnings are suppressed because page colors are read with Resources.getColor(int),
 * which takes no theme.
 */
@SuppressWarnings("deprecation")
public class GuideDialog {
    final Act activity;
    /**
     * When this is null or empty, buildDialog hides descriptionView; otherwise the view is shown
     * with this text.
     */
    String descriptionText;
    public EmoticonTextView descriptionView;
    public CardPager viewPager;

    /**
     * Passed to the builder as the cancelable flag; create overwrites it with cancelable before
     * building.
     */
    public boolean nextEnabled = true;
    /**
     * When true, the skip button on pages before the last shows the not-now string and stays
     * clickable; when false it is blank and not clickable there.
     */
    public boolean finishEnabled = false;
    boolean showIndicator = true;
    public dWB<Object> finishCallback;
    public dWz dismissCallback;
    /**
     * Handed to resultCallback when the next button is clicked on the last page; it is null by
     * default.
     */
    CharSequence resultValue;
    public dWB<Object> resultCallback;

    /**
     * The value -1 keeps the layout's own next-button background; any other value is set as a
     * background resource.
     */
    int buttonBackground = -1;
    public CharSequence nextButtonText;
    public CharSequence lastButtonText;
    ViewPager.OnPageChangeListener pageChangeListener;
    public VPagerCircleIndicator pageIndicator;
    public int fillColor;

    /**
     * Page order here is display order; buildDialog copies the entries into the adapter's own
     * list, so later additions don't reach the pager of a dialog already built.
     */
    public List<PrivacyItemData> pages = new ArrayList<>();
    public EmoticonTextView skipButton;
    public StyledCompoundButton nextButton;

    public GuideDialog(Act activity) {
        this.activity = activity;
        nextEnabled = true;
    }

    // ---- The names the privilege guides set (see NewHomeBaseFrag): the pages, the last page's
    // buttons (positive: the next button, negative: the skip button), the dismiss hook and whether
    // the dialog can be cancelled. create() hands them to the fields above and builds the dialog.
    public final List<PrivacyItemData> items = pages;
    public CharSequence positiveText;
    public Action1 positiveAction;
    /** The positive button's text color; 0 keeps the button's own. */
    public int positiveColor;
    /** Whether the positive button's text is bold. */
    public boolean highlightPositive;
    public CharSequence negativeText;
    public Action1 negativeAction;
    /**
     * create copies this to dismissCallback only when it is non-null, so a null value leaves any
     * earlier dismissCallback in place.
     */
    public dWz dismissListener;
    /**
     * create copies this into nextEnabled, which becomes the dialog's cancelable flag.
     */
    public boolean cancelable = true;

    /** Shows a one-page guide with the info's title and text, on the target's feature. */
    public static Dialog2 show(Act activity, GuideInfo info, GuideTarget target, dWz onDismiss) {
        // With one page and no positive action, the next button's last-page branch finds
        // resultCallback null and does nothing; the skip button's listener still dismisses, and
        // the indicator is hidden.
        GuideDialog guide = new GuideDialog(activity);
        PrivacyItemData page = new PrivacyItemData();
        page.privacyType = target.feature;
        page.title = info.title;
        page.subtitle = info.text;
        guide.pages.add(page);
        guide.dismissListener = onDismiss;
        Dialog2 dialog = guide.create();
        dialog.show();
        return dialog;
    }

    /** Sets the positive button's text and action, for chained setup. */
    public final GuideDialog positive(CharSequence text, Action1 action) {
        positiveText = text;
        positiveAction = action;
        return this;
    }

    /** Sets the negative button's text and action, for chained setup. */
    public final GuideDialog negative(CharSequence text, Action1 action) {
        negativeText = text;
        negativeAction = action;
        return this;
    }

    public final Dialog2 build() {
        return create();
    }

    /**
     * Order matters here: the texts, callbacks and cancelable flag must be set before buildDialog
     * reads them, and the color and bold settings must come after it, since nextButton exists only
     * once buildDialog has run.
     */
    public final Dialog2 create() {
        nextButtonText = positiveText;
        lastButtonText = negativeText;
        if (positiveAction != null) {
            // The action is captured in a final local, so changing positiveAction after create
            // doesn't affect this dialog; a null positiveAction leaves any resultCallback set
            // directly untouched.
            final Action1 action = positiveAction;
            resultCallback = new dWB<Object>() {
                @Override
                public void call(Object value) {
                    action.call(value);
                }
            };
        }
        if (negativeAction != null) {
            final Action1 action = negativeAction;
            finishCallback = new dWB<Object>() {
                @Override
                public void call(Object value) {
                    action.call(value);
                }
            };
        }
        if (dismissListener != null) {
            dismissCallback = dismissListener;
        }
        nextEnabled = cancelable;
        final Dialog2 dialog = buildDialog();
        if (positiveColor != 0) {
            nextButton.setTextColor(positiveColor);
        }
        if (highlightPositive) {
            nextButton.setTypeface(android.graphics.Typeface.DEFAULT_BOLD);
        }
        return dialog;
    }

    public final Dialog2 buildDialog() {
        Dialog2.Builder builder = new Dialog2.Builder(activity);
        builder.activity = activity;
        final Dialog2 dialog =
                builder.customViewRes(
                        R.layout.guide_dialog_layout).useRevealLayout().cancelable(nextEnabled).setDismissListener(dialogInterface -> {
                    if(dismissCallback != null) {
                        dismissCallback.call();
                    }
                }).build();
        // Children are taken by index: 1 is the description, 2 the pager, 3 the indicator, 4 the
        // next button and 5 the skip button; child 0 is not read, and a layout in a different
        // order throws ClassCastException here.
        ViewGroup container = (ViewGroup) dialog.getCustomView();
        descriptionView = (EmoticonTextView) container.getChildAt(1);
        viewPager = (CardPager) container.getChildAt(2);
        pageIndicator = (VPagerCircleIndicator) container.getChildAt(3);
        nextButton = (StyledCompoundButton) container.getChildAt(4);
        skipButton = (EmoticonTextView) container.getChildAt(5);

        GuidePagerAdapter adapter = new GuidePagerAdapter(activity);
        viewPager.setAdapter(adapter);
        final List<PrivacyItemData> pages = this.pages;
        viewPager.setOffscreenPageLimit(pages.size());
        adapter.pages.clear();
        adapter.pages.addAll(pages);
        adapter.notifyDataSetChanged();
        pageIndicator.setViewPager(viewPager, viewPager.ᶪᐝ);
        // Example: three pages with showIndicator true show the indicator; a single page, or
        // showIndicator false, hides it.
        if(showIndicator && pages.size() > 1) {
            pageIndicator.setVisibility(View.VISIBLE);
        } else {
            pageIndicator.setVisibility(View.GONE);
        }

        // When fillColor is 0 this reads pages.get(0), so an empty page list throws
        // IndexOutOfBoundsException here.
        updateFillColor(pages, 0);
        pageIndicator.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public final void onPageScrolled(final int position, final float positionOffset, final int positionOffsetPixels) {
                if(pageChangeListener != null) {
                    pageChangeListener.onPageScrolled(position, positionOffset, positionOffsetPixels);
                }
            }

            @Override
            public final void onPageSelected(final int position) {
                if(pageChangeListener != null) {
                    pageChangeListener.onPageSelected(position);
                }
                GuideDialog.this.updateFillColor(pages, position);
                GuideDialog.this.updateButtons(position, pages.size());
            }

            @Override
            public final void onPageScrollStateChanged(final int state) {
                if(pageChangeListener != null) {
                    pageChangeListener.onPageScrollStateChanged(state);
                }
            }
        });
        // Before the last page, a click advances one page. The analytics event is logged only with
        // the SVIP v1 groups, and its name depends on the see-and-boost UI. On the last page, a
        // click delivers resultValue and dismisses only when resultCallback is set; otherwise it
        // does nothing.
        nextButton.setOnClickListener(v -> {
            // The comparison is against the last index; with 3 pages that is 2, and any other
            // value of viewPager.ᶪᐝ moves the pager to ᶪᐝ + 1.
            if(viewPager.ᶪᐝ != pages.size() - 1) {
                if(AbTestUtils.isDatingOrVipEnabled()) {
                    if(UiExperiment.isSeeAndBoostMode()) {
                        PutongApp.analytics.logEvent(true, "ui_v2s_svip_v1_guide_card_page_next_step_click", true, new Object[0]);
                    } else {
                        PutongApp.analytics.logEvent(true, "svip_v1_guide_card_page_next_step_click", true, new Object[0]);
                    }
                }
                viewPager.setCurrentItem(viewPager.ᶪᐝ + 1);
            } else if(resultCallback != null) {
                resultCallback.call(resultValue);
                dialog.dismiss();
            }
        });
        skipButton.setOnClickListener(v -> {
            if(finishCallback != null) {
                // Example: on an earlier page with finishEnabled true, the text is the not-now
                // string and the callback gets true; on the last page it gets true only if
                // negativeText equals that string.
                String text = String.valueOf(skipButton.getText());
                // true when the user chose "not now"
                boolean notNow = activity.getString(R.string.guide_dialog_not_now).equals(text);
                finishCallback.call(notNow);
            }
            dialog.dismiss();
        });
        // This must follow the setOnClickListener calls, because registering a click listener
        // makes a view clickable, and updateButtons then sets skipButton's clickable state for the
        // current page.
        updateButtons(viewPager.ᶪᐝ, pages.size());

        //description
        if(!TextUtils.isEmpty(descriptionText)) {
            descriptionView.setVisibility(View.VISIBLE);
            descriptionView.setText(descriptionText);
            descriptionView.setVisibility(View.VISIBLE);
        } else {
            descriptionView.setVisibility(View.GONE);
        }

        if(buttonBackground != -1) {
            nextButton.setBackgroundResource(buttonBackground);
        }
        return dialog;
    }

    /**
     * A nonzero fillColor takes precedence; otherwise the page's index field is read as a color
     * resource id, and when both are 0 the indicator keeps its previous color. Example: with
     * fillColor 0, page 0 set to a red resource and page 1 at 0, selecting page 1 leaves the
     * indicator red.
     */
    private void updateFillColor(final List<PrivacyItemData> pages, final int position) {
        if(fillColor != 0) {
            pageIndicator.setFillColor(fillColor);
        } else if(pages.get(position).index != 0) {
            final int color = activity.getResources().getColor(pages.get(position).index);
            pageIndicator.setFillColor(color);
        }
    }

    /**
     * Example: with 3 pages, positions 0 and 1 show the next string, and position 2 shows
     * nextButtonText and lastButtonText; with a single page, position 0 is already the last.
     */
    private void updateButtons(int position, int pageCount) {
        if(position == pageCount - 1) {
            nextButton.setText(nextButtonText);
            skipButton.setText(lastButtonText);
            skipButton.setClickable(true);
        } else {
            nextButton.setText(R.string.next);
            if(!finishEnabled) {
                skipButton.setText("");
                skipButton.setClickable(false);
            } else {
                skipButton.setText(R.string.guide_dialog_not_now);
                skipButton.setClickable(true);
            }
        }
    }

    /**
     * Inflates one page view per entry; that view is the page key, matched by identity in
     * isViewFromObject and removed in destroyItem.
     */
    public static final class GuidePagerAdapter extends PagerAdapterBase {
        List<PrivacyItemData> pages = new ArrayList<>();

        private Act activity;

        GuidePagerAdapter(Act activity) {
            this.activity = activity;
        }

        @Override
        public final int getCount() {
            return pages.size();
        }

        @Override
        public final Object instantiateItem(final ViewGroup container, final int position) {
            final View view = LayoutInflater.from(activity).inflate(R.layout.guide_dialog_content_layout, null);
            final ZoomLayout imageView = (ZoomLayout) view.findViewById(R.id.headcolor_img);
            final ProgressRingView ringView = (ProgressRingView) view.findViewById(R.id.ring);
            final ImageView icon = (ImageView) view.findViewById(R.id.icon);
            final EmoticonTextView title = (EmoticonTextView) view.findViewById(R.id.title);
            final EmoticonTextView description = (EmoticonTextView) view.findViewById(R.id.description);

            // The first match wins: a non-empty imageUrl loads a remote image and hides the ring
            // and icon; nonzero iconRes and paddingTop are read as color resource ids for the
            // ring's gradient; a nonzero typeValue loads a resource image. In the last two cases a
            // nonzero colorRes shows the icon.
            final PrivacyItemData entityData = pages.get(position);
            if(!TextUtils.isEmpty(entityData.imageUrl)) {
                ringView.setVisibility(View.GONE);
                icon.setVisibility(View.GONE);
                imageView.setVisibility(View.VISIBLE);
                PutongApp.imageLoader.loadImage(imageView, entityData.imageUrl);
            } else if(entityData.iconRes != 0 && entityData.paddingTop != 0) {
                imageView.setVisibility(View.GONE);
                ringView.setVisibility(View.VISIBLE);
                ringView.setButtonColorStart(activity.getResources().getColor(entityData.iconRes));
                ringView.setButtonColorEnd(activity.getResources().getColor(entityData.paddingTop));
                if(entityData.colorRes != 0) {
                    icon.setVisibility(View.VISIBLE);
                    icon.setImageDrawable(DrawableLoader.getDrawable(activity, entityData.colorRes));
                } else {
                    icon.setVisibility(View.GONE);
                }
            } else if(entityData.typeValue != 0) {
                ringView.setVisibility(View.GONE);
                imageView.setVisibility(View.VISIBLE);
                PutongApp.imageLoader.loadResourceImage(imageView, entityData.typeValue, true);
                if(entityData.colorRes != 0) {
                    icon.setVisibility(View.VISIBLE);
                    icon.setImageDrawable(DrawableLoader.getDrawable(activity, entityData.colorRes));
                } else {
                    icon.setVisibility(View.GONE);
                }
            }

            // A nonzero index is read as a color resource id for the title; 0 keeps the layout's
            // color.
            if(entityData.index != 0) {
                final int color = activity.getResources().getColor(entityData.index);
                title.setTextColor(color);
            }
            title.setText(entityData.title);
            description.setText(entityData.subtitle);

            // maxLength is read as a drawable resource id for the hat icon, and 0 hides the icon.
            final int headWearRes = entityData.maxLength;
            final ImageView headWearIcon = (ImageView) view.findViewById(R.id.headcolor_hat);
            if(headWearRes != 0) {
                headWearIcon.setVisibility(View.VISIBLE);
                headWearIcon.setImageResource(headWearRes);
            } else {
                headWearIcon.setVisibility(View.GONE);
            }
            container.addView(view);
            return view;
        }

        @Override
        public final void destroyItem(final ViewGroup container, final int position, final Object object) {
            container.removeView((View) object);
        }

        @Override
        public final boolean isViewFromObject(View view, Object object) {
            return view == object;
        }
    }

    // The dialog's buttons and dismissal as its listener classes forward them.

    /** The positive button runs the positive action and closes the dialog. */
    static void handleActionClick(GuideDialog guide, Dialog2 dialog, View clicked) {
        // Unlike the in-dialog next button, this passes the clicked View to resultCallback instead
        // of resultValue, and it dismisses even without a callback.
        if (guide.resultCallback != null) {
            guide.resultCallback.call(clicked);
        }
        dialog.dismiss();
    }

    /** The negative button runs the negative action with the pages and closes the dialog. */
    static void handleChoiceClick(GuideDialog guide, List pages, Dialog2 dialog, View clicked) {
        // The callback receives the page list here rather than the not-now Boolean the skip button
        // passes; the dialog is dismissed either way.
        if (guide.finishCallback != null) {
            guide.finishCallback.call(pages);
        }
        dialog.dismiss();
    }

    /**
     * Runs dismissCallback if it is set; the dialog argument is not read.
     */
    static void handleDismiss(GuideDialog guide, android.content.DialogInterface dialog) {
        if (guide.dismissCallback != null) {
            guide.dismissCallback.call();
        }
    }
}
