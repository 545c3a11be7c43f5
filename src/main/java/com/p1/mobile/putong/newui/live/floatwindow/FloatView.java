/*
 * A floating overlay window, sized to 30% of screen width at a 9:16 portrait ratio and placed near
 * the bottom right, that the user can tap or drag and that snaps to a screen edge on release. The
 * constructor computes FloatWindowBounds and WindowManager.LayoutParams. moveTo and restoreSize
 * write layoutParams and pass them to the action set by setUpdateWindowAction, which is what
 * applies them to the window. onTouchEvent tells taps from drags, follows the finger while
 * dragging, and on release picks the nearest edge and runs AnimatorWrapper, whose progress goes to
 * FloatViewMoveAction. Clicks, close and voice toggles reach FloatViewListener.
 */
package com.p1.mobile.putong.newui.live.floatwindow;

import android.animation.ObjectAnimator;
import android.app.Activity;
import android.content.Context;
import android.graphics.PixelFormat;
import android.os.Build;
import android.support.annotation.Keep;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.DecelerateInterpolator;
import android.view.animation.LinearInterpolator;
import android.view.animation.TranslateAnimation;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import com.p1.mobile.android.app.Act;

import java.util.List;

import app.model.PutongApp;
import app.model.BaseRelativeLayout;
import app.model.DisplayUtils;
import app.model.FloatViewCloseClick;
import app.model.FloatViewInitTask;
import app.model.FloatViewListener;
import app.model.FloatViewMoveAction;
import app.model.FloatViewVoiceClick;
import app.model.FloatWindowBounds;
import app.model.IconImageView;
import app.model.StateImageView;
import app.model.Utils;
import app.model.ViewUtils;
import app.model.TwoArgAction;
import app.model.OneArgAction;

/**
 * 组织window
 */
public class FloatView extends BaseRelativeLayout {

  private Context mContext;
  private AnimatorWrapper animator;
  private FloatWindowBounds windowBounds;
  public WindowManager.LayoutParams layoutParams;
  private OneArgAction<WindowManager.LayoutParams> updateAction;
  private FloatViewListener listener;

  /**
   * Touch state of the current gesture: the down time and raw position decide tap versus drag,
   * touchDownX/Y are the finger's offset inside the view so a drag keeps that point under the
   * finger, and touchRawX/Y hold the latest raw position.
   */
  private long touchDownTime;
  private float touchDownRawX;
  private float touchDownRawY;
  private float touchDownX;
  private float touchDownY;
  private float touchRawX;
  private float touchRawY;

  /**
   * Set once a move leaves the tap window; while false, move events only update the touch
   * positions.
   */
  private boolean dragging = false;

  public FloatView(Context context) {
    this(context, null);
  }

  public FloatView(Context context, AttributeSet attrs) {
    this(context, attrs, 0);
  }

  public FloatView(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);

    mContext = getContext();
    animator = new AnimatorWrapper(new FloatViewMoveAction(this));

    // 初始化窗口位置
    int screenW = ViewUtils.screenWidth();
    // Screen height comes from the current activity's context when one is available, and from the
    // application context otherwise.
    Context ctx;
    if (Act.current() == null) {
      ctx = null;
    } else {
      ctx = Act.current().ref.get();
    }
    int screenH = ViewUtils.screenHeight(ctx == null ? PutongApp.context : ctx);

    int marginY = DisplayUtils.dp(138);

    // On a 1080-wide screen: w = 324 and h = 324 × 16/9 = 576, and x = 1080 − 324 = 756 so the
    // window touches the right edge; y puts the window's bottom 138dp above the screen bottom.
    int w = (int) (0.30f * screenW);
    int h = (int) (w * (16f / 9f));
    windowBounds = new FloatWindowBounds();
    windowBounds.width = w;
    windowBounds.height = h;
    windowBounds.x = screenW - w;
    windowBounds.y = screenH - h - marginY;
    windowBounds.floatWidth = w;
    windowBounds.floatHeight = h;
    windowBounds.screenWidth = screenW;
    windowBounds.screenHeight = screenH;

    layoutParams = new WindowManager.LayoutParams(WindowManager.LayoutParams.WRAP_CONTENT,
        WindowManager.LayoutParams.WRAP_CONTENT);
    layoutParams.packageName = mContext.getPackageName();
    // FLAG_NOT_FOCUSABLE keeps key input with the windows behind. On API 26 and up, app overlays
    // must use TYPE_APPLICATION_OVERLAY, and older versions use TYPE_SYSTEM_ALERT.
    layoutParams.flags = WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE
        | WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON
        | WindowManager.LayoutParams.FLAG_LAYOUT_IN_SCREEN
        | WindowManager.LayoutParams.FLAG_LAYOUT_INSET_DECOR
        | WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM;
    if (Build.VERSION.SDK_INT >= 26) {
      layoutParams.type = (WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY);
    } else {
      layoutParams.type = (WindowManager.LayoutParams.TYPE_SYSTEM_ALERT);
    }
    layoutParams.format = PixelFormat.RGBA_8888;
    // START | TOP gravity makes x and y offsets from the screen's top-left corner, which is what
    // the drag and snap arithmetic assume.
    layoutParams.gravity = Gravity.START | Gravity.TOP;
    layoutParams.width = windowBounds.width;
    layoutParams.height = windowBounds.height;
    layoutParams.x = windowBounds.x;
    layoutParams.y = windowBounds.y;
  }

  public void setUpdateWindowAction(OneArgAction<WindowManager.LayoutParams> action) {
    updateAction = action;
  }


  public FrameLayout contentFrame;
  public View anchorView;
  public StateImageView waveView;
  public IconImageView recordIcon;
  public StateImageView closeButton;
  public StateImageView voiceButton;

  @Override
  protected void onFinishInflate() {
    super.onFinishInflate();
    // Children are taken by index, so the layout must list them in exactly this order and with
    // these types, or the casts throw ClassCastException.
    contentFrame = (FrameLayout) this.getChildAt(0);
    anchorView = this.getChildAt(1);
    waveView = (StateImageView) this.getChildAt(2);
    recordIcon = (IconImageView) this.getChildAt(3);
    closeButton = (StateImageView) this.getChildAt(4);
    voiceButton = (StateImageView) this.getChildAt(5);

    RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) waveView.getLayoutParams();
    int contentPadding = getResources().getDimensionPixelSize(2131362080);
    // The wave is twice the padded content width and is shifted left by half of itself. With
    // floatWidth 324 and padding 12 it is 600 wide at margin −300, and setWaveAnimating slides it
    // by that same half, 300, per cycle.
    layoutParams.width = (windowBounds.floatWidth - (contentPadding * 2)) * 2;
    layoutParams.leftMargin = -layoutParams.width / 2;
    waveView.setLayoutParams(layoutParams);

    ViewUtils.onClick(closeButton, new FloatViewCloseClick(this));
    ViewUtils.onClick(voiceButton, new FloatViewVoiceClick(this));

    post(new FloatViewInitTask(this));
  }

  public void setFloatViewListener(FloatViewListener floatViewListener) {
    listener = floatViewListener;
  }

  public void setVoiceSelected(boolean on) {
    voiceButton.setSelected(on);
  }

  public final void setWaveAnimating(boolean on) {
    // Both branches return early when the view is already in the requested state, so repeated
    // calls neither restart the animation nor clear it twice.
    if (on) {
      if (waveView.getVisibility() == View.VISIBLE) {
        return;
      }
      ViewUtils.setVisible(waveView, true);
      Animation t = new TranslateAnimation(0, waveView.getLayoutParams().width >> 1, 0, 0);
      t.setInterpolator(new LinearInterpolator());
      t.setRepeatMode(Animation.RESTART);
      t.setRepeatCount(Animation.INFINITE);
      // The translation is linear and infinite, moving half the wave width every 6000 ms and
      // restarting from its start each cycle.
      t.setDuration(6000);
      waveView.startAnimation(t);
    } else {
      if (waveView.getVisibility() == View.GONE) {
        return;
      }
      waveView.clearAnimation();
      ViewUtils.setVisible(waveView, false);
    }
  }


  // 获取底部NavigationBar高度，如果存在的话
  private static int getNavBarHeight() {
    Activity act = null;
    // Only the first record of the first stack returned is checked; with no stacks, no records or
    // a null reference, the height is 0.
    if (!Act.activityStacks().isEmpty()) {
      if (!Act.activityStacks().values().isEmpty()) {
        List<Act.ActivityRecord> actList = (List<Act.ActivityRecord>) Act.activityStacks().values().iterator().next();
        if (!Utils.isEmpty(actList)) {
          act = actList.get(0).ref.get();
        }
      }
    }
    if (act != null && hasNavigationBar(act)) {
      return ViewUtils.navigationBarHeight(PutongApp.context);
    }
    return 0;
  }

  public static boolean hasNavigationBar(Activity act) {
    // A navigation bar is detected by scanning the decor view's direct children for one whose
    // resource entry name is navigationBarBackground; children without an id are skipped.
    ViewGroup vp = (ViewGroup) act.getWindow().getDecorView();
    if (vp != null) {
      for (int i = 0; i < vp.getChildCount(); i++) {
        if (vp.getChildAt(i).getId() != View.NO_ID
            && "navigationBarBackground".equals(
            act.getResources().getResourceEntryName(vp.getChildAt(i).getId()))) {
          return true;
        }
      }
    }
    return false;
  }

  @Override
  public boolean onTouchEvent(MotionEvent event) {
    switch (event.getAction()) {
      case MotionEvent.ACTION_DOWN:
        // A new touch cancels any running snap animation, so the finger takes over from where the
        // window currently is.
        dragging = false;
        animator.animator.cancel();

        touchDownTime = System.currentTimeMillis();
        touchDownX = event.getX();
        touchDownY = event.getY();
        touchDownRawX = event.getRawX();
        touchDownRawY = event.getRawY();
        touchRawX = touchDownRawX;
        touchRawY = touchDownRawY;
        break;

      case MotionEvent.ACTION_MOVE:
        touchRawX = event.getRawX();
        touchRawY = event.getRawY();
        // The event that first leaves the tap window only sets dragging and does not move the
        // window. Because isTap also fails once the tap timeout passes, a finger held still that
        // long also starts a drag.
        if (!dragging) {
          if (!isTap()) {
            dragging = true;
          }
          break;
        }

        // The new window origin is the raw finger position minus the offset where the view was
        // touched, kept below the status bar. A finger at raw (500, 900) that grabbed the view 40,
        // 50 in moves the window to (460, 850).
        int nx = (int) (touchRawX - touchDownX);
        int ny = (int) (touchRawY - touchDownY);
        // 状态栏空间不允许拖动浮窗
        int statusBarH = ViewUtils.statusBarHeight();
        ny = ny < statusBarH ? statusBarH : ny;
        moveTo(nx, ny);
        break;

      case MotionEvent.ACTION_UP:
        dragging = false;
        // Dragging is cleared first; a tap reports a click and skips snapping.
        boolean isTap = isTap();
        if (isTap) {
          if (listener != null) {
            listener.onClick();
          }
          break;
        }

        // 停靠到windowBounds左、右、上、下哪边最近就停靠到哪边
        int[] loc = new int[2];
        getLocationOnScreen(loc);
        // Distances run to each edge, with the status bar taken off the top and the navigation bar
        // off the bottom. On a 1080×1920 screen, a 324×576 window at (100, 800) with a 60 status
        // bar and no navigation bar gives left 100, right 656, top 740 and bottom 544. The
        // horizontal minimum 100 beats the vertical 544, so the window snaps Left to x 0.
        float dl = loc[0];
        float dr = windowBounds.screenWidth - dl - windowBounds.floatWidth;
        float dt = loc[1] - ViewUtils.statusBarHeight();
        float db = windowBounds.screenHeight - (loc[1] + windowBounds.floatHeight) - getNavBarHeight();

        float minH = Math.min(dl, dr);
        float minV = Math.min(dt, db);

        // The strict comparisons send ties to Right, to Bottom and to the vertical edge.
        Edge eh = dl < dr ? Edge.Left : Edge.Right;
        Edge ev = dt < db ? Edge.Top : Edge.Bottom;

        Edge edge = minH < minV ? eh : ev;
        switch (edge) {
          case Left:
            // Each snap starts from layoutParams and ends on the chosen edge, with the other end
            // coordinate taken from the window's on-screen position.
            animator.animateTo(Edge.Left, layoutParams.x, layoutParams.y, 0, loc[1]);
            break;
          case Right:
            animator.animateTo(Edge.Right, layoutParams.x, layoutParams.y,
                windowBounds.screenWidth - windowBounds.floatWidth, loc[1]);
            break;
          case Top:
            animator.animateTo(Edge.Top, layoutParams.x, layoutParams.y, loc[0],
                ViewUtils.statusBarHeight());
            break;
          case Bottom:
            animator.animateTo(Edge.Bottom, layoutParams.x, layoutParams.y, loc[0],
                windowBounds.screenHeight - windowBounds.floatHeight - getNavBarHeight());
            break;
          default:
            break;
        }
        break;
      default:
        break;
    }
    // Every event is consumed, so the rest of the gesture keeps coming to this view.
    return true;
  }

  private boolean isTap() {
    // A tap needs both raw offsets within the touch slop and an elapsed time under the tap
    // timeout; either a large movement or a long press makes it a drag.
    int touchSlop = ViewConfiguration.get(mContext).getScaledTouchSlop();
    boolean infinitesimal = Math.abs(touchDownRawX - touchRawX) > touchSlop
        || Math.abs(touchDownRawY - touchRawY) > touchSlop;
    boolean smallDuration =
        System.currentTimeMillis() - touchDownTime < ViewConfiguration.getTapTimeout();
    return !infinitesimal && smallDuration;
  }

  public final void moveTo(int x, int y) {
    layoutParams.x = x;
    layoutParams.y = y;
    // Without an update action only layoutParams change, and nothing here applies them to the
    // window.
    if (updateAction != null) {
      updateAction.call(layoutParams);
    }
  }

  public static void onCloseClicked(FloatView _this, View view) {
    if (_this.listener != null) {
      _this.listener.onClose();
    }
  }

  public static void onVoiceClicked(FloatView _this, View view) {
    // The button's selected state is flipped first, and the listener receives the new state.
    _this.voiceButton.setSelected(!_this.voiceButton.isSelected());
    if (_this.listener != null) {
      _this.listener.onVoiceToggled(_this.voiceButton.isSelected());
    }
  }

  public static void restoreSize(FloatView _this) {
    // Width and height go back to the float size, while x and y are kept.
    int w = _this.windowBounds.floatWidth;
    int h = _this.windowBounds.floatHeight;

    _this.layoutParams.width = w;
    _this.layoutParams.height = h;

    if (_this.updateAction != null) {
      _this.updateAction.call(_this.layoutParams);
    }
  }


  enum Edge {
    Left,
    Right,
    Top,
    Bottom,
  }

  static class AnimatorWrapper {
    ObjectAnimator animator;
    private Edge edge;
    private float startX;
    private float startY;
    private float endX;
    private float endY;
    private TwoArgAction<Integer, Integer> positionCallback;

    AnimatorWrapper(TwoArgAction<Integer, Integer> callback) {
      // ObjectAnimator calls setProgress by reflection with values from 0 to 1, which is why
      // setProgress carries @Keep, so shrinking does not remove or rename it.
      animator = ObjectAnimator.ofFloat(this, "progress", 0, 1);
      animator.setInterpolator(new DecelerateInterpolator());
      positionCallback = callback;
    }

    @Keep
    public void setProgress(float value) {
      // Only the axis of the chosen edge moves, and the other stays at its start value. Left uses
      // (startX − endX)(1 − value), which ends at endX because the Left snap always targets x 0;
      // startX 100 at value 0.5 gives 50.
      float x = startX;
      float y = startY;
      switch (edge) {
        case Left:
          x = (startX - endX) * (1 - value);
          break;
        case Right:
          x = startX + ((endX - startX) * value);
          break;
        case Top:
          y = endY + ((startY - endY) * (1 - value));
          break;
        case Bottom:
          y = startY + ((endY - startY) * value);
          break;
        default:
          break;
      }
      positionCallback.call((int) x, (int) y);
    }

    final void animateTo(Edge edge, float startX, float startY, float endX, float endY) {
      this.edge = edge;
      this.endX = endX;
      this.endY = endY;
      this.startX = startX;
      this.startY = startY;

      float l = Math.abs(endX - startX);
      float t = Math.abs(endY - startY);
      float distance = l > t ? l : t;
      // Duration scales with the longer axis move, 800 ms for a full screen width. A 100-pixel
      // move on a 1080-wide screen lasts about 74 ms, and no move gives 0 ms.
      float duration = (distance / ViewUtils.screenWidth()) * 800;
      animator.setDuration((int) duration);
      animator.start();
    }
  }
}
