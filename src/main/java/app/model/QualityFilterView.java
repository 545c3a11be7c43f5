/*
 * A filter panel that reads its children by position, loads the current user's saved quality
 * filter and lets the user edit it. The criteria are loaded, when the view is constructed, from a
 * store keyed by the user's id. onFinishInflate then binds the children, builds one view per
 * option, wires the range bar and writes the search label. Edits change only the in-memory
 * criteria; the search button saves them and hands their query string to the listener set with
 * setSearchListener.
 */
package app.model;

import android.animation.AnimatorInflater;
import android.content.Context;
import android.os.Build;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;

import java.util.ArrayList;

public class QualityFilterView extends LinearLayout {
   public EmoticonTextView titleView;
   public EmoticonTextView quickOneButton;
   public EmoticonTextView rangeLabel;
   public OrangeTabBarItem priceSeekBar;
   public EmoticonTextView tagTitle;
   public HorizontalScrollView scrollTags;
   public GestureTracker tagContainer;
   public View tagDivider;
   public EmoticonTextView aimTitle;
   public HorizontalScrollView aimScroll;
   public GestureTracker aimContainer;
   public View aimDivider;
   public EmoticonTextView searchButton;
   /**
    * Built at construction, so a signed-in user must exist before the view is created. The store
    * key is the user id followed by quality.
    */
   private FilterStore filterStore = new FilterStore(PutongApp.userSession.sessionManager.getCurrentUser().id + "quality", null);
   private FilterCriteria criteria = this.filterStore.get();
   private LayoutInflater inflater = LayoutInflater.from(this.getContext());
   private QualityFilterView.SearchListener searchListener;

   public QualityFilterView(Context context) {
      this(context, null);
   }

   public QualityFilterView(Context context, AttributeSet attrs) {
      this(context, attrs, 0);
   }

   public QualityFilterView(Context context, AttributeSet attrs, int defStyleAttr) {
      super(context, attrs, defStyleAttr);
   }

   protected void onFinishInflate() {
      super.onFinishInflate();
      ViewGroup container = (ViewGroup)this;
      // The child order is fixed: title; a row holding the quick button and range label; a row
      // whose second child is the range bar; tag title, tag scroll and divider; aim title, aim
      // scroll and divider; then the search button. Any change to the layout's order breaks these
      // casts.
      this.titleView = (EmoticonTextView)container.getChildAt(0);
      this.quickOneButton = (EmoticonTextView)((ViewGroup)container.getChildAt(1)).getChildAt(0);
      this.rangeLabel = (EmoticonTextView)((ViewGroup)container.getChildAt(1)).getChildAt(1);
      this.priceSeekBar = (OrangeTabBarItem)((ViewGroup)container.getChildAt(2)).getChildAt(1);
      this.tagTitle = (EmoticonTextView)container.getChildAt(3);
      this.scrollTags = (HorizontalScrollView)container.getChildAt(4);
      this.tagContainer = (GestureTracker)((ViewGroup)container.getChildAt(4)).getChildAt(0);
      this.tagDivider = container.getChildAt(5);
      this.aimTitle = (EmoticonTextView)container.getChildAt(6);
      this.aimScroll = (HorizontalScrollView)container.getChildAt(7);
      this.aimContainer = (GestureTracker)((ViewGroup)container.getChildAt(7)).getChildAt(0);
      this.aimDivider = container.getChildAt(8);
      this.searchButton = (EmoticonTextView)container.getChildAt(9);
      this.titleView.getPaint().setFakeBoldText(true);
      this.searchButton.getPaint().setFakeBoldText(true);
      // setStateListAnimator exists only from API 21.
      if (Build.VERSION.SDK_INT >= 21) {
         this.searchButton.setStateListAnimator(AnimatorInflater.loadStateListAnimator(PutongApp.appContext, 2130772044));
      }

      OnClickListener tagClickListener = new OnClickListener() {
         public void onClick(View v) {
            // The tag holds the option's index, set in the building loop below, which ties each
            // chip to its entry in aimOptions.
            int position = (Integer)v.getTag();
            FilterOption item = QualityFilterView.this.criteria.aimOptions.get(position);
            item.selected = !item.isSelected();
            EmoticonTextView tagView = (EmoticonTextView)v;
            tagView.setTextColor(item.isSelected() ? -1 : -11908534);
            tagView.setBackgroundResource(item.isSelected() ? 2131233041 : 2131233034);
         }
      };
      OnClickListener tabClickListener = new OnClickListener() {
         public void onClick(View v) {
            // Indexes tagOptions, matching the views built into aimContainer below.
            int position = (Integer)v.getTag();
            FilterOption item = QualityFilterView.this.criteria.tagOptions.get(position);
            item.selected = !item.isSelected();
            ((FilterItemView)v).setItemData(item);
         }
      };
      // aimOptions are drawn as chips in tagContainer under tagTitle, and tagOptions as
      // FilterItemViews in aimContainer. The click listeners index the same lists.
      ArrayList<FilterOption> aimOpts = this.criteria.aimOptions;
      int k;
      if (!CollectionUtils.isNullOrEmpty(aimOpts)) {
         for(k = 0; k < aimOpts.size(); ++k) {
            FilterOption item = aimOpts.get(k);
            EmoticonTextView tagView = (EmoticonTextView)this.inflater.inflate(2131428122, this.tagContainer, false);
            tagView.setTextColor(item.isSelected() ? -1 : -11908534);
            tagView.setBackgroundResource(item.isSelected() ? 2131233041 : 2131233034);
            tagView.setText(item.label);
            this.tagContainer.addView(tagView);
            // The cast assumes the container hands out LinearLayout params. The outer items get 16
            // dp margins and the inner gaps are 12 dp, so a single option gets 16 dp on both
            // sides.
            LayoutParams params = (LayoutParams)tagView.getLayoutParams();
            params.leftMargin = k == 0 ? DisplayUtils.dpToPx(16.0F) : DisplayUtils.dpToPx(12.0F);
            params.rightMargin = k == aimOpts.size() - 1 ? DisplayUtils.dpToPx(16.0F) : 0;
            tagView.setOnClickListener(tagClickListener);
            tagView.setTag(k);
         }
      } else {
         // With no options, the section's title, scroll row and divider are hidden together.
         ViewUtils.setVisible(this.tagTitle, false);
         ViewUtils.setVisible(this.scrollTags, false);
         ViewUtils.setVisible(this.tagDivider, false);
      }

      ArrayList<FilterOption> tagOpts = this.criteria.tagOptions;
      if (!CollectionUtils.isNullOrEmpty(tagOpts)) {
         for(k = 0; k < tagOpts.size(); ++k) {
            FilterOption item = tagOpts.get(k);
            FilterItemView tabView = (FilterItemView)this.inflater.inflate(2131428121, this.aimContainer, false);
            tabView.setItemData(item);
            this.aimContainer.addView(tabView);
            LayoutParams params = (LayoutParams)tabView.getLayoutParams();
            // In this section the inner gaps are 26 dp and the outer edges 16 dp.
            params.leftMargin = k == 0 ? DisplayUtils.dpToPx(16.0F) : DisplayUtils.dpToPx(26.0F);
            params.rightMargin = k == tagOpts.size() - 1 ? DisplayUtils.dpToPx(16.0F) : 0;
            tabView.setOnClickListener(tabClickListener);
            tabView.setTag(k);
         }
      } else {
         ViewUtils.setVisible(this.aimTitle, false);
         ViewUtils.setVisible(this.aimScroll, false);
         ViewUtils.setVisible(this.aimDivider, false);
      }

      this.priceSeekBar.setMinSpace(10);
      this.priceSeekBar.setRangeValues(this.criteria.lowerBound, this.criteria.upperBound);
      this.priceSeekBar.setSelectedMaxValue(this.criteria.maxPop);
      this.priceSeekBar.setSelectedMinValue(this.criteria.minPop);
      this.priceSeekBar.setNotifyWhileDragging(true);
      // The label shows minPop and maxPop joined by a dash, for example 20-80.
      this.rangeLabel.setText(this.criteria.minPop + "-" + this.criteria.maxPop);
      // Because notifying while dragging is on, the criteria and label follow the thumbs
      // continuously.
      this.priceSeekBar.setOnRangeSeekBarChangeListener(new RangeSeekBar.OnRangeChangedListener<Integer>() {
         @Override
         public void onValueChanged(RangeSeekBar bar, Integer min, Integer max, boolean notify) {
            QualityFilterView.this.criteria.minPop = min;
            QualityFilterView.this.criteria.maxPop = max;
            QualityFilterView.this.rangeLabel.setText(QualityFilterView.this.criteria.minPop + "-" + QualityFilterView.this.criteria.maxPop);
         }
      });
      LetterInfo membership = PutongApp.userSession.membershipStore.getMembership(PerkType.selectedCards);
      // Without a membership for the selectedCards perk the quota stays 0 and the plain label is
      // used.
      int quota = 0;
      if (membership != null) {
         quota = membership.rateLimit.remaining;
      }

      if (quota > 0) {
         // A positive quota, say 3, puts that count of remaining chances into the label.
         this.searchButton.setText("剩余" + quota + "次机会，马上搜索");
      } else {
         this.searchButton.setText("马上搜索");
      }

      this.searchButton.setOnClickListener(new OnClickListener() {
         public void onClick(View v) {
            // Without a listener the click neither saves nor searches, so setSearchListener must
            // be called first.
            if (QualityFilterView.this.searchListener != null) {
               QualityFilterView.this.filterStore.save(QualityFilterView.this.criteria);
               QualityFilterView.this.searchListener.onSearch(QualityFilterView.this.criteria.toQueryString());
            }

         }
      });
   }

   public void setSearchListener(QualityFilterView.SearchListener listener) {
      this.searchListener = listener;
   }

   public interface SearchListener {
      void onSearch(String query);
   }
}
