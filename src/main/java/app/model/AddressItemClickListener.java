/*
 * Ties one PlaceInfo to a row's click, so onClick hands that item to the adapter's selectCallback,
 * which is looked up when the click happens.
 */
package app.model;

import android.view.View;

final class AddressItemClickListener implements View.OnClickListener
{ private final AddressListAdapter adapter;
  private final PlaceInfo              item;

  public AddressItemClickListener(AddressListAdapter adapter, PlaceInfo item)
  { this.adapter = adapter;
    this.item = item;
  }

  @Override
  public final void onClick(View v)
  { this.adapter.selectCallback.call(this.item);
  }

}
