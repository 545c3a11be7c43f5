/*
 * Forwards a click on the address list's header row to the adapter's headerClickAction, which is
 * read at click time.
 */
package app.model;

import android.view.View;

final class AddressHeaderClickListener implements View.OnClickListener
{ private final AddressListAdapter adapter;

  public AddressHeaderClickListener(AddressListAdapter adapter)
  { this.adapter = adapter;
  }

  @Override
  public final void onClick(View v)
  { this.adapter.headerClickAction.run();
  }

}
