/*
 * Backs a card pager: the constructor builds the item list with PickCardFactory.buildSeeCardList
 * for one card type, CardPagerAdapter turns each item into a page view, and updateButtons relabels
 * the buttons whenever PagerPageChangeListener reports a selected page together with the item
 * count. The public view fields are assigned outside the constructor, so primaryButtonView and
 * secondaryButtonView must be set before any page is selected.
 */
package app.model;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.p1.mobile.android.app.Act;

import java.util.List;

import v.VPagerCircleIndicator;

public final class LikersPagerAdapterHolder {
    List<PrivacyItemData> items;
    public CardPager pagerAdapterRef;
    public VPagerCircleIndicator pageIndicator;
    public ImageView iconView;
    public StyledCompoundButton primaryButtonView;
    public EmoticonTextView secondaryButtonView;
    public EmoticonTextView thirdButtonView;
    public EmoticonTextView fourthButtonView;
    public FrameLayout container;
    public LinearLayout linearContainer;
    int selectedIndex;
    final Act activity;
    boolean optionsVisible = false;
    Callback1<Object> positiveCallback;
    Callback1<Object> negativeCallback;
    CharSequence primaryText;
    CharSequence secondaryText;
    CharSequence confirmText;
    boolean enabled = true;

    public LikersPagerAdapterHolder(Act act, PickCardFactory.CardType cardType) {
        activity = act;
        items = (List) PickCardFactory.buildSeeCardList(cardType);
    }

    /**
     * The last page (position equal to size - 1) shows confirmText and a clickable secondaryText;
     * any other page puts a fixed string resource on the primary button and, on the secondary,
     * another string resource made clickable when optionsVisible is true, or empty, non-clickable
     * text when it is false. Example: with 3 items, positions 0 and 1 take the second path and
     * position 2 the first.
     */
    final void updateButtons(int position, int size) {
        if (position == size - 1) {
            primaryButtonView.setText(confirmText);
            secondaryButtonView.setText(secondaryText);
            secondaryButtonView.setClickable(true);
        } else {
            primaryButtonView.setText(2131689499);
            if (!optionsVisible) {
                secondaryButtonView.setText("");
                secondaryButtonView.setClickable(false);
            } else {
                secondaryButtonView.setText(2131689504);
                secondaryButtonView.setClickable(true);
            }
        }
    }

    final class CardPagerAdapter extends PagerAdapterBase {
        @Override
        public final Object instantiateItem(ViewGroup container, int position) {
            // Group items become a GuideCardView and all others a VipInfoCardView, each inflated
            // fresh for its position.
            final PrivacyItemData item = LikersPagerAdapterHolder.this.items.get(position);
            ViewGroup view;
            if (item.isGroup()) {
                view = (GuideCardView) LayoutInflater
                        .from(LikersPagerAdapterHolder.this.activity)
                        .inflate(2131428246, container, false);

                ((GuideCardView) view).bind(item);
            } else {
                view = (VipInfoCardView) LayoutInflater
                        .from(LikersPagerAdapterHolder.this.activity)
                        .inflate(2131428247, container, false);

                ((VipInfoCardView) view).bindInfo(LikersPagerAdapterHolder.this.activity,
                        item, false);
            }
            // The view is inflated with attachToRoot false and added here by hand, and the view
            // itself is returned as the page key that isViewFromObject compares by identity.
            container.addView(view);
            return view;
        }

        @Override
        public final void destroyItem(ViewGroup container, int position,
                                      Object object) {
            container.removeView((View) object);
        }

        @Override
        public final int getCount() {
            return LikersPagerAdapterHolder.this.items.size();
        }

        @Override
        public final int getItemPosition(Object object) {
            // -2 is PagerAdapter.POSITION_NONE, so every page counts as changed and
            // notifyDataSetChanged rebuilds all pages instead of keeping existing ones.
            return -2;
        }

        @Override
        public final boolean isViewFromObject(View view, Object obj) {
            return view == obj;
        }
    }
}
