/*
 * Splits the stickers of one gallery into 4-by-2 grid pages in a ViewPager and reports a tapped
 * sticker through onStickerSelected. instantiateItem gives up to eight entries per page to a
 * GridPageView, with this adapter as the factory. createView treats each entry as a sticker id,
 * looks it up in the session's sticker store and loads its first picture. Only views with a
 * sticker found for them get a click listener, so the other cells do nothing when tapped.
 */
package app.model;

import android.app.Activity;
import android.content.Context;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.p1.mobile.putong.ui.messages.MessagesAct;

import java.util.ArrayList;

public final class StickerPackPagerAdapter
   extends PagerAdapterBase
   implements GridPageView.ItemFactory, View.OnClickListener {

   public final Action1<Sticker2> onStickerSelected;
   private int padding;
   private final Gallery stickerPack;


   public StickerPackPagerAdapter(Gallery stickerPack, Activity activity, Action1<Sticker2> onStickerSelected) {
      this.stickerPack = stickerPack;
      this.onStickerSelected = onStickerSelected;
      // Sets the spacing between grid cells, halved when the messages screen's size tier is below
      // its default.
      this.padding = activity.getResources().getDimensionPixelSize(2131165567);
      if(MessagesAct.sizeTier.get().intValue() < MessagesAct.sizeTier.getDefault().intValue()) {
         this.padding /= 2;
      }

   }


   @Override
   public final View createView(Object item, Context context) {
      String id = (String)item;
      AvatarView view = (AvatarView)LayoutInflater.from(context).inflate(2131427780, (ViewGroup)null);
      Sticker2 sticker = PutongApp.userSession.stickerStore.getSticker(id);
      // Unknown ids, and stickers without pictures, show an empty image and get neither a tag nor
      // a click listener.
      if(sticker != null && !sticker.pictures.isEmpty()) {
         view.setTag(sticker);
         view.setOnClickListener(this);
         // Example: on a 1080 px screen where 12 dp is 36 px, this gives (1080 - 180) / 4 = 225,
         // then 225 * 7 / 10 = 157 px.
         int size = (ViewUtils.getScreenWidth() - DisplayUtils.dpToPx(12.0F) * 5) / 4 * 7 / 10;
         PutongApp.imageLoader.loadScaled(view, sticker.pictures.get(0).scaledUrl(size, ".png"));
      } else {
         ImageLoader imageLoader = PutongApp.imageLoader;
         ImageLoader.clearController(view);
      }

      return view;
   }


   @Override
   public final int getCount() {
      double count = (double)this.stickerPack.stickers.size();
      Double.isNaN(count);
      // Example: 17 stickers give ceil(17 / 8.0) = 3 pages, and the last page holds one sticker.
      return (int)Math.ceil(count / 8.0D);
   }


   @Override
   public final Object instantiateItem(ViewGroup container, int position) {
      GridPageView grid = new GridPageView(container.getContext());
      int start = position * 8;
      ArrayList ids = new ArrayList();

      // Takes entries start through start+7, stopping early at the end of the list. createView
      // casts each entry to a String id.
      for(int index = start; index < start + 8 && index < this.stickerPack.stickers.size(); ++index) {
         ids.add(this.stickerPack.stickers.get(index));
      }

      // Uses 4 columns by 2 rows with no delete button.
      grid.setup(4, 2, this.padding, ids, this, false);
      ((ViewPager)container).addView(grid);
      return grid;
   }


   @Override
   public final void destroyItem(ViewGroup container, int position, Object object) {
      ((ViewPager)container).removeView((View)object);
   }


   @Override
   public final boolean isViewFromObject(View view, Object object) {
      return view == object;
   }


   @Override
   public final void onClick(View view) {
      // Only views tagged with a sticker in createView respond to clicks.
      if(view.getTag() instanceof Sticker2) {
         this.onStickerSelected.call((Sticker2)view.getTag());
      }

   }
}
