package app.model;

import android.graphics.RectF;
import android.view.View;
import android.view.ViewTreeObserver;

import com.p1.mobile.putong.R;
import com.p1.mobile.putong.newui.main.NewMainAct;
import com.p1.mobile.putong.newui.messages.ConversationsFrag;

/**
 * Shows a one-time tip popup next to seeMore once that view has been laid out.
 */
public final class ConversationsViewBuilder$1 implements ViewTreeObserver.OnGlobalLayoutListener
{
    final ConversationsFrag frag;
    final ConversationsViewBuilder this$0;
    final View val$seeMore;
    
    public ConversationsViewBuilder$1(final ConversationsViewBuilder this$0, final View val$seeMore, final ConversationsFrag frag) {
        this.this$0 = this$0;
        this.val$seeMore = val$seeMore;
        this.frag = frag;
    }
    
    @Override
    public final void onGlobalLayout() {
        // A screen position is only meaningful after layout, which is why this runs as a
        // global-layout callback.
        final int[] array = new int[2];
        this.val$seeMore.getLocationOnScreen(array);
        final RectF anchor = new RectF();
        // The anchor pads seeMore by 16dp on each side and 12dp above and below. At density 2, a
        // 60x20 view at (100,200) gives left 68, top 176, right 192, bottom 244.
        anchor.left = array[0] - DisplayUtils.dp16;
        anchor.top = array[1] - DisplayUtils.dp12;
        anchor.right = anchor.left + this.val$seeMore.getWidth() + DisplayUtils.dpToPx(32.0F);
        anchor.bottom = anchor.top + this.val$seeMore.getHeight() + DisplayUtils.dpToPx(24.0F);
        final View contentView = ((NewMainAct)this.frag.getActivity()).getLayoutInflater().inflate(R.layout.item_conversation_hint_tip, null);
        final View viewById = contentView.findViewById(R.id.reload);
        final ConversationsFrag frag = this.frag;
        final DialogHelper2.Builder builder = new DialogHelper2.Builder((NewMainAct)this.frag.getActivity()).setContentView(contentView)
                .setBackgroundColor(((NewMainAct)this.frag.getActivity()).getResources().getColor(R.color.white)).setCancelable(true);
        builder.maxWidth = DisplayUtils.dpToPx(180.0F);
        final DialogHelper2.Builder anchoredBuilder = builder.setAnchor(anchor).setShowArrow(true);
        anchoredBuilder.offsetX = -DisplayUtils.dpToPx(60.0F);
        anchoredBuilder.arrowMargin = DisplayUtils.dpToPx(16.0F);
        final DialogHelper2.Builder shapedBuilder = anchoredBuilder.setShape(DialogHelper2.Shape.RoundRect);
        // The arrow height follows the anchor height, but the arrow is hidden by the next line.
        shapedBuilder.arrowHeight = anchor.height();
        shapedBuilder.arrowVisible = false;
        shapedBuilder.position = DialogHelper2.Position.Bottom;
        frag.tipPopup = new DialogHelper2(shapedBuilder, null);
        this.frag.tipPopup.show();
        // Clears the tip flag right after the popup is shown.
        PutongApp.userSession.conversationSource.tipState.setTipVisible(false);
        viewById.setOnClickListener(new ReloadClickListener(this.frag));
        // Removed after the first run so the popup is not rebuilt on every later layout pass.
        this.val$seeMore.getViewTreeObserver().removeOnGlobalLayoutListener(this);
    }
}
