package app.model;

import android.text.Editable;

import app.model.dWL;

public final class TextContainsFilter implements dWL {
   private final Editable editable;

   /**
    * The Editable is read on each call, so the filter follows later edits.
    */
   @Override
   public final Object ˋᶥ(Object value) {
      String text = (String)value;
      Editable query = this.editable;
      // Both the item text and the query are lowercased before comparison.
      return text.toLowerCase().contains(query.toString().toLowerCase());
   }

   public TextContainsFilter(Editable editable) {
      this.editable = editable;
   }
}
