/*
 * A vertical compound view that shows an icon above a label. A hidden frame container can show a
 * loading spinner or a thumbnail in place of the icon. The constructor reads text, light and dark
 * drawables and an icon size from styled attributes, then builds every child view in code.
 * setThemeType switches between the light and dark drawable and the label colour. Every click
 * listener set on the view is wrapped in ClickWrapper, so each click plays a bounce first.
 * ShowSpinnerRunnable and ShowThumbnailRunnable drive the container's children.
 */
package app.model;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import com.facebook.drawee.generic.GenericDraweeHierarchyBuilder;

public class StickerIconView extends LinearLayout {
    /**
     * Drawable for theme 2, read from attribute index 2; may be null.
     */
    private Drawable darkIcon;
    public TextView label;
    /**
     * Drawable for theme 1 and for the initial icon, read from attribute index 1; may be null.
     */
    private Drawable lightIcon;
    public ImageView icon;
    public FrameLayout iconContainer;
    public ZoomLayout spinner;
    public ZoomLayout thumbnail;

    public StickerIconView(Context context) {
        this(context, null);
    }

    public StickerIconView(Context context, AttributeSet attr) {
        this(context, attr, 0);
    }

    public StickerIconView(Context context, AttributeSet attr, int defStyle) {
        super(context, attr, defStyle);
        // Child views are only built when attributes are given; code that uses icon, label or the
        // container needs a view created with an AttributeSet.
        if (attr == null) return;
        // The indices below are positions in the StickerIconView styleable array: 0 size, 1 light
        // icon, 2 dark icon, 3 text.
        TypedArray typedArray = context.obtainStyledAttributes(attr, ResourceIds8.Attrs.StickerIconView, defStyle, 0);
        String text = typedArray.getString(3);
        this.lightIcon = typedArray.getDrawable(1);
        this.darkIcon = typedArray.getDrawable(2);
        // Falls back to 20 pixels when the size attribute is absent.
        int size = typedArray.getDimensionPixelOffset(0, 20);
        typedArray.recycle();

        Drawable currentDrawable = this.lightIcon;

        this.setOrientation(VERTICAL);
        // Turning clipping off lets a child scaled up by ClickWrapper draw beyond this layout's
        // bounds.
        this.setClipChildren(false);

        ImageView icon = this.icon = new ImageView(getContext());
        // The icon is a square of the attribute size, centred across the vertical layout.
        LinearLayout.LayoutParams iconParams = new LayoutParams(size, size);
        iconParams.gravity = Gravity.CENTER;
        icon.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
        this.addView(icon, iconParams);

        FrameLayout container = this.iconContainer = new FrameLayout(getContext());
        // The container starts hidden, so at first only the plain icon shows and ClickWrapper
        // bounces the icon.
        container.setVisibility(View.GONE);
        // Both the spinner and the thumbnail use these params, so they fill the same square and
        // overlap. The params set on the container itself are replaced when it is added with
        // iconParams below.
        FrameLayout.LayoutParams containerParams = new FrameLayout.LayoutParams(size, size);
        containerParams.gravity = Gravity.CENTER;
        container.setLayoutParams(containerParams);

        ZoomLayout spinner = this.spinner = new ZoomLayout(getContext());
        spinner.setVisibility(View.GONE);
        // The controller is required and is cast to ImageHierarchy; it takes Fresco's default scale type.
        AnimationController spinnerController = spinner.holder.controller;
        if (spinnerController == null) {
            throw new NullPointerException();
        }
        ((ImageHierarchy) spinnerController).setScaleMode(GenericDraweeHierarchyBuilder.DEFAULT_ACTUAL_IMAGE_SCALE_TYPE);
        spinnerController = spinner.holder.controller;
        if (spinnerController == null) {
            throw new NullPointerException();
        }
        // Each child gets its own config object, with autoPlay set to true.
        AnimationConfig config = new AnimationConfig();
        config.autoPlay = true;
        ((ImageHierarchy) spinnerController).setConfig(config);

        container.addView(spinner, containerParams);

        ZoomLayout thumbnail = this.thumbnail = new ZoomLayout(getContext());
        thumbnail.setVisibility(View.GONE);
        AnimationController thumbController = thumbnail.holder.controller;
        if (thumbController == null) {
            throw new NullPointerException();
        }
        ((ImageHierarchy) thumbController).setScaleMode(GenericDraweeHierarchyBuilder.DEFAULT_ACTUAL_IMAGE_SCALE_TYPE);
        thumbController = thumbnail.holder.controller;
        if (thumbController == null) {
            throw new NullPointerException();
        }
        config = new AnimationConfig();
        config.autoPlay = true;
        ((ImageHierarchy) thumbController).setConfig(config);
        // Added after the spinner, so the thumbnail draws above it when both are visible.
        container.addView(thumbnail, containerParams);

        // iconParams is the same object the icon was added with, so the icon and the container
        // share one width and height. If dpToPx(5) returns 10, a size of 20 makes both 30 pixels
        // square.
        iconParams.height = size + DisplayUtils.dpToPx(5.0F);
        iconParams.width = size + DisplayUtils.dpToPx(5.0F);
        this.addView(container, iconParams);

        TextView text2 = this.label = new TextView(getContext());
        LayoutParams labelParams = new LayoutParams(ViewUtils.WRAP_CONTENT, ViewUtils.WRAP_CONTENT);
        labelParams.gravity = Gravity.CENTER;
        labelParams.topMargin = DisplayUtils.dpToPx(2.0F);
        text2.setShadowLayer(2.0F, 0.0F, 2.0F, Color.parseColor("#34000000"));
        text2.setTextSize(11.0F);
        text2.setTextColor(Color.WHITE);
        this.addView(text2, labelParams);
        // Label text is set only when the attribute is non-empty; otherwise the label stays blank.
        if (!TextUtils.isEmpty(text)) {
            text2.setText(text);
        }
        // The icon starts with the light drawable, matching theme 1; a missing light attribute
        // leaves it empty.
        if (currentDrawable != null) {
            icon.setImageDrawable(currentDrawable);
        }

    }

    /**
     * A later setThemeType call with 1 or 2 replaces this image with the light or dark drawable.
     */
    public void setImageResource(int iconRes) {
        this.icon.setImageResource(iconRes);
    }

    @Override
    public void setOnClickListener(View.OnClickListener listener) {
        // Every listener, null included, is wrapped, so setting null still leaves the view
        // clickable and bouncing.
        ClickWrapper wrapper = new ClickWrapper(this, listener);
        super.setOnClickListener(wrapper);
    }

    public void setText(String text) {
        this.label.setText(text);
    }

    /**
     * Theme 1 uses the light drawable with white text, and theme 2 the dark drawable with black
     * text; any other value changes nothing.
     */
    public void setThemeType(int themeType) {
        if (themeType == 1) {
            Drawable currentDrawable = this.lightIcon;
            icon.setImageDrawable(currentDrawable);
            label.setTextColor(Color.WHITE);
        } else if (themeType == 2) {
            Drawable currentDrawable = this.darkIcon;
            icon.setImageDrawable(currentDrawable);
            label.setTextColor(Color.BLACK);
        }
    }
}
