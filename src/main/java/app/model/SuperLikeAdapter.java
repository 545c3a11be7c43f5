/*
 * Backs the super-like list with pairs of a user profile and its conversation state, drawing each
 * pair either as a card or as a compact row. The adapter's mode, mState, sets the view type for
 * every item at once: mode 2 with AbTestUtils.isSpecialSuperlikeList() true gives type 0
 * (SuperLikeView rows), and anything else gives type 1 (SuperLikeCardView2 cards). setItems
 * replaces or appends the list and sends the matching change notification, and removeItem drops
 * one user. While binding, each view gets a select callback that, when fired, writes that user and
 * index into the public candidate and position fields.
 */
package app.model;

import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.Pair;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.p1.mobile.putong.ui.vip.specialsuperlike.SuperLikeAct;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class SuperLikeAdapter extends ViewRecycleAdapter {

   /**
    * Each pair holds the user as first and their ConversationState as second; bindItemView and
    * both select callbacks rely on this order.
    */
   public List<Pair<UserProfile7, ConversationState>> items = new ArrayList<>();
   /**
    * Set together with candidate by CardSelectCallback or RowSelectCallback; it is the
    * itemPosition captured when the view was last bound.
    */
   public int position;
   public SuperLikeAct activity;
   /**
    * Stays null until a select callback fires.
    */
   public UserProfile7 candidate = null;
   /**
    * Mode last passed to setItems, starting at 0; it picks the view type and, for cards, which
    * badge and footer logic runs.
    */
   private int mState;


   public SuperLikeAdapter(SuperLikeAct activity) {
      this.activity = activity;
   }

   // A changed state starts a new list; otherwise the items are appended.
   public void setItems(List<Pair<UserProfile7, ConversationState>> newItems, int state) {
      // Comparing with the previous mode means a switch from, say, 1 to 2 discards the old rows,
      // while repeated calls with the same mode build up pages.
      if(this.mState != state) {
         this.items = new ArrayList<>();
      }

      this.items.addAll(newItems);
      this.mState = state;
      // Equal sizes mean the list was empty before this call, so a full refresh is sent; otherwise
      // only the new tail is announced. Example: 10 items plus 5 new gives size 15, so the insert
      // starts at 15 - 5 = 10 with count 5.
      if(this.items.size() == newItems.size()) {
         this.notifyDataSetChanged();
      } else {
         this.notifyItemRangeInserted(this.items.size() - newItems.size(), newItems.size());
      }
   }

   /**
    * Removes the first pair whose user is the same object (== not equals) as user; the
    * notifications use the caller's position, not the index found, so the two should agree.
    */
   public void removeItem(UserProfile7 user, int position) {
      Iterator<Pair<UserProfile7, ConversationState>> iterator = this.items.iterator();

      while(iterator.hasNext()) {
         if(iterator.next().first == user) {
            iterator.remove();
            break;
         }
      }

      this.notifyItemRemoved(position);
      // Re-binds every row after the removed one so the itemPosition captured in their select
      // callbacks matches the new indices. Example: 6 items, remove at 2, leaves 5, so rows 2 to 4
      // (count 5 - 2 = 3) are rebound.
      this.notifyItemRangeChanged(position, this.items.size() - position);
   }

   @Override
   public View createItemView(ViewGroup parent, int viewType) {
      // Type 1 inflates one layout and every other type the second; bindItemView casts type 1
      // views to SuperLikeCardView2 and the rest to SuperLikeView, so the layouts have to yield
      // those classes.
      return viewType == 1?LayoutInflater.from(this.activity).inflate(2131428200, parent, false):LayoutInflater.from(this.activity).inflate(2131428201, parent, false);
   }

   @Override
   public int getItemViewType(int position) {
      // The position argument is ignored, so all items share one type; a mode change relies on
      // setItems resetting the list and refreshing it in full.
      return this.mState == 2 && AbTestUtils.isSpecialSuperlikeList()?0:1;
   }

   @Override
   public void bindItemView(View view, Object item, int viewType, int itemPosition) {
      Pair pair = (Pair)item;
      // Card branch: shared setup first (click listener and photo from the first media item at 640
      // width, so the user needs at least one media item), then the mode decides the badge and
      // footer.
      if(viewType == 1) {
         SuperLikeCardView2 cardView = (SuperLikeCardView2)view;
         int state = this.mState;
         CardSelectCallback selectCallback = new CardSelectCallback(this, pair, itemPosition);
         UserProfile7 user = (UserProfile7)pair.first;
         ConversationState conversation = (ConversationState)pair.second;
         cardView.setOnClickListener(new CardClickListener6(cardView, selectCallback, user));
         PutongApp.imageLoader.display(cardView.cardPhoto, user.mediaList.get(0).getImage().buildUrl(640, ".jpg"), false);
         // Modes 0 and 1 show the plain super-like footer and mode 2 a match-status badge; any
         // other mode sets no visibility or footer listener, leaving whatever an earlier binding
         // of this recycled view set.
         switch(state) {
         case 0:
         case 1:
            ViewUtils.setViewVisible(cardView.badgeContainer, false);
            ViewUtils.setViewVisible(cardView.infoPanel, true);
            ViewUtils.setViewVisible(cardView.footerView, true);
            // The tag marks the card as carrying the super-like button; mode 2 clears it to "" and
            // sets it back only in its two superLiked branches.
            cardView.setTag(cardView.superlikeBtnTag);
            cardView.footerView.setIcon(DrawableLoader.loadDrawable((SuperLikeAct)cardView.getContext(), 2131233276));
            cardView.footerView.setButtonColorStart(ColorUtils2.parseColor("#5bcdff"));
            cardView.footerView.setButtonColorEnd(ColorUtils2.parseColor("#04aeff"));
            cardView.footerView.setOnClickListener(new CardActionClickListener(cardView, user));
            break;
         case 2:
            ViewUtils.setViewVisible(cardView.badgeContainer, true);
            ViewUtils.setViewVisible(cardView.infoPanel, false);
            ViewUtils.setViewVisible(cardView.footerView, true);
            // Clearing the badge drawable and tag first keeps a recycled card from showing the
            // matched icon or tag of its previous user.
            cardView.badgeView.setCompoundDrawables(null, null, null, null);
            cardView.setTag("");
            // Branches run in order: matched first, then the first status entry (superLiked or
            // specialsuperliked) combined with otherState equal to defaultTag or dislikedTag; a
            // null status or any other combination falls to the last branch.
            if(conversation.state == ChatState.matched) {
               cardView.badgeContainer.setBackgroundColor(Color.parseColor("#e64ddde5"));
               // Matched shows "match succeeded" with an 18 dp end icon, a green footer wired to
               // CardMessageClickListener, and the info panel turned back on.
               cardView.badgeView.setText("配对成功");
               Drawable drawable = DrawableLoader.loadDrawable((SuperLikeAct)cardView.getContext(), 2131232033);
               drawable.setBounds(0, 0, DisplayUtils.dpToPx(18.0F), DisplayUtils.dpToPx(18.0F));
               cardView.badgeView.setCompoundDrawables(null, null, drawable, null);
               cardView.footerView.setIcon(DrawableLoader.loadDrawable((SuperLikeAct)cardView.getContext(), 2131233013));
               cardView.footerView.setButtonColorStart(ColorUtils2.parseColor("#2ecd89"));
               cardView.footerView.setButtonColorEnd(ColorUtils2.parseColor("#2ecd89"));
               cardView.footerView.setOnClickListener(new CardMessageClickListener(cardView, user));
               ViewUtils.setViewVisible(cardView.infoPanel, true);
            } else if(conversation.status != null && conversation.status.get(0) == MatchTag.superLiked && TextUtils.equals(conversation.otherState, cardView.defaultTag)) {
               cardView.setTag(cardView.superlikeBtnTag);
               cardView.badgeContainer.setBackgroundColor(Color.parseColor("#b3000000"));
               // Super-liked and otherState at defaultTag shows "waiting for match" with a footer
               // wired to CardDismissClickListener.
               cardView.badgeView.setText("等待配对");
               cardView.footerView.setIcon(DrawableLoader.loadDrawable((SuperLikeAct)cardView.getContext(), 2131233252));
               cardView.footerView.setButtonColorStart(ColorUtils2.parseColor("#5df676"));
               cardView.footerView.setButtonColorEnd(ColorUtils2.parseColor("#2bdedc"));
               cardView.footerView.setOnClickListener(new CardDismissClickListener(cardView, user));
            } else if(conversation.status != null && conversation.status.get(0) == MatchTag.superLiked && TextUtils.equals(conversation.otherState, cardView.dislikedTag)) {
               cardView.setTag(cardView.superlikeBtnTag);
               cardView.badgeContainer.setBackgroundColor(Color.parseColor("#b3000000"));
               // Super-liked and otherState at dislikedTag shows "not accepted, can match again"
               // with a footer wired to CardReportClickListener.
               cardView.badgeView.setText("未接受，可再次配对");
               cardView.footerView.setIcon(DrawableLoader.loadDrawable((SuperLikeAct)cardView.getContext(), 2131233252));
               cardView.footerView.setButtonColorStart(ColorUtils2.parseColor("#5df676"));
               cardView.footerView.setButtonColorEnd(ColorUtils2.parseColor("#2bdedc"));
               cardView.footerView.setOnClickListener(new CardReportClickListener(cardView, user));
            } else if(conversation.status != null && conversation.status.get(0) == MatchTag.specialsuperliked && TextUtils.equals(conversation.otherState, cardView.defaultTag)) {
               cardView.badgeContainer.setBackgroundColor(Color.parseColor("#e64ddde5"));
               cardView.badgeView.setText("等待配对");
               // Special super-likes show only the badge; the footer is hidden in all their cases.
               ViewUtils.setViewVisible(cardView.footerView, false);
            } else if(conversation.status != null && conversation.status.get(0) == MatchTag.specialsuperliked && TextUtils.equals(conversation.otherState, cardView.dislikedTag)) {
               // A creation time later than the update time still reads as waiting; otherwise, for
               // example created 100 and updated 200, the badge reads "match failed" on a grey
               // background.
               if(conversation.createdTime > conversation.updateTime) {
                  cardView.badgeContainer.setBackgroundColor(Color.parseColor("#e64ddde5"));
                  cardView.badgeView.setText("等待配对");
                  ViewUtils.setViewVisible(cardView.footerView, false);
               } else {
                  cardView.badgeContainer.setBackgroundColor(Color.parseColor("#e6999999"));
                  cardView.badgeView.setText("配对失败");
                  ViewUtils.setViewVisible(cardView.footerView, false);
               }
            } else {
               // Fallback hides both badge and footer, so no action is offered.
               ViewUtils.setViewVisible(cardView.badgeContainer, false);
               ViewUtils.setViewVisible(cardView.footerView, false);
            }
         }

         // Both button labels are set for every card in every mode, from format strings taking the
         // user's name and the user's count as text.
         cardView.secondaryButton.setText(((SuperLikeAct)cardView.getContext()).getString(2131690883, user.name));
         cardView.primaryButton.setText(((SuperLikeAct)cardView.getContext()).getString(2131690882, String.valueOf(user.count)));
      } else {
         // Row branch: resets age colour, age drawable, button visibility and tag before the
         // status checks, so a recycled row starts from the same baseline each time.
         SuperLikeView rowView = (SuperLikeView)view;
         RowSelectCallback selectCallback = new RowSelectCallback(this, pair, itemPosition);
         // The whole pair stays on the row view as pendingLike.
         rowView.pendingLike = pair;
         UserProfile7 user = (UserProfile7)pair.first;
         ConversationState conversation = (ConversationState)pair.second;
         rowView.setOnClickListener(new SuperLikeCollectionClickOnce(rowView, selectCallback, user));
         rowView.nameView.setText(user.name);
         PutongApp.imageLoader.display(rowView.photo, user.mediaList.get(0).getImage().buildUrl(640, ".jpg"), false);
         rowView.ageView.setTextColor(ColorUtils2.parseColor("#757575"));
         rowView.ageView.setCompoundDrawables(null, null, null, null);
         ViewUtils.setViewVisible(rowView.dislikeView, false);
         ViewUtils.setViewVisible(rowView.superLikeView, true);
         rowView.setTag("");
         // Same branch order as the card; in rows the status text goes into ageView and the action
         // is the superLikeView image instead of a footer.
         if(conversation.state == ChatState.matched) {
            rowView.ageView.setText("配对成功");
            Drawable drawable = DrawableLoader.loadDrawable((SuperLikeAct)rowView.getContext(), 2131232033);
            drawable.setBounds(0, 0, DisplayUtils.dpToPx(18.0F), DisplayUtils.dpToPx(18.0F));
            rowView.ageView.setCompoundDrawables(null, null, drawable, null);
            rowView.superLikeView.setImageDrawable(DrawableLoader.loadDrawable((SuperLikeAct)rowView.getContext(), 2131232027));
            rowView.superLikeView.setOnClickListener(new SuperLikeMessagesClickOnce(rowView, user));
         } else if(conversation.status != null && conversation.status.get(0) == MatchTag.superLiked && TextUtils.equals(conversation.otherState, rowView.defaultTag)) {
            rowView.setTag(rowView.superlikeBtnTag);
            // mode is set to 16 only in the two superLiked branches.
            rowView.mode = 16;
            rowView.ageView.setText("等待配对");
            rowView.superLikeView.setImageDrawable(DrawableLoader.loadDrawable((SuperLikeAct)rowView.getContext(), 2131232035));
            rowView.superLikeView.setOnClickListener(new SuperLikeItemClickListener(rowView, user));
         } else if(conversation.status != null && conversation.status.get(0) == MatchTag.superLiked && TextUtils.equals(conversation.otherState, rowView.dislikedTag)) {
            rowView.setTag(rowView.superlikeBtnTag);
            rowView.mode = 16;
            rowView.ageView.setText("未接受，可再次配对");
            rowView.superLikeView.setImageDrawable(DrawableLoader.loadDrawable((SuperLikeAct)rowView.getContext(), 2131232035));
            rowView.superLikeView.setOnClickListener(new SuperLikeAltItemClickListener(rowView, user));
         } else if(conversation.status != null && conversation.status.get(0) == MatchTag.specialsuperliked && TextUtils.equals(conversation.otherState, rowView.defaultTag)) {
            rowView.ageView.setText("等待配对");
            ViewUtils.setViewVisible(rowView.superLikeView, false);
         } else if(conversation.status != null && conversation.status.get(0) == MatchTag.specialsuperliked && TextUtils.equals(conversation.otherState, rowView.dislikedTag)) {
            // Same time rule as the card: created 100 and updated 200 reads "match failed" in grey
            // text; either way the action image is hidden.
            if(conversation.createdTime > conversation.updateTime) {
               rowView.ageView.setText("等待配对");
               ViewUtils.setViewVisible(rowView.superLikeView, false);
            } else {
               rowView.ageView.setText("配对失败");
               rowView.ageView.setTextColor(ColorUtils2.parseColor("#cccccc"));
               ViewUtils.setViewVisible(rowView.superLikeView, false);
            }
         } else {
            // Fallback clears the age text and hides the action image.
            rowView.ageView.setText("");
            ViewUtils.setViewVisible(rowView.superLikeView, false);
         }
      }

   }

   @Override
   public int getCount() {
      return this.items.size();
   }

   @Override
   public Object getItem(int position) {
      // Returns the pair that bindItemView later receives as item.
      return this.items.get(position);
   }
}
