/*
 * Maps an Integer index to the title string of the item at that position in the captured Menu.
 */
package app.model;

import android.view.Menu;

final class MenuTitleMapper implements Func1 {
   private final Menu menu;

   public MenuTitleMapper(Menu menu) {
      this.menu = menu;
   }

   @Override
   public final Object call(Object index) {
      return this.menu.getItem((Integer)index).getTitle().toString();
   }
}
