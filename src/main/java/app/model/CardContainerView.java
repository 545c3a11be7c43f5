/*
 * Frame layout that hosts one card view made by a CardAdapter. setAdapter swaps in the adapter and
 * replaces every child with the view that adapter creates, and onMeasure forces this container to
 * the photoView size of a parent SwipeCardView so the card covers the photo exactly. CardType and
 * its getLayoutId give the layout resource for a type.
 */
package app.model;

import android.content.Context;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

/**
 * 所有card的视图容器
 */
public class CardContainerView extends FrameLayout {
  public CardType cardType;
  public CardAdapter adapter;

  public CardContainerView(Context context) {
    super(context);
  }

  public CardContainerView(Context context, AttributeSet attrs) {
    super(context, attrs);
  }

  public CardContainerView(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
  }

  @Override
  protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
    if (getParent() instanceof SwipeCardView) {
      // Reads the photo view's measured size, so the photo view must be measured before this
      // container for the card to get the current size.
      int width = ((SwipeCardView) getParent()).photoView.getMeasuredWidth();
      int height = ((SwipeCardView) getParent()).photoView.getMeasuredHeight();
      int specWidth = MeasureSpec.makeMeasureSpec(width,
          MeasureSpec.EXACTLY);
      int specHeight = MeasureSpec.makeMeasureSpec(height,
          MeasureSpec.EXACTLY);
      super.onMeasure(specWidth, specHeight);
    } else {
      super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }
  }

  public void setCardType(CardType cardType) {
    this.cardType = cardType;
  }

  public void setAdapter(@Nullable CardAdapter adapter) {
    // A null adapter is ignored: the previous adapter and its view stay in place.
    if (adapter == null) {
      // do not set null
      return;
    }
    this.adapter = adapter;
    this.removeAllViews();
    View cardView = adapter
        .createView(LayoutInflater.from(getContext()), CardContainerView.this);
    // -1 by -1 is MATCH_PARENT in both directions, so the card fills the container.
    LayoutParams lp = new LayoutParams(-1, -1);
    addView(cardView, lp);
  }

  public enum CardType {
    NewUserCoupon("NewUserCoupon"),
    Unknown("Unknown");
    private String label;

    CardType(String str) {
      this.label = str;
    }


    public static int getLayoutId(CardType type) {
      // 目前所有类型共用同一个资源
      return 2131231092;
    }
  }

  public interface CardAdapter {

    void onRefresh();

    boolean isEmpty();

    /**
     * 创建卡片的视图
     */
    View createView(LayoutInflater inflater, ViewGroup parent);

    void bindView(View view, int position);

    CardStackView.SwipeResult onSwipeAction(SwipeCardView2.Direction
        direction);
  }

}
