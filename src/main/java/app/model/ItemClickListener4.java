/*
 * Handles a click on a whole music row. Both branches first toggle the row through onItemClick,
 * and they fetch content only when the item ends up at level 2. A local item's content comes from
 * MusicContentCallback, posted through UiHandler in a MusicListCallbackTask. A remote item's
 * content is loaded from the data hub, bound to the hosting activity, filtered by
 * MusicLoadFunction and delivered to FavoriteResultCallback.
 */
package app.model;

import android.view.View;

import com.p1.mobile.android.app.Act;
import rx.Observable;
import rx.internal.operators.OnSubscribeFilter;

final class ItemClickListener4 implements View.OnClickListener {
   private final MusicItemView itemView;

   public ItemClickListener4(MusicItemView itemView) {
      this.itemView = itemView;
   }

   @Override
   public final void onClick(View view) {
      if(this.itemView.isLocal()) {
         MediaDetail item = this.itemView.item;
         int position = this.itemView.position;
         this.itemView.onItemClick(item, position);
         // onItemClick yields level 2 only when the item was at level 1, so a click that deselects
         // the row loads nothing.
         if(item.level == 2) {
            MusicContentCallback callback = new MusicContentCallback(this.itemView, item, position);
            UiHandler.post(new MusicListCallbackTask(this.itemView, callback));
         }
      } else {
         MediaDetail item = this.itemView.item;
         int position = this.itemView.position;
         this.itemView.onItemClick(item, position);
         if(item.level == 2) {
            Act context = (Act)this.itemView.getContext();
            UserSession session = PutongApp.userSession;
            Observable source = DataHub.toContentObservable(item);
            Observable bound = context.bindObservable(new DataCallable(source), true);
            MusicLoadFunction filter = new MusicLoadFunction(item);
            OnSubscribeFilter operator = new OnSubscribeFilter(bound, filter);
            Observable filtered = Observable.unsafeCreate(operator);
            filtered.subscribe(new FavoriteResultCallback(this.itemView, item, position));
         }

      }
   }
}
