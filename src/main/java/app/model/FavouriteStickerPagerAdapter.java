/*
 * Splits the user's favourite stickers into 4-by-2 grid pages, with an add button in the first
 * cell of the first page. Because that button takes one slot, page contents are shifted by one.
 * instantiateItem gives GridPageView the marker "add" plus sticker ids, and createView finds each
 * sticker again by searching the list. Taps on stickers go to onStickerSelected, and the add
 * button opens the favourite management screen. getItemPosition makes every page get rebuilt when
 * the data set changes.
 */
package app.model;

import com.facebook.imagepipeline.request.ImageRequest;
import android.app.Activity;
import android.content.Context;
import android.support.v4.view.ViewPager;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.p1.mobile.putong.ui.messages.FavouriteEmojiManagementAct;
import com.p1.mobile.putong.ui.messages.MessagesAct;

import java.util.ArrayList;
import java.util.List;

public final class FavouriteStickerPagerAdapter
   extends PagerAdapterBase
   implements GridPageView.ItemFactory, View.OnClickListener {

   private final Action1<Sticker2> onStickerSelected;
   /**
    * Shared by getCount, instantiateItem and createView. It is never null after the constructor.
    */
   List<Sticker2> stickers;
   private Activity activity;
   private int padding;


   public FavouriteStickerPagerAdapter(List<Sticker2> list, Activity activity, Action1<Sticker2> onStickerSelected) {
      // A null list becomes an empty one, which leaves a single page holding only the add button.
      List stickerList = list;
      if(list == null) {
         stickerList = new ArrayList();
      }

      this.stickers = stickerList;
      this.onStickerSelected = onStickerSelected;
      this.activity = activity;
      // Sets the spacing between grid cells, halved when the messages screen's size tier is below
      // its default.
      this.padding = activity.getResources().getDimensionPixelSize(2131165567);
      if(MessagesAct.sizeTier.get().intValue() < MessagesAct.sizeTier.getDefault().intValue()) {
         this.padding /= 2;
      }

   }


   @Override
   public final int getItemPosition(Object object) {
      // -2 is PagerAdapter.POSITION_NONE, so notifyDataSetChanged destroys all pages and recreates
      // them from the current list.
      return -2;
   }


   // One extra cell for the "add" button on the first page.
   @Override
   public final int getCount() {
      // Example: 15 stickers plus the add cell give ceil(16 / 8.0) = 2 pages. An empty list still
      // gives 1 page.
      double count = (double)(this.stickers.size() + 1);
      Double.isNaN(count);
      return (int)Math.ceil(count / 8.0D);
   }


   @Override
   public final Object instantiateItem(ViewGroup container, int position) {
      GridPageView grid = new GridPageView(container.getContext());
      // Page 0 starts at -1 and moves to 0 after the add marker, so it takes stickers 0 to 6. A
      // later page p takes stickers 8p-1 through 8p+6; for example, page 1 takes stickers 7 to 14.
      int start = position * 8 - 1;
      ArrayList ids = new ArrayList();
      if(position == 0) {
         ids.add("add");
         ++start;
      }

      for(int index = start; index < position * 8 + 7 && index < this.stickers.size(); ++index) {
         ids.add(this.stickers.get(index).id);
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
      // Sticker cells carry the sticker itself as their tag, and the add cell carries the string
      // "add". Cells with any other tag do nothing.
      if(view.getTag() instanceof Sticker2) {
         this.onStickerSelected.call((Sticker2)view.getTag());
      } else if(TextUtils.equals("add", String.valueOf(view.getTag()))) {
         this.activity.startActivity(FavouriteEmojiManagementAct.newIntent(this.activity, true));
      }

   }


   @Override
   public final View createView(Object item, Context context) {
      String id = (String)item;
      LayoutInflater inflater = LayoutInflater.from(context);
      Sticker2 sticker = null;
      AvatarView view = (AvatarView)inflater.inflate(2131427780, (ViewGroup)null);
      if(!TextUtils.equals("add", id)) {
         // Linear search for the first non-null sticker with this id. If ids repeat, the first
         // match is used.
         for(Sticker2 candidate : this.stickers) {
            if(candidate != null && TextUtils.equals(candidate.id, id)) {
               sticker = candidate;
               break;
            }
         }

         // A cell becomes clickable only if its sticker was found and has at least one picture.
         if(sticker != null && !CollectionUtils.isNullOrEmpty(sticker.pictures)) {
            view.setTag(sticker);
            view.setOnClickListener(this);
            ImageLoader imageLoader = PutongApp.imageLoader;
            // Thumbnail is 70% of a quarter of the screen width minus the margins.
            ImageRequest request = ImageLoader2.createImageRequest(sticker.pictures.get(0).scaledUrl((ViewUtils.getScreenWidth() - DisplayUtils.dpToPx(12.0F) * 5) / 4 * 7 / 10, ".png").toUrl()).getValue();
            // The first picture is loaded through a Drawee controller built for this view from
            // that request.
            view.setController(ImageLoader.getDraweeController(view, false).setImageRequest(request).build());
            return view;
         }

         ImageLoader imageLoader = PutongApp.imageLoader;
         // Otherwise the image controller is cleared, and the cell is returned empty with no
         // listener.
         ImageLoader.clearController(view);
         return view;
      }

      // The add cell shows a fixed drawable, and onClick recognises it by its tag.
      view.setTag("add");
      view.setOnClickListener(this);
      view.setImageResource(2131231038);
      return view;
   }
}
