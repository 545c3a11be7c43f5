/*
 * Chat row that decides, from the previous message, whether to show a date and a time header above
 * a message, and under the new UI picks the bubble's corner shape from the previous and next
 * messages. bind first sets the header views, then either returns early under the old UI or calls
 * resolvePosition, derives showTail and the margins from the result, and replaces the bubble
 * background with a gray (received) or blue (own) rounded drawable. Corner sizes, colors and radii
 * arrays are static and read once when the class loads. The date helpers turn a timestamp into
 * yesterday, weekday, date or year-date text.
 */
package app.model;

import com.p1.mobile.putong.R;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.format.DateUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.Calendar;
import java.util.Date;

public class MomentTimeView extends LinearLayout implements EntityHolder {
  private LinearLayout contentLayout;
  public View bubbleView;
  private View headerView;
  public View timeContainer;
  public TextView timeText;
  public TextView dateText;
  /**
   * The message last bound; getMoment and getMessage both return it.
   */
  public ChatMessage moment;

  public MomentTimeView(Context context) {
    super(context);
  }

  public MomentTimeView(Context context, AttributeSet attrs) {
    super(context, attrs);
  }

  public MomentTimeView(Context context, AttributeSet attrs, int defStyle) {
    super(context, attrs, defStyle);
  }

  @Override
  protected void onFinishInflate() {
    super.onFinishInflate();
    headerView = findViewById(R.id.header);
    timeContainer = headerView.findViewById(R.id.time_container);
    dateText = (TextView)timeContainer.findViewById(R.id.date);
    timeText = (TextView)timeContainer.findViewById(R.id.time);
    contentLayout = (LinearLayout)findViewById(R.id.content);
  }

  /**
   * Ignores both arguments and only sets an 18 dp bottom margin on the content layout.
   */
  public void applyStyle(UserProfile7 profile, String styleId) {
    if (contentLayout != null) {
      android.widget.LinearLayout.LayoutParams params =
          (android.widget.LinearLayout.LayoutParams)contentLayout.getLayoutParams();
      params.setMargins(0, 0, 0, DisplayUtils.dpToPx(18));
      contentLayout.setLayoutParams(params);
    }
  }

  public void bind(ListAdapterBase<ChatMessage> adapter, ChatMessage item, ChatMessage prev,
      ChatMessage next) {
    this.moment = item;

    boolean show;
    // createdTime is a millisecond timestamp held as a double, cut to long for Date.
    final Date d1 = prev == null ? null : new Date((long)prev.createdTime);
    final Date d2 = new Date((long)item.createdTime);
    // Date.getDate gives the day of the month, so the date shows for the first message or when
    // that number differs from the previous message's.
    boolean showDay = d1 == null || d1.getDate() != d2.getDate();
    show = showDay;
    if (showDay) {
      dateText.setVisibility(VISIBLE);
      dateText.setText(formatTime(item.createdTime));
    } else {
      dateText.setVisibility(GONE);
    }

    // 1.8E06 ms = 30 minutes
    if (prev == null || item.createdTime >= prev.createdTime + 1.8E06) {
      show = true;
    }
    // When the header shows, the date is kept only for days other than today; for example, prev at
    // 23:50 yesterday and item at 00:10 today sets showDay, but isToday then hides the date,
    // leaving only the time.
    if (show) {
      if (!isToday(d2)) {
        dateText.setVisibility(VISIBLE);
        dateText.setText(formatTime(item.createdTime));
      } else {
        dateText.setVisibility(GONE);
      }

      timeText.setVisibility(VISIBLE);
      timeText.setText(DateUtils2.timeFormat.format(item.createdTime));
    } else {
      timeText.setVisibility(GONE);
    }

    // The container is hidden when neither line shows, so no empty header takes space.
    if (timeText.getVisibility() == GONE && dateText.getVisibility() == GONE) {
      timeContainer.setVisibility(GONE);
    } else {
      timeContainer.setVisibility(VISIBLE);
    }

    // The old UI stops here, keeping the existing bubble background and the showTail value from
    // any earlier bind.
    if (!UiExperiment.isNewUiEnabled()) {
      if (contentLayout != null) {
        android.widget.LinearLayout.LayoutParams params =
            (android.widget.LinearLayout.LayoutParams)contentLayout.getLayoutParams();
        params.setMargins(0, 0, 0, DisplayUtils.dpToPx(18));
      }
      return;
    }

    // show is passed on so a message under a visible header starts a new bubble group.
    BubblePosition bubblePosition = resolvePosition(item, prev, next, show);
    this.showTail = hasTail(bubblePosition);

    if (contentLayout != null) {
      android.widget.LinearLayout.LayoutParams params =
          (android.widget.LinearLayout.LayoutParams)contentLayout.getLayoutParams();
      // 18 dp below the last bubble of a group, 4 dp between bubbles in a group; own messages also
      // get a right margin of 2 dp with an attachment and 6 dp without, others 0.
      int bottomMargin = showTail ? DisplayUtils.dpToPx(18) : DisplayUtils.dpToPx(4);
      params.setMargins(0, 0, item.isOwnedByMe() ? (hasAttachment(item)
          ? DisplayUtils.dpToPx(2)
          : DisplayUtils.dpToPx(6)) : 0, bottomMargin);
    }

    // Only replaced when the bubble already has a background; left positions use gray, right
    // positions blue.
    if (bubbleView != null && bubbleView.getBackground() != null) {
      Drawable d = null;
      switch (bubblePosition) {
        case LEFT_SINGLE:
          d = DrawableUtils.createRoundedColorDrawable(grayColor, leftSingleRadii);
          break;
        case LEFT_TOP:
          d = DrawableUtils.createRoundedColorDrawable(grayColor, leftTopRadii);
          break;
        case LEFT_CENTER:
          d = DrawableUtils.createRoundedColorDrawable(grayColor, leftCenterRadii);
          break;
        case LEFT_BOTTOM:
          d = DrawableUtils.createRoundedColorDrawable(grayColor, leftBottomRadii);
          break;
        case RIGHT_SINGLE:
          d = DrawableUtils.createRoundedColorDrawable(blueColor, rightSingleRadii);
          break;
        case RIGHT_TOP:
          d = DrawableUtils.createRoundedColorDrawable(blueColor, rightTopRadii);
          break;
        case RIGHT_CENTER:
          d = DrawableUtils.createRoundedColorDrawable(blueColor, rightCenterRadii);
          break;
        case RIGHT_BOTTOM:
          d = DrawableUtils.createRoundedColorDrawable(blueColor, rightBottomRadii);
          break;
      }
      bubbleView.setBackgroundDrawable(d);
    }
  }

  /**
   * Parsed once; MomentItemView2 also reads these for its overlay color.
   */
  static int grayColor = ColorUtils2.parseColor("#eeeeee");
  static int blueColor = ColorUtils2.parseColor("#00afff");
  /**
   * These are read from resources when the class loads, so PutongApp.context must be set before
   * this class is first used. The small corner is one pixel under its dimension.
   */
  static float cornerSmall = PutongApp.context.getResources().getDimension(
      R.dimen.putong_message_item_color_corner_small) - 1;
  static float cornerLarge =
      PutongApp.context.getResources().getDimension(R.dimen.putong_message_item_color_corner_large);
  /**
   * Each radii array holds eight values built from the two corner sizes; both single shapes use
   * the small size for all eight.
   */
  static float leftSingleRadii[] =
      { cornerSmall, cornerSmall, cornerSmall, cornerSmall, cornerSmall, cornerSmall, cornerSmall,
          cornerSmall };
  static float leftTopRadii[] =
      { cornerSmall, cornerSmall, cornerSmall, cornerSmall, cornerSmall, cornerSmall, cornerLarge,
          cornerLarge };
  static float leftCenterRadii[] =
      { cornerLarge, cornerLarge, cornerSmall, cornerSmall, cornerSmall, cornerSmall, cornerLarge,
          cornerLarge };
  static float leftBottomRadii[] =
      { cornerLarge, cornerLarge, cornerSmall, cornerSmall, cornerSmall, cornerSmall, cornerSmall,
          cornerSmall };
  static float rightSingleRadii[] =
      { cornerSmall, cornerSmall, cornerSmall, cornerSmall, cornerSmall, cornerSmall, cornerSmall,
          cornerSmall };
  static float rightTopRadii[] =
      { cornerSmall, cornerSmall, cornerSmall, cornerSmall, cornerLarge, cornerLarge, cornerSmall,
          cornerSmall };
  static float rightCenterRadii[] =
      { cornerSmall, cornerSmall, cornerLarge, cornerLarge, cornerLarge, cornerLarge, cornerSmall,
          cornerSmall };
  static float rightBottomRadii[] =
      { cornerSmall, cornerSmall, cornerLarge, cornerLarge, cornerSmall, cornerSmall, cornerSmall,
          cornerSmall };

  public enum BubblePosition {
    LEFT_SINGLE, LEFT_TOP, LEFT_CENTER, LEFT_BOTTOM, RIGHT_SINGLE, RIGHT_TOP, RIGHT_CENTER,
    RIGHT_BOTTOM
  }

  /**
   * Set by bind under the new UI from hasTail; left unchanged on the old UI path.
   */
  protected boolean showTail = false;

  /**
   * True for the last bubble of a group (single or bottom), which also gets the larger bottom
   * margin in bind.
   */
  static boolean hasTail(BubblePosition position) {
    return position == BubblePosition.LEFT_SINGLE
        || position == BubblePosition.RIGHT_SINGLE
        || position == BubblePosition.LEFT_BOTTOM
        || position == BubblePosition.RIGHT_BOTTOM;
  }

  /**
   * A sticker, or media whose first item is not an AudioTrack, counts as an attachment; so a voice
   * message groups like plain text.
   */
  public static boolean hasAttachment(ChatMessage message) {
    if (message.sticker != null) {
      return true;
    } else if (message.media != null && message.media.size() > 0) {
      return !(message.media.get(0) instanceof AudioTrack);
    } else {
      return false;
    }
  }

  /**
   * A message with an attachment is always single. Otherwise it starts a group when a header
   * shows, there is no prev, or prev is on the other side, has an attachment or was recalled; it
   * ends a group when there is no next, or next is on the other side, comes 30 minutes or more
   * later, has an attachment or was recalled. Start and end give SINGLE, start only TOP, end only
   * BOTTOM, neither CENTER; three own texts a minute apart give RIGHT_TOP, RIGHT_CENTER,
   * RIGHT_BOTTOM.
   */
  public static BubblePosition resolvePosition(ChatMessage item, ChatMessage prev, ChatMessage next,
      boolean show) {
    boolean prevShow = show;
    BubblePosition bubblePosition;
    if (item.isOwnedByMe()) {
      if (hasAttachment(item)) {
        bubblePosition = BubblePosition.RIGHT_SINGLE;
      } else if (prevShow || prev == null || !prev.isOwnedByMe() || hasAttachment(prev)
          || prev.recalled) {
        if (next == null) {
          bubblePosition = BubblePosition.RIGHT_SINGLE;
        } else if (!next.isOwnedByMe() || next.createdTime >= item.createdTime
            + 1.8E06 || hasAttachment(next) || next.recalled) {
          bubblePosition = BubblePosition.RIGHT_SINGLE;
        } else {
          bubblePosition = BubblePosition.RIGHT_TOP;
        }
      } else {
        if (next == null) {
          bubblePosition = BubblePosition.RIGHT_BOTTOM;
        } else if (!next.isOwnedByMe() || next.createdTime >= item.createdTime
            + 1.8E06 || hasAttachment(next) || next.recalled) {
          bubblePosition = BubblePosition.RIGHT_BOTTOM;
        } else {
          bubblePosition = BubblePosition.RIGHT_CENTER;
        }
      }
    } else {
      if (hasAttachment(item)) {
        bubblePosition = BubblePosition.LEFT_SINGLE;
      } else if (prevShow || prev == null || prev.isOwnedByMe() || hasAttachment(prev)
          || prev.recalled) {
        if (next == null) {
          bubblePosition = BubblePosition.LEFT_SINGLE;
        } else if (next.isOwnedByMe() || next.createdTime >= item.createdTime
            + 1.8E06 || hasAttachment(next) || next.recalled) {
          bubblePosition = BubblePosition.LEFT_SINGLE;
        } else {
          bubblePosition = BubblePosition.LEFT_TOP;
        }
      } else {
        if (next == null) {
          bubblePosition = BubblePosition.LEFT_BOTTOM;
        } else if (next.isOwnedByMe() || next.createdTime >= item.createdTime
            + 1.8E06 || hasAttachment(next) || next.recalled) {
          bubblePosition = BubblePosition.LEFT_BOTTOM;
        } else {
          bubblePosition = BubblePosition.LEFT_CENTER;
        }
      }
    }
    return bubblePosition;
  }

  /**
   * Uses the platform's DateUtils.isToday on the epoch milliseconds.
   */
  public static boolean isToday(Date date) {
    return DateUtils.isToday(date.getTime());
  }

  /**
   * Steps the calendar back one day before comparing, so the 31st of December counts as yesterday
   * on the 1st of January.
   */
  public static boolean isYesterday(Date date) {
    Calendar yesterday = Calendar.getInstance();
    yesterday.add(Calendar.DAY_OF_YEAR, -1);
    Calendar sendDate = Calendar.getInstance();
    sendDate.setTime(date);
    return yesterday.get(Calendar.YEAR) == sendDate.get(Calendar.YEAR)
        && yesterday.get(Calendar.DAY_OF_YEAR) == sendDate.get(Calendar.DAY_OF_YEAR);
  }

  /**
   * Compares week of year and calendar year with now, so week bounds follow the default locale's
   * Calendar rules.
   */
  public static boolean isThisWeek(Date date) {
    Calendar target = Calendar.getInstance();
    target.setTime(date);
    Calendar today = Calendar.getInstance();
    today.setTime(new Date());
    return target.get(Calendar.WEEK_OF_YEAR) == today.get(Calendar.WEEK_OF_YEAR)
        && target.get(Calendar.YEAR) == today.get(Calendar.YEAR);
  }

  /**
   * Checks run in order: yesterday wins over this week, which also covers today and shows a
   * weekday; then anything before the point one year ago uses the year format and the rest the
   * plain date, so a message 14 months old gets the year format.
   */
  public static String formatTime(double lastMsgTime) {
    Date lastMsgDate = new Date((long)lastMsgTime);
    Calendar c = Calendar.getInstance();
    c.add(Calendar.YEAR, -1);

    if (isYesterday(lastMsgDate)) {
      return PutongApp.context.getResources().getString(R.string.YESTERDAY);
    } else if (isThisWeek(lastMsgDate)) {
      return DateUtils2.weekdayFormat().format(lastMsgDate);
    } else if (lastMsgDate.before(c.getTime())) {
      return DateUtils2.yearDateFormat.format(lastMsgDate);
    } else {
      return DateUtils2.dateFormat.format(lastMsgDate);
    }
  }

  public final ChatMessage getMoment() {
    return moment;
  }

  /**
   * Same message as getMoment, exposed through EntityHolder.
   */
  @Override public final ChatMessage getMessage() {
    return moment;
  }
}
