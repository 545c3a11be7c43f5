package com.p1.mobile.putong.ui.account;

import app.model.AppContext;
import app.model.CarrierCheck;
import app.model.CollectionUtil;
import app.model.CreditScoreMapper;
import app.model.PagerTabLayout;

/**
 * Tab listener: styles the selected tab and swaps the adapter list to match it.
 */
final class CreditScoreTasksAct$2 implements PagerTabLayout.TabListener {
   final CreditScoreTasksAct act;

   CreditScoreTasksAct$2(CreditScoreTasksAct act) {
      this.act = act;
   }

   @Override
   public final void onTabSelected(PagerTabLayout.Tab tab) {
      this.act.updateTabView(tab, Boolean.valueOf(true));
      // mTag must be an Integer. Tag 0 shows to-do tasks; any other tag shows done tasks.
      if(((Integer)tab.mTag).intValue() == 0) {
         this.act.taskAdapter.items = CollectionUtil.filterToList(this.act.tasks, new CreditScoreMapper(false));
         this.act.taskAdapter.notifyDataSetChanged();
         // One tracking event per tab, tagged with the carrier point tag.
         AppContext.eventTracker.track(true, "mypoint.todo.click", false, new Object[]{"version.name", CarrierCheck.getTtPoint3Tag()});
      } else {
         this.act.taskAdapter.items = CollectionUtil.filterToList(this.act.tasks, new CreditScoreMapper(true));
         this.act.taskAdapter.notifyDataSetChanged();
         AppContext.eventTracker.track(true, "mypoint.done.click", false, new Object[]{"version.name", CarrierCheck.getTtPoint3Tag()});
      }

   }

   @Override
   public final void onTabUnselected(PagerTabLayout.Tab tab) {
      this.act.updateTabView(tab, Boolean.valueOf(false));
   }
}
