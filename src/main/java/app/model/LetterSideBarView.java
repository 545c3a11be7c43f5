/*
 * A vertical index bar that draws a heart icon, then A to Z and #, down its height, and reports
 * which entry the finger is over. onDraw splits the height into equal rows and draws each entry
 * centred in its row. dispatchTouchEvent maps the touch y to a row, notifies the
 * LetterChangeListener when the row changes, and shows the FrameLayout passed to setDialog with
 * the matching letter or heart. lastIndex carries the current row from one touch event to the next
 * and is reset when the touch ends or is cancelled.
 */
package app.model;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.VectorDrawable;
import android.support.graphics.drawable.VectorDrawableCompat;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.p1.mobile.putong.R;

/**
 * 描述: 滑动排序侧栏
 */
public class LetterSideBarView extends View {
  /**
   * The LETTERS entry drawn as the heart bitmap instead of text. It is also the string passed to
   * the listener for that row.
   */
  public static String HEART_KEY = "HEART";
  private Paint paint = new Paint();
  private FrameLayout dialogView;
  /**
   * Rows from top to bottom. The array length, 28, sets both the row height in onDraw and the
   * touch-to-row mapping.
   */
  public static String[] LETTERS =
      {HEART_KEY, "A", "B", "C", "D", "E", "F", "G", "H", "I", "J", "K", "L", "M", "N", "O", "P",
          "Q", "R", "S", "T", "U", "V", "W", "X", "Y", "Z", "#"};
  /**
   * Side length of the heart icon: 10dp converted to pixels once, when the class loads.
   */
  private final static int ICON_SIZE = DisplayUtils.dpToPx(10.0f);
  private Context context;
  private TextView letterText;
  private ImageView heartView;
  private float itemHeight;
  private Typeface typeface;
  private RectF heartRect = new RectF();
  private Bitmap heartBitmap;

  /**
   * 为SideBar设置显示字母的TextView
   */

  public void setDialog(FrameLayout dialog) {
    // The dialog must hold a TextView at child 0 and an ImageView at child 1, or these casts
    // throw. Touch handling later uses both views after checking only dialogView for null.
    dialogView = dialog;
    letterText = (TextView) dialog.getChildAt(0);
    heartView = (ImageView) dialog.getChildAt(1);
  }

  private LetterChangeListener listener;

  //实例化
  public LetterSideBarView(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
    this.context = context;
    // Each constructor loads the same typeface and heart bitmap, so the view can draw however it
    // was created.
    typeface = DimensionUtil.getTypeface(2);
    heartBitmap = loadBitmap(context, R.drawable.login_icon_heart);
  }

  public LetterSideBarView(Context context, AttributeSet attrs) {
    super(context, attrs);
    this.context = context;
    typeface = DimensionUtil.getTypeface(2);
    heartBitmap = loadBitmap(context, R.drawable.login_icon_heart);
  }

  public LetterSideBarView(Context context) {
    super(context);
    this.context = context;
    typeface = DimensionUtil.getTypeface(2);
    heartBitmap = loadBitmap(context, R.drawable.login_icon_heart);
  }

  /**
   * Turns the drawable into a bitmap at its intrinsic size. Only VectorDrawableCompat and
   * VectorDrawable are accepted; any other type throws from every constructor.
   */
  private static Bitmap loadBitmap(Context context, int drawableId) {
    final Drawable drawable = DrawableLoader.loadDrawable(context, drawableId);
    if (!(drawable instanceof VectorDrawableCompat) && !(drawable instanceof VectorDrawable)) {
      throw new IllegalArgumentException("unsupported drawable type");
    }
    // The bitmap takes the drawable's intrinsic size. onDraw later scales it into heartRect.
    final Bitmap bitmap = Bitmap
        .createBitmap(drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight(),
            Bitmap.Config.ARGB_8888);
    final Canvas canvas = new Canvas(bitmap);
    drawable.setBounds(0, 0, canvas.getWidth(), canvas.getHeight()); // 用整张画布绘制
    drawable.draw(canvas);
    return bitmap;
  }

  @Override
  protected void onDraw(Canvas canvas) {
    super.onDraw(canvas);
    // Nothing is drawn while the view is shorter than half the screen height. For example, on a
    // 1920px-tall display a view under 960px shows an empty bar.
    if (getHeight() < DisplayUtils.getDisplayMetrics2().heightPixels / 2) {
      return;
    }
    int height = getHeight();// 获取对应高度
    int width = getWidth(); // 获取对应宽度
    // The row height is computed twice. First height/28 gives a row, half of which becomes the
    // offset; then the height minus that offset is split into 28 rows. Example: height 1400 gives
    // a first row of 50, an offset of 25 and a final itemHeight of 1375/28 ≈ 49.1.
    itemHeight = height * 1.0f / LETTERS.length;
    float heartOffset = itemHeight / 2;
    itemHeight = (height - heartOffset) / LETTERS.length;
    paint.setColor(context.getResources().getColor(R.color.app_colorPrimary));
    paint.setAntiAlias(true);
    paint.setTextSize(DisplayUtils.dpToPx(10.0f));
    for (int i = 0; i < LETTERS.length; i++) {
      float xPos = width / 2 - paint.measureText(LETTERS[i]) / 2;
      // Each baseline sits at the bottom of its row. Row 0's baseline is at itemHeight and row
      // 27's at 28 × itemHeight (≈1375 for height 1400), which stays inside the view because the
      // half-row offset was removed.
      float yPos = itemHeight * i + itemHeight;
      // draw letters
      if (LETTERS[i].equals(HEART_KEY)) {
        // The heart is at index 0 only, so its square ends at the same bottom edge, itemHeight, is
        // ICON_SIZE wide and is centred horizontally.
        heartRect.set(width / 2 - ICON_SIZE / 2, itemHeight - ICON_SIZE, width / 2 + ICON_SIZE / 2,
            itemHeight);
        canvas.drawBitmap(heartBitmap, null, heartRect, paint);
      } else {
        paint.setTypeface(typeface);
        canvas.drawText(LETTERS[i], xPos, yPos, paint);
      }
    }
  }

  private int lastIndex = -1;

  @Override
  public boolean dispatchTouchEvent(MotionEvent event) {
    final int action = event.getAction();
    final float y = event.getY();
    final int oldIndex = lastIndex;
    final LetterChangeListener listener = this.listener;
    // Maps the touch position to a row using the full height split into 28. For example, y 700 on
    // a height of 1400 gives (700/1400)×28 = 14, the entry N. Touches well outside the view give
    // indexes outside 0..27, which the default branch ignores.
    final int index = (int) (y / getHeight() * LETTERS.length);

    switch (action) {
      case MotionEvent.ACTION_UP:
      case MotionEvent.ACTION_CANCEL:
        // Ending the touch resets lastIndex, so the next touch reports its first row even when it
        // is the same row as before.
        lastIndex = -1;
        if (dialogView != null) {
          dialogView.setVisibility(View.INVISIBLE);
        }
        break;
      default:
        // A move outside the rows neither notifies the listener nor updates lastIndex. Returning
        // afterwards to the previous row is therefore not reported again.
        if (index < 0 || index >= LETTERS.length) {
          break;
        }
        // Only a change of row reaches the listener; further move events within the same row are
        // dropped.
        if (listener != null && oldIndex != index) {
          listener.onTouchingLetterChanged(LETTERS[index]);
        }
        if (dialogView != null) {
          if (LETTERS[index].equals(HEART_KEY)) {
            heartView.setVisibility(View.VISIBLE);
            letterText.setVisibility(View.INVISIBLE);
          } else {
            heartView.setVisibility(View.INVISIBLE);
            letterText.setVisibility(View.VISIBLE);
            letterText.setText(LETTERS[index]);
          }
          dialogView.setVisibility(View.VISIBLE);
          // Keeps the popup two rows above the finger and stops it at 0 for the top two rows. For
          // example, y 300 with itemHeight 49 gives a translation of 300 − 98 = 202.
          dialogView.setTranslationY(y < itemHeight * 2 ? 0 : y - itemHeight * 2);
        }
        lastIndex = index;
        break;
    }
    // Every path returns true, so the bar consumes the whole gesture once it starts.
    return true;
  }


  public void setOnTouchingLetterChangedListener(LetterChangeListener listener) {
    this.listener = listener;
  }

  /**
   * Receives the LETTERS entry under the finger, which is HEART_KEY for the heart row.
   */
  public interface LetterChangeListener {

    void onTouchingLetterChanged(String s);
  }

}
