/*
 * Relative layout that carries two public references, a content avatar view and a parent
 * ItemLayout, which this class neither sets nor reads.
 */
package app.model;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

public class ItemLayout extends RelativeLayout {

   public AvatarView contentView;
   public ItemLayout parent;


   public ItemLayout(Context context, AttributeSet attrs) {
      super(context, attrs);
   }
}
