package app.model;

import android.content.Context;
import android.content.DialogInterface;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.p1.mobile.android.app.Act;

/**
 * One page of the full-screen picture preview: a zoomable photo with a tile view for large files
 * above it. A single tap goes to the tap listener, a long press to the long-press listener. It also
 * holds the small alert helpers the same screens open.
 */
public class DialogHelper extends FrameLayout {

    /** What a tap or a dialog button does. */
    public interface DialogActionListener {
        void onAction();
    }

    /** A yes/no question a page asks its host; implementers answer under either name. */
    public interface DialogPredicate {
        default boolean check() {
            return test();
        }

        default boolean test() {
            return check();
        }
    }

    public final ResponseCallback photoView;
    /** Shows the cached file of a large picture once the photo has loaded. */
    public final BufferSource tileView;
    private DialogActionListener tapListener;
    private View.OnLongClickListener longPressListener;

    public DialogHelper(Context context) {
        super(context);
        photoView = new ResponseCallback(context);
        tileView = new BufferSource(context);
        tileView.setVisibility(View.GONE);
        addView(photoView, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        addView(tileView, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        photoView.setOnViewTapListener(new ItemDragListener(this));
        tileView.setOnClickListener(new ForwardClickListener(this));
        photoView.setOnLongClickListener(new ItemLongClickListener(this));
        tileView.setOnLongClickListener(new ForwardLongClickListener(this));
    }

    public final void setPicture(ImageInfo picture) {
        setPicture(picture, true);
    }

    /**
     * Loads the picture into the photo view; with tiles, a large picture's cached file is also
     * shown in the tile view once the photo is set.
     */
    public final void setPicture(ImageInfo picture, boolean tiles) {
        if (picture == null) {
            return;
        }
        PutongApp.imageLoader.loadScaledWithPreview(photoView, picture.bestUrl(), null, tiles ? tileView : null);
    }

    public final void setOnTapListener(DialogActionListener listener) {
        this.tapListener = listener;
    }

    public final void setOnLongPressListener(View.OnLongClickListener listener) {
        this.longPressListener = listener;
    }

    /** Back to the unzoomed, tile-less state a recycled page starts in. */
    public final void reset() {
        photoView.setScale(1.0f);
        tileView.setVisibility(View.GONE);
    }

    final boolean handleLongClick(View v) {
        return longPressListener != null && longPressListener.onLongClick(this);
    }

    final boolean onItemLongClick(View v) {
        return handleLongClick(v);
    }

    private void onTap() {
        if (tapListener != null) {
            tapListener.onAction();
        }
    }

    static void access$9000(DialogHelper helper, View view, float x, float y) {
        helper.onTap();
    }

    static void access$10500(DialogHelper helper, View v) {
        helper.onTap();
    }

    /** Whether the photo view is on screen, so its tile view is worth loading. */
    public static boolean isShowing(View photoView) {
        return photoView != null && photoView.isShown();
    }

    /**
     * Shows a one-off alert with an icon. Empty texts are left out; the buttons run their
     * callbacks, and the dismiss listener hears the close.
     */
    public static Dialog2 show(Act act, CharSequence title, CharSequence message, Drawable icon,
            CharSequence positive, CharSequence negative, boolean cancelable, Runnable onPositive,
            Runnable onNegative, DialogInterface.OnDismissListener onDismiss) {
        Dialog2.Builder builder = new Dialog2.Builder(act);
        if (!TextUtils.isEmpty(title)) {
            builder.setTitle(title);
        }
        if (!TextUtils.isEmpty(message)) {
            builder.setMessage(message);
        }
        if (icon != null) {
            builder.setIcon(icon);
        }
        if (!TextUtils.isEmpty(positive)) {
            builder.setPositiveButtonText(positive, onPositive);
        }
        if (!TextUtils.isEmpty(negative)) {
            builder.setNegativeButtonText(negative, onNegative);
        }
        builder.setCancelable(cancelable);
        if (onDismiss != null) {
            builder.setOnDismissListener(onDismiss);
        }
        return builder.show();
    }

    /** The plain alert builder, kept to the calls these screens make. */
    public static final class Builder {
        private final Dialog2.Builder builder;

        public Builder(Context context) {
            this.builder = new Dialog2.Builder(context);
        }

        public final Builder setTitle(CharSequence title) {
            builder.setTitle(title);
            return this;
        }

        public final Builder setMessage(CharSequence message) {
            builder.setMessage(message);
            return this;
        }

        public final Builder setCancelable(boolean cancelable) {
            builder.setCancelable(cancelable);
            return this;
        }

        public final Builder setOnDismissListener(DialogInterface.OnDismissListener listener) {
            builder.setOnDismissListener(listener);
            return this;
        }

        public final Dialog2 show() {
            return builder.show();
        }
    }
}
