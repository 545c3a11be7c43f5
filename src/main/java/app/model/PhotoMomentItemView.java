/*
 * Shows one moment's text with clickable spans, and on long press offers a menu that depends on
 * who sent the moment and its send status. Menu choices go to MomentMenuSelectHandler, and taps
 * can open the detail screen. It expects its context to be an Act and, once inflated, its first
 * two children to be the text view and the footer.
 */
package app.model;

import android.content.Context;
import android.text.SpannableStringBuilder;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

import com.p1.mobile.android.app.Act;
import com.p1.mobile.putong.newui.photoalbum.MomentDetailAct;
import com.p1.mobile.putong.newui.photoalbum.PhotoAlbumFeedFrag;

import java.util.ArrayList;

public class PhotoMomentItemView extends LinearLayout {
  public EmoticonTextView contentText;
  /**
   * Must be set before a long press, because showMomentMenu reads it without a null check.
   */
  public ChatMessage moment = null;
  public Comment comment;
  public FeedItem2 feedItem;
  public View footerView;

  public PhotoMomentItemView(Context context) {
    super(context);
  }

  public PhotoMomentItemView(Context context, AttributeSet attrs) {
    super(context, attrs);
  }

  public PhotoMomentItemView(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
  }

  @Override
  protected void onFinishInflate() {
    super.onFinishInflate();
    // The first child must be an EmoticonTextView, or this cast throws ClassCastException.
    this.contentText = (EmoticonTextView) this.getChildAt(0);
    this.footerView = this.getChildAt(1);
    // shared movement method, created on first use
    if (ClickableSpanMovementMethod.instance == null) {
      ClickableSpanMovementMethod.instance = new ClickableSpanMovementMethod();
    }
    this.contentText.setMovementMethod(ClickableSpanMovementMethod.instance);
    // Either experiment flag gives a 44 dp left inset, so the text lines up under the avatar
    // column.
    if (UiExperiment.isNewUiEnabled() || UiExperiment.isFollowUiGroup()) {
      this.contentText.setPadding(DisplayUtils.dpToPx(44.0f), 0, 0, 0);
    } else {
      this.contentText.setPadding(0, 0, 0, 0);
    }
  }

  final boolean showMomentMenu(View view) {
    // Moments from others get only a notice dialog with their text, and no copy or delete options.
    if (this.moment.isFromOther()) {
      Act act = (Act) this.getContext();
      PopupDialogs.showNoticeDialog(act, this.moment.value);
      return true;
    }
    // Failed sends use the message menu from MessageReadView instead of the copy and delete list.
    if (this.moment.getSendStatus() == MessageStatus.failed) {
      Act act = (Act) this.getContext();
      MessageReadView.showMessageMenu(act, this.moment);
      return true;
    }
    ArrayList<String> arrayList = CollectionUtils.arrayListOf(new String[]{
        ((Act) this.getContext()).getString(2131689488),
        ((Act) this.getContext()).getString(2131690656)
    });
    // Any status other than normal drops the second entry, so only index 0 (copy) remains and
    // delete is never offered.
    if (this.moment.getSendStatus() != MessageStatus.normal) {
      arrayList.remove(1);
    }
    Act act = (Act) this.getContext();
    Dialog2.Builder builder = new Dialog2.Builder(act);
    builder.lifecycleCallback = act;
    builder.setItemList(arrayList).setItemCallback(new MomentMenuSelectHandler(this)).buildAndShow();
    // Every branch returns true, so each long press is reported as consumed.
    return true;
  }

  /**
   * Needs feedItem and its card to be set, because the card's id and userId go into the detail
   * intent.
   */
  final void openMomentDetail(PhotoAlbumFeedFrag frag, String momentId) {
    ((Act) getContext()).startActivity(MomentDetailAct.createIntentDefault(getContext(), momentId, this.feedItem.card.id, this.feedItem.card.userId, true));
  }

  /**
   * Marks the first occurrence of each paths[i] with spans[i], so spans needs at least as many
   * entries as paths. For example, with text "hi #a #a" and tag "#a", indexOf gives 3 and the span
   * covers 3 to 5, while the second "#a" stays unmarked; tags not found are skipped.
   */
  public static SpannableStringBuilder buildHighlightedText(String text, ArrayList<String> paths, ArrayList<ColoredClickableSpan> spans) {
    SpannableStringBuilder spannable = new SpannableStringBuilder(text);
    for (int i = 0; i < paths.size(); i++) {
      String tag = paths.get(i);
      int start = text.indexOf(tag);
      if (start != -1) {
        spannable.setSpan(spans.get(i), start, start + tag.length(), 33);
      }
    }
    return spannable;
  }
}
