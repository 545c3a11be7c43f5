/*
 * Lays out a fixed grid of item views, with an optional delete button pinned to the bottom-right
 * cell. setup must run before the view is measured. It stores the grid size and spacing, asks the
 * ItemFactory for one child per item, and adds the delete button last, which is how onLayout tells
 * it apart from the items. onMeasure and onLayout use the same cell-size formula, and items fill
 * cells row by row. Holding the delete button starts a Timer whose LongPressTask posts repeated
 * clicks back to this view. Each click sends one backspace key event to the input bar of the
 * hosting MessagesAct.
 */
package app.model;

import android.content.Context;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.p1.mobile.putong.ui.messages.MessagesAct;

import java.util.List;
import java.util.Timer;

public final class GridPageView<T> extends ViewGroup implements View.OnTouchListener, View.OnClickListener {

   /**
    * Number of cells per row, used as a divisor in onMeasure and onLayout, so setup must set it
    * before measuring.
    */
   private int columns;
   /**
    * Gap in pixels between neighbouring cells, applied both across and down. The outer edges get
    * the view's padding instead.
    */
   private int spacing;
   /**
    * When true, the last child is the delete button, and it is left out of the row-by-row
    * placement.
    */
   private boolean hasDeleteButton;
   private ItemFactory<T> itemFactory;
   /**
    * Set on each touch down, and set back to null whenever onTouch cancels it.
    */
   private Timer longPressTimer;
   private int rows;


   public GridPageView(Context context) {
      super(context);
   }


   public GridPageView(Context context, AttributeSet attrs) {
      super(context, attrs);
   }


   public GridPageView(Context context, AttributeSet attrs, int defStyle) {
      super(context, attrs, defStyle);
   }


   /**
    * Call this once, right after construction, because each call appends another set of children.
    * Children are created in item order, so item i ends up in cell i.
    */
   public final void setup(int columns, int rows, int spacing, List<T> items, GridPageView.ItemFactory<T> itemFactory, boolean hasDeleteButton) {
      this.columns = columns;
      this.rows = rows;
      this.itemFactory = itemFactory;
      this.hasDeleteButton = hasDeleteButton;
      this.spacing = spacing;
      // The padding comes from a dimension resource and is applied equally on all four sides.
      int padding = this.getContext().getResources().getDimensionPixelSize(2131165594);
      this.setPadding(padding, padding, padding, padding);

      for(T item : items) {
         this.addView(this.itemFactory.createView(item, this.getContext()));
      }

      // The delete button is added after all items, so it is the last child, and onLayout depends
      // on that order.
      if(this.hasDeleteButton) {
         ImageView deleteButton = (ImageView)LayoutInflater.from(this.getContext()).inflate(2131427778, (ViewGroup)null);
         // An experiment flag chooses between two drawables for the button.
         if(ExperimentFlags.isNewEmoticonInRange()) {
            deleteButton.setImageDrawable(this.getContext().getResources().getDrawable(2131232433));
         } else {
            deleteButton.setImageDrawable(this.getContext().getResources().getDrawable(2131232432));
         }

         deleteButton.setScaleType(ImageView.ScaleType.CENTER);
         deleteButton.setOnClickListener(this);
         // The button gets both listeners. onTouch drives the repeat timer, and onClick handles
         // the single tap.
         deleteButton.setOnTouchListener(this);
         this.addView(deleteButton);
      }

   }


   @Override
   protected final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
      // The grid takes exactly the size its parent offers, whatever the spec mode.
      this.setMeasuredDimension(MeasureSpec.getSize(widthMeasureSpec), MeasureSpec.getSize(heightMeasureSpec));
      // Example: width 500, 4 columns, spacing 10 and padding 20 on each side give (500 - 30 - 20
      // - 20) / 4 = 107 px. Integer division drops the remainder.
      int cellWidth = (this.getMeasuredWidth() - (this.columns - 1) * this.spacing - this.getPaddingLeft() - this.getPaddingRight()) / this.columns;
      int cellHeight = (this.getMeasuredHeight() - (this.rows - 1) * this.spacing - this.getPaddingTop() - this.getPaddingBottom()) / this.rows;

      for(int index = 0; index < this.getChildCount(); ++index) {
         this.getChildAt(index).measure(cellWidth, cellHeight);
      }

   }


   @Override
   protected final void onLayout(boolean changed, int left, int top, int right, int bottom) {
      // Items are all the children except the trailing delete button, when there is one.
      int itemCount = this.getChildCount();
      if(this.hasDeleteButton) {
         itemCount--;
      }

      int cellWidth = (this.getMeasuredWidth() - (this.columns - 1) * this.spacing - this.getPaddingLeft() - this.getPaddingRight()) / this.columns;
      int cellHeight = (this.getMeasuredHeight() - (this.rows - 1) * this.spacing - this.getPaddingTop() - this.getPaddingBottom()) / this.rows;

      for(int index = 0; index < itemCount; ++index) {
         // Example: with 4 columns, item 5 goes to column 1 of row 1.
         int column = index % this.columns;
         int row = index / this.columns;
         int x = this.getPaddingLeft() + column * (this.spacing + cellWidth);
         int y = this.getPaddingTop() + row * (this.spacing + cellHeight);
         this.getChildAt(index).layout(x, y, x + cellWidth, y + cellHeight);
      }

      // The delete button always takes the bottom-right cell.
      if(this.hasDeleteButton) {
         int column = this.columns - 1;
         int row = this.rows - 1;
         int x = this.getPaddingLeft() + column * (this.spacing + cellWidth);
         int y = this.getPaddingTop() + row * (this.spacing + cellHeight);
         // Any cells between the last item and the button stay empty on pages with fewer items.
         this.getChildAt(this.getChildCount() - 1).layout(x, y, cellWidth + x, cellHeight + y);
      }

   }


   // Layout requests are ignored; the grid is positioned only by onLayout.
   @Override
   public final void requestLayout() {}


   // Holding the delete button repeats the delete every 130 ms after the long-press timeout.
   @Override
   public final boolean onTouch(View view, MotionEvent event) {
      // Action 0 is ACTION_DOWN, and each press creates a fresh Timer. Its ticks run off the UI
      // thread, and LongPressTask posts them back to this view.
      if(event.getAction() == 0) {
         this.longPressTimer = new Timer();
         this.longPressTimer.schedule(new LongPressTask(this), (long)ViewConfiguration.getLongPressTimeout(), 130L);
      } else if(event.getAction() != 1 && ViewUtils.isTouchInside(view, event)) {
         if(event.getAction() == 3 && this.longPressTimer != null) {
            this.longPressTimer.cancel();
            this.longPressTimer = null;
         }
      } else if(this.longPressTimer != null) {
         this.longPressTimer.cancel();
         this.longPressTimer = null;
      }

      // Returning false leaves the event unconsumed, so normal click handling still runs and a
      // short tap deletes once.
      return false;
   }


   /**
    * Sends one ACTION_DOWN event with key code 67 (KEYCODE_DEL) to the input bar's edit text,
    * which acts as a single backspace. The view argument is ignored, which lets LongPressRunnable2
    * pass null. The grid's context must be a MessagesAct.
    */
   @Override
   public final void onClick(View view) {
      ((MessagesAct)this.getContext()).inputBar.getEditText().dispatchKeyEvent(new KeyEvent(0, 67));
   }

   /**
    * Builds the view for one page item. GridPageView calls it in item order during setup.
    */
   public interface ItemFactory<T> {

      View createView(T item, Context context);
   }
}
