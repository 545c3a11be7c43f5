/*
 * Applies a newly loaded list of Estate places to the places fragment. It stores the list, redraws
 * one Baidu map marker per place with the first place flagged, selects and shows the first place,
 * and moves the map to it. It then hands the list to the pager adapter, creating that adapter on
 * the first call. The fragment's placeList, overlays, selectedPlaceId, selectedPlace and
 * pagerAdapter are all written here.
 */
package app.model;

import com.p1.mobile.putong.ui.home.places.PlacesFrag;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class PlacesListUpdater implements dWB {
    private final PlacesFrag places;

    public PlacesListUpdater(PlacesFrag places) {
        this.places = places;
    }

    @Override
    public final void call(Object o) {
        PlacesFrag places = PlacesListUpdater.this.places;
        List list = (List) o;
        // An empty list, or a fragment that is detached or hidden, leaves the map, selection and
        // pager untouched.
        if (!CollectionUtils.isEmpty(list) && !places.isDetached() && !places.isHidden()) {
            places.placeList = list;
            Estate first = (Estate) list.get(0);
            if (!CollectionUtils.isEmpty(list)) {
                // Clearing the map first keeps markers from the previous list off it.
                places.baiduMap.clear();
                List markerOptions = new ArrayList<>();
                Iterator<Estate> it = list.iterator();
                while (it.hasNext()) {
                    Estate place = it.next();
                    // The flag is true for the first place and for any other entry sharing its id.
                    // For example, with ids A, B, A, both A markers get true.
                    markerOptions.add(places.createMarkerOptions(place, place.id.equals(first.id)));
                }
                places.overlays = places.baiduMap.addOverlays(markerOptions);
                places.selectedPlaceId = first.id;
                places.selectedPlace = first;
                places.showPlace(places.selectedPlace);
                places.animateMapTo(first.location.latitude, first.location.longitude);
            }
            if (places.pagerAdapter == null) {
                // The adapter is built once, from the list and sourceType; later calls reuse it.
                places.pagerAdapter = new PlacesPagerAdapter(places, places.pager, places.placeList, places.sourceType);
                places.pager.setAdapter(places.pagerAdapter);
            } else {
                if (Recommendation.went.toString().equals(first.description) && (2 == places.pager.scrollState || places.pager.scrollState == 0)) {
                    PutongApp.EventTracker.track("places.went_card_menu.show");
                }
                PlacesPagerAdapter adapter = places.pagerAdapter;
                List<Estate> placeList = places.placeList;
                long sourceType = places.sourceType;
                // Later lists replace the adapter's pois and sourceType in place before notifying
                // it.
                adapter.pois = placeList;
                adapter.sourceType = sourceType;
                adapter.notifyDataSetChanged();
            }
            // Checked after either branch, so a looping adapter is moved to item 2 each time a
            // list is applied.
            if (places.pagerAdapter.isLooping()) {
                places.pager.setCurrentItem(2);
            }
        }
    }
}
