/*
 * Splits a list of emoji entries into grid pages inside a ViewPager and reports a tapped emoji as
 * its bracketed key text. getCount and instantiateItem slice the emoji list into pages. Each page
 * goes to a GridPageView with this adapter as the item factory, so the grid calls createView once
 * for every entry on that page. createView tags each icon with its text and sets this adapter as
 * its click listener. onClick then passes that tag to onEmojiSelected.
 */
package app.model;

import com.p1.mobile.putong.R;
import android.content.Context;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import java.util.ArrayList;
import java.util.List;

public final class EmojiPagerAdapter
   extends PagerAdapterBase
   implements GridPageView.ItemFactory, View.OnClickListener {

   /**
    * Receives the tag text of the tapped icon, for example the key wrapped in square brackets.
    */
   public final Action1<String> onEmojiSelected;
   private ArrayList<EmojiSpans.EmojiEntry> emojis;


   public EmojiPagerAdapter(Action1<String> onEmojiSelected, ArrayList<EmojiSpans.EmojiEntry> emojis) {
      this.emojis = emojis;
      this.onEmojiSelected = onEmojiSelected;
   }


   // 17 emojis per page; the last cell of the 6x3 grid holds the backspace button.
   @Override
   public final int getCount() {
      double count = (double)this.emojis.size();
      Double.isNaN(count);
      // Example: 40 emojis give ceil(40 / 17.0) = 3 pages, and an empty list gives 0 pages.
      return (int)Math.ceil(count / 17.0D);
   }


   @Override
   public final Object instantiateItem(ViewGroup container, int position) {
      int start = position * 17;
      // Example: with 40 emojis, page 2 starts at 34 and min(51, 40) = 40 stops it after 6
      // entries. subList is a view backed by the emoji list, not a copy.
      List page = this.emojis.subList(start, Math.min(start + 17, this.emojis.size()));
      GridPageView grid = new GridPageView(container.getContext());
      // Uses 6 columns by 3 rows with the delete button enabled. The spacing comes from a
      // dimension resource.
      grid.setup(6, 3, container.getContext().getResources().getDimensionPixelSize(2131165565), page, this, true);
      ((ViewPager)container).addView(grid);
      return grid;
   }


   @Override
   public final void destroyItem(ViewGroup container, int position, Object object) {
      ((ViewPager)container).removeView((View)object);
   }


   @Override
   public final boolean isViewFromObject(View view, Object object) {
      // Each page object is its GridPageView, so the identity check is enough.
      return view == object;
   }


   @Override
   public final void onClick(View view) {
      this.onEmojiSelected.call((String)view.getTag());
   }


   @Override
   public final View createView(Object item, Context context) {
      EmojiSpans.EmojiEntry entry = (EmojiSpans.EmojiEntry)item;
      ImageView root = (ImageView)LayoutInflater.from(context).inflate(2131427778, (ViewGroup)null);
      ImageView icon = (ImageView)root.findViewById(R.id.root);
      icon.setImageResource(entry.largeIconRes);
      // One specific icon resource gets the padding negated. Every other icon gets the same value
      // as a positive inset on all sides.
      if(entry.largeIconRes == 2131231343) {
         int padding = -root.getResources().getDimensionPixelSize(2131165566);
         icon.setPadding(padding, padding, padding, padding);
      } else {
         int padding = root.getResources().getDimensionPixelSize(2131165566);
         icon.setPadding(padding, padding, padding, padding);
      }

      // The tag is the entry's key string resource wrapped in square brackets. onClick hands
      // exactly this text to the callback.
      icon.setTag("[" + PutongApp.context.getString(entry.key) + "]");
      icon.setOnClickListener(this);
      return root;
   }
}
