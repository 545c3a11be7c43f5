package app.model;

import com.p1.mobile.android.app.Act;
import com.p1.mobile.putong.newui.live.square.activities.LiveActivitiesAct;
import rx.Observable;
import rx.internal.operators.OnSubscribeMap;
import rx.subjects.BehaviorSubject;

/**
 * Loads the live activity list for one screen and publishes it through stateSubject. While loading
 * is true, a request is already in flight.
 */
public class LiveActivitiesPresenter {

  private final String tag;
  public LiveActivitiesAct activity;
  public int refreshIntervalSec = 600;
  public PageInfo2 location;
  public boolean loading = false;
  /** The followed-live page loaded last; its paging names the cursor of the next one. */
  public FollowPage lastPage;
  public BehaviorSubject<LiveSquareState> stateSubject;

  public LiveActivitiesPresenter(LiveActivitiesAct liveActivitiesAct) {
    this.stateSubject = BehaviorSubject.create();
    this.tag = LiveActivitiesPresenter.class.getSimpleName();
    this.activity = liveActivitiesAct;
  }

  /**
   * Sets loading and shows the spinner before requesting 50 entries. The pagination is stored
   * before each bundle becomes a fresh state.
   */
  public final Observable<LiveSquareState> loadList() {
    this.loading = true;
    this.activity.refreshLayout.setRefreshing(true);
    Act activity = this.activity;
    Observable<SyncBundle> we = PutongApp.userSession.liveApi.fetchLiveList(50);
    Observable withLocation = activity.loadData(new DataCallable(we), true).doOnNext(new LocationUpdateAction2(this));
    ItemToStateMapper mapper = ItemToStateMapper.INSTANCE;
    OnSubscribeMap onSubscribe = new OnSubscribeMap<>(withLocation, mapper);
    return Observable.unsafeCreate(onSubscribe);
  }

  // Keeps the pagination of a loaded bundle for the next request.
  static void updateLocation(LiveActivitiesPresenter presenter, SyncBundle syncBundle) {
    presenter.location = syncBundle.pagination;
  }

  /** A loaded bundle, as RoomDataConsumer hands it on: its pagination is kept. */
  static void applyBundle(LiveActivitiesPresenter presenter, SyncBundle syncBundle) {
    updateLocation(presenter, syncBundle);
  }
}
