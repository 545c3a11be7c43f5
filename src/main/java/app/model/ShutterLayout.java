/*
 * A RelativeLayout holding the album, shutter and switch controls. Once inflated, it binds its
 * fields to its children by position and attaches a click listener to each of the three buttons.
 * The static helpers forward a view to the ViewStateListener given through setCallback, and they
 * do nothing while that listener is null.
 */
package app.model;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

public class ShutterLayout extends RelativeLayout {
   /**
    * Null until setCallback is called; every static helper below checks it before use.
    */
   ViewStateListener callback;
   public StickerIconView shutterButton;
   public View captureIcon;
   public StickerIconView switchButton;
   public RecordButton albumButton;
   public TouchInterceptLayout previewPanel;
   /** The same views under the names VideoRecordFrag themes and shows. */
   public StickerIconView stickerButton;
   public StickerIconView actionButton;
   public View newBadge;

   public ShutterLayout(Context context) {
      this(context, (AttributeSet)null);
   }

   public ShutterLayout(Context context, AttributeSet attrs) {
      this(context, attrs, 0);
   }

   public ShutterLayout(Context context, AttributeSet attrs, int defStyle) {
      super(context, attrs, defStyle);
   }

   @Override
   protected void onFinishInflate() {
      super.onFinishInflate();
      // Fields are bound by child position. The layout must keep a RecordButton first and a
      // TouchInterceptLayout second, whose own first two children are a StickerIconView and the
      // capture view, and a StickerIconView third. Any reorder makes these casts fail.
      this.albumButton = (RecordButton)this.getChildAt(0);
      this.previewPanel = (TouchInterceptLayout)this.getChildAt(1);
      this.shutterButton = (StickerIconView)((ViewGroup)this.getChildAt(1)).getChildAt(0);
      this.captureIcon = ((ViewGroup)this.getChildAt(1)).getChildAt(1);
      this.switchButton = (StickerIconView)this.getChildAt(2);
      // These are aliases, not new views, so styling or visibility set through these names lands
      // on the shutter, switch and capture views.
      this.stickerButton = this.shutterButton;
      this.actionButton = this.switchButton;
      this.newBadge = this.captureIcon;
      this.shutterButton.setOnClickListener(new StickerDetailClickListener(this));
      this.albumButton.setOnClickListener(new HostSecondClickListener(this));
      this.switchButton.setOnClickListener(new HostFirstClickListener(this));
   }

   public void setCallback(ViewStateListener callback) {
      this.callback = callback;
   }

   public void setEnable(boolean enabled) {
      // Only the album button is toggled; the shutter and switch buttons keep whatever enabled
      // state they had.
      this.albumButton.setEnabled(enabled);
   }

   // Click handlers invoked by the listener classes attached in onFinishInflate.
   static void access$9000(ShutterLayout layout, View view) {
      // A click that arrives before setCallback, or after the callback is set to null, is dropped.
      if (layout.callback != null) {
         layout.callback.onViewSelected(view);
      }
   }

   /**
    * Ignored while the callback can dismiss something first (a panel open, or not in the
    * foreground). State 3 is sent before state 2, then the click is tracked.
    */
   static void access$10500(ShutterLayout layout, View view) {
      if (layout.callback != null && !layout.callback.canDismiss()) {
         layout.callback.onStateChanged(3);
         layout.callback.onStateChanged(2);
         EventTracker.instance.track(true, "photo.shot.click", false, new Object[0]);
      }
   }

   static void onDetailClicked(ShutterLayout layout, View view) {
      // Takes the same path as access$9000: the view reaches onViewSelected only if a callback is
      // set.
      access$9000(layout, view);
   }

   static void access$10800(ShutterLayout layout, View view) {
      // Like the other helpers, this one does nothing when no callback is set.
      if (layout.callback != null) {
         layout.callback.onViewShown(view);
      }
   }
}
