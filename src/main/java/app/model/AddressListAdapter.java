/*
 * Shows a list of PlaceInfo entries using three row layouts. Without a header, every row uses the
 * plain layout. With showHeader set, position 0 is a header row and the other positions are
 * name/address rows. Header clicks go through AddressHeaderClickListener to headerClickAction, and
 * address-row clicks go through AddressItemClickListener to selectCallback. The addresses list is
 * the one exposed through list().
 */
package app.model;

import com.p1.mobile.putong.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.p1.mobile.android.app.Act;

import java.util.List;

public final class AddressListAdapter extends BaseItemAdapter
{ private Act act;

  public Runnable          headerClickAction;
  public Action1<PlaceInfo> selectCallback;
  public boolean           showHeader;
  public List<PlaceInfo>   addresses;

  {
    // The instance initializer runs before the constructor body, so every adapter starts with no
    // header and a one-element list holding a blank PlaceInfo.
    this.showHeader = false;
    this.addresses = CollectionUtils.arrayListOf(new PlaceInfo[]{
      new PlaceInfo()
    });
  }

  public AddressListAdapter(Act act){this.act = act;}

  @Override
  public int getViewTypeCount()
  { return 3;
  }

  /**
   * Type 0 is the header and type 2 is an address row; without a header every position is type 1.
   * For example, with showHeader true, position 0 gives 0 and position 3 gives 2.
   */
  @Override
  public int getItemViewType(int position)
  { if(!this.showHeader)
    { return 1;
    }
    else
    { if(position == 0)
      { return 0;
      }
      return 2;
    }
  }

  @Override
  public View createItemView(ViewGroup parent, int viewType)
  { if(viewType == 0)
    { return LayoutInflater.from(this.act).inflate(R.layout.putong_ancient_oscraft_titlewannadance_bulbPoi, parent, false);
    }
    else if(viewType == 1)
    { return LayoutInflater.from(this.act).inflate(R.layout.putong_profile_heightmark_loop, parent, false);
    }
    else
    { return LayoutInflater.from(this.act).inflate(R.layout.putong_ancient_oscraft_titlewannadance_gemNote, parent, false);
    }

  }

  @Override
  public void bindItemView(View itemView, Object item, int viewType,
                           int position)
  { if(viewType == 0)
    { ViewGroup itemViewGroup = (ViewGroup) itemView;
      // The header layout must have a TextView as its first child.
      TextView textView1 = (TextView) itemViewGroup.getChildAt(0);
      textView1.setText(R.string.PLACE_ADJUST_LOCATION);
      itemView.setOnClickListener(new AddressHeaderClickListener(this));
    }
    else if(viewType != 1)
    { ViewGroup itemViewGroup = (ViewGroup) itemView;
      TextView textView1 = (TextView) itemViewGroup.getChildAt(0);
      // Address rows need TextViews at child 0 (name) and child 1 (address), both filled from
      // addresses at the same position.
      TextView addressView = (TextView) itemViewGroup.getChildAt(1);
      textView1.setText(this.addresses.get(position).getName());
      addressView.setText(this.addresses.get(position).getAddress());
      itemView.setOnClickListener(new AddressItemClickListener(this, ((PlaceInfo)item)));
    }

  }

  @Override
  public final List<PlaceInfo> list()
  { return this.addresses;
  }

}
