package app.model;

import android.text.TextUtils;

import com.alipay.sdk.app.AuthTask;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.Map;

import rx.schedulers.Schedulers;
import rx.Observable;
import rx.functions.Func1;
import rx.internal.operators.OnSubscribeMap;

public final class AuthRepository extends BaseController {
    public EventRelay<RecordHelper> authInfoSubject = EventRelay.create();
    private static long decodeKey = 7301319310489194846L;
    private static char[] stringTable = {};
    public StateRelay<ResultHolder<GiftRecord3>> loginSubject = StateRelay.create();
    public EventRelay<DefaultHolder> resultSubject = EventRelay.create();
    public StateRelay<CertificationInfo> tokenSubject = StateRelay.create();
    public StateRelay<AvailableStatus> sessionSubject = StateRelay.create();
    public StateRelay<ResultHolder<CoinAction>> itemsSubject = StateRelay.create();

    static SyncBundle filterItems(SyncBundle bundle) {
        Iterator<CoinAction> iterator = bundle.data.coinActions.iterator();
        while (iterator.hasNext()) {
            int tick = tickA + 49;
            tickB = tick % 128;
            CoinAction actionType = iterator.next();
            if (tick % 2 == 0) {
                int trap = 90 / 0;
            }
            if (actionType.actionType != OperationType.minus) continue;
            tick = tickA + 43;
            tickB = tick % 128;
            try {
                actionType.nameList = NameList.jsonSchema.decode(actionType.content);
            } catch (RuntimeException ignored) {
                actionType.nameList = NameList.createEmpty();
            }
        }
        return bundle;
    }

    public AuthRepository(UserSession component) {
        super(component);
    }

    public final Observable<DefaultHolder> refresh() {
        Observable<DefaultHolder> stream = owner.schedule(decodeString(6, 0, '\u494a').intern(), 0, new OwnerSupplierTask2(this), true);
        int tick = tickA + 123;
        tickB = tick % 128;
        if (tick % 2 == 0) {
            ((AuthRepository) null).superHashCode();
        }
        return stream;
    }

    public final Observable<DefaultHolder> queryAuth(PagingInfo item) {
        int tick = tickA + 23;
        tickB = tick % 128;
        String itemId;
        if (item == null) {
            itemId = "";
        } else {
            itemId = decodeString(1, 6, '\u0000').intern() + item.next;
            tick = tickA + 91;
            tickB = tick % 128;
        }
        return owner.schedule(decodeString(15, 7, '\u0000').intern(), 0, new PathSupplierTask(this, itemId, item), true);
    }

    public final Observable<GiftRecord3> queryBalance(Double amount) {
        Observable<GiftRecord3> stream = owner.schedule(decodeString(8, 22, '\u418d').intern(), -1, (ResultCallable4) () -> loadBalance(this, amount), false);
        int tick = tickB + 5;
        tickA = tick % 128;
        if (tick % 2 != 0) {
            ((AuthRepository) null).superHashCode();
        }
        return stream;
    }

    public final Observable<Pair3<Integer, String>> authorize(AuthTask authTask) {
        Observable stream = owner.schedule(decodeString(7, 30, '\u2e15').intern(), 0, EmptySupplierTask.INSTANCE, false).flatMap(authInfo -> runAuthorization(authTask, (String) authInfo));
        Observable<Pair3<Integer, String>> result = ObserveOnIoMapper.instance.call(stream);
        int tick = tickB + 41;
        tickA = tick % 128;
        if (tick % 2 == 0) {
            return result;
        }
        ((AuthRepository) null).superHashCode();
        return result;
    }

    public final Observable<Pair3<Integer, String>> authorizeWithRetry(AuthTask authTask) {
        Observable stream = owner.schedule(decodeString(7, 30, '\u2e15').intern(), 0, EmptySupplierTask.INSTANCE, false)
                .flatMap(authInfo -> runAuthorizationWithRetry(authTask, (String) authInfo));
        Observable<Pair3<Integer, String>> result = ObserveOnIoMapper.instance.call(stream);
        int tick = tickB + 73;
        tickA = tick % 128;
        return result;
    }

    public final Observable<String> requestSign(String userId, String param) {
        Observable<String> stream = owner.schedule(decodeString(16, 37, '\ua4b6').intern(), 0, new PairSupplierTask(userId, param), false);
        int tick = tickA + 107;
        tickB = tick % 128;
        if (tick % 2 == 0) {
            int length = ((Object[]) null).length;
        }
        return stream;
    }

    public final Observable<ApiResponse> fetchUserInfo(String userId, String sign) {
        Observable<ApiResponse> stream = owner.schedule(decodeString(16, 37, '\ua4b6').intern(), 0, new PairSupplierAltTask(userId, sign), false);
        int tick = tickB + 105;
        tickA = tick % 128;
        if (tick % 2 == 0) {
            return stream;
        }
        int trap = 3 / 0;
        return stream;
    }

    public final Observable<Boolean> checkToken(String token) {
        RecordHelper session = new RecordHelper();
        session.certificationInfo = new CertificationInfo();
        session.certificationInfo.zhiMaCertificationResult = token;
        ResultLoader service = new ResultLoader(() -> buildCertificationRequest(session));
        Func1<SyncBundle, Boolean> tokenMapper = bundle -> handleTokenCheck(this, bundle);
        OnSubscribeMap mapOperator = new OnSubscribeMap<>(service, tokenMapper);
        Observable stream = Observable.unsafeCreate(mapOperator);
        Observable<Boolean> result = ObserveOnIoMapper.instance.call(stream);
        int tick = tickB + 31;
        tickA = tick % 128;
        if (tick % 2 != 0) {
            int trap = 47 / 0;
        }
        return result;
    }

    public final AvailableStatus currentSession() {
        int tick = tickA + 79;
        tickB = tick % 128;
        Object value = sessionSubject.holder.value;
        Object session;
        if (ChatStateHolder.hasValue(value)) {
            session = ChatStateHolder.getValue(value);
        } else {
            session = null;
            tick = tickA + 39;
            tickB = tick % 128;
        }
        return (AvailableStatus) session;
    }

    public final Observable<AvailableStatus> loadSession() {
        Observable<AvailableStatus> stream = owner.schedule(decodeString(7, 53, '\u0000').intern(), 0, new StateSupplierTask(this), true);
        int tick = tickA + 51;
        tickB = tick % 128;
        if (tick % 2 != 0) {
            return stream;
        }
        int length = ((Object[]) null).length;
        return stream;
    }

    public final Observable<DefaultHolder> submitRequest(PagingInfo item) {
        int tick = tickB + 117;
        tickA = tick % 128;
        if (tick % 2 != 0) {
            ((AuthRepository) null).superHashCode();
        }
        String itemId;
        if (item != null) {
            itemId = item.next;
        } else {
            itemId = "";
            tick = tickB + 21;
            tickA = tick % 128;
        }
        return owner.schedule(decodeString(11, 60, '\udb8e').intern(), 0, new PathOptionsSupplierTask(this, itemId, item), true);
    }

    static Observable requestSession(AuthRepository repository) {
        ResultLoader loader = new ResultLoader(AuthRepository::buildSessionRequest);
        Observable stream = ObserveOnIoMapper.instance.call(loader);
        OwnerMapper2 handler = new OwnerMapper2(repository);
        OnSubscribeMap operator = new OnSubscribeMap<>(stream, handler);
        Observable result = Observable.unsafeCreate(operator);
        int tick = tickA + 37;
        tickB = tick % 128;
        return result;
    }

    static Observable loadPage(AuthRepository repository, String path, PagingInfo item) {
        ResultLoader loader = new ResultLoader(() -> buildPageRequest(path));
        Observable stream = ObserveOnIoMapper.instance.call(loader);
        Func1<SyncBundle, DefaultHolder> handler = bundle -> appendGiftRecords(repository, item, bundle);
        OnSubscribeMap operator = new OnSubscribeMap<>(stream, handler);
        Observable result = Observable.unsafeCreate(operator);
        int tick = tickB + 73;
        tickA = tick % 128;
        if (tick % 2 != 0) {
            int trap = 18 / 0;
        }
        return result;
    }

    static Observable loadBalance(AuthRepository repository, Double amount) {
        ResultLoader loader = new ResultLoader(() -> buildBalanceRequest(amount));
        Observable stream = ObserveOnIoMapper.instance.call(loader).doOnNext(bundle -> onBalanceLoaded(repository, (SyncBundle) bundle));
        OnSubscribeMap operator = new OnSubscribeMap<SyncBundle, GiftRecord3>(stream, AuthRepository::firstGiftRecord);
        Observable result = Observable.unsafeCreate(operator);
        int tick = tickB + 57;
        tickA = tick % 128;
        return result;
    }

    static Observable loadInfo() {
        CacheLoader<ApiResponse> loader = new CacheLoader<>(AuthRepository::buildDefaultRequest, ApiResponse.jsonSchema);
        OnSubscribeMap operator = new OnSubscribeMap<ApiResponse, String>(loader, AuthRepository::extractSecondaryValue);
        Observable result = Observable.unsafeCreate(operator).subscribeOn(Schedulers.io());
        int tick = tickA + 107;
        tickB = tick % 128;
        if (tick % 2 == 0) {
            int trap = 13 / 0;
        }
        return result;
    }

    static Observable runAuthorization(AuthTask task, String authInfo) {
        Observable stream;
        if (TextUtils.isEmpty(authInfo)) {
            int tick = tickB + 37;
            tickA = tick % 128;
            stream = tick % 2 != 0
                    ? Observable.just(CollectionUtils.pair(Integer.valueOf(26180), decodeString(88, 32531, '\u6a2e').intern()))
                    : Observable.just(CollectionUtils.pair(Integer.valueOf(9001), decodeString(11, 155, '\u6a2e').intern()));
        } else {
            Map map = task.authV2(authInfo, false);
            if (TextUtils.equals((CharSequence) map.get(decodeString(12, 166, '\u0000').intern()), decodeString(4, 178, '\u0000').intern())) {
                RecordHelper record = RecordHelper.create();
                AuthAccount account = new AuthAccount();
                account.platform = PayPlatform.alipay;
                account.credential = (String) map.get(decodeString(6, 182, '\u0000').intern());
                record.accounts = CollectionUtils.listOf(new AuthAccount[]{account});
                ResultLoader loader = new ResultLoader(new RecordSupplierTask(record));
                OnSubscribeMap operator = new OnSubscribeMap<SyncBundle, Pair3>(loader, AuthRepository::toBindResult);
                stream = Observable.unsafeCreate(operator);
            } else {
                stream = Observable.just(CollectionUtils.pair(9001, decodeString(11, 155, '\u6a2e').intern()));
                int tick = tickA + 1;
                tickB = tick % 128;
            }
        }
        return stream;
    }

    static Observable runAuthorizationWithRetry(AuthTask task, String authInfo) {
        Observable stream;
        if (!TextUtils.isEmpty(authInfo)) {
            Map map = task.authV2(authInfo, false);
            int tick;
            if (TextUtils.equals((CharSequence) map.get(decodeString(12, 166, '\u0000').intern()), decodeString(4, 178, '\u0000').intern())) {
                RecordHelper record = RecordHelper.create();
                AuthAccount account = new AuthAccount();
                account.platform = PayPlatform.alipay;
                account.credential = (String) map.get(decodeString(6, 182, '\u0000').intern());
                record.accounts = CollectionUtils.listOf(new AuthAccount[]{account});
                ResultLoader loader = new ResultLoader(new RecordSupplierAltTask(record));
                OnSubscribeMap operator = new OnSubscribeMap<SyncBundle, Pair3>(loader, AuthRepository::toRebindResult);
                stream = Observable.unsafeCreate(operator);
                tick = tickA + 3;
            } else {
                stream = Observable.just(CollectionUtils.pair(9001, decodeString(11, 155, '\u6a2e').intern()));
                tick = tickA + 51;
            }
            tickB = tick % 128;
        } else {
            stream = Observable.just(CollectionUtils.pair(9001, decodeString(11, 155, '\u6a2e').intern()));
            int tick = tickB + 89;
            tickA = tick % 128;
        }
        return stream;
    }

    static Observable loadSignText(String userId, String param) {
        CacheLoader<ApiResponse> loader = new CacheLoader<>(() -> buildSignTextRequest(userId, param), ApiResponse.jsonSchema);
        OnSubscribeMap operator = new OnSubscribeMap<>(loader, ValueMapperNoOp.INSTANCE);
        Observable stream = Observable.unsafeCreate(operator);
        Observable result = ObserveOnIoMapper.instance.call(stream);
        int tick = tickB + 111;
        tickA = tick % 128;
        if (tick % 2 == 0) {
            return result;
        }
        int length = ((Object[]) null).length;
        return result;
    }

    static Observable loadUserInfo(String userId, String sign) {
        CacheLoader<ApiResponse> loader = new CacheLoader<>(() -> buildUserInfoRequest(userId, sign), ApiResponse.jsonSchema);
        Observable result = ObserveOnIoMapper.instance.call(loader);
        int tick = tickA + 107;
        tickB = tick % 128;
        return result;
    }

    static okhttp3.Request buildCertificationRequest(RecordHelper record) {
        int tick = tickB + 101;
        tickA = tick % 128;
        okhttp3.Request.Builder builder = ApiClient2.newRequestBuilder().url(buildApiUrl(decodeString(26, 77, '\u0000').intern()))
                .method("POST", okhttp3.RequestBody.create(ApiClient2.sharedSettings, RecordHelper.jsonAdapter.toJson(record)));
        okhttp3.Request request = builder.build();
        tick = tickA + 105;
        tickB = tick % 128;
        if (tick % 2 == 0) {
            int trap = 67 / 0;
        }
        return request;
    }

    static Boolean handleTokenCheck(AuthRepository repository, SyncBundle bundle) {
        boolean valid = true;
        if (bundle.data.authRecord.certificationInfo != null) {
            repository.tokenSubject.onNext(bundle.data.authRecord.certificationInfo);
        }
        if (bundle.status.code != 200) {
            int tick = tickA + 73;
            tickB = tick % 128;
            valid = false;
        } else {
            int tick = tickA + 47;
            tickB = tick % 128;
        }
        return valid;
    }

    static Observable loadAuthInfo(AuthRepository repository) {
        ResultLoader loader = new ResultLoader(AuthRepository::buildAuthInfoRequest);
        Observable stream = ObserveOnIoMapper.instance.call(loader);
        Func1<SyncBundle, DefaultHolder> handler = bundle -> publishAuthInfo(repository, bundle);
        OnSubscribeMap operator = new OnSubscribeMap<>(stream, handler);
        Observable result = Observable.unsafeCreate(operator);
        int tick = tickB + 119;
        tickA = tick % 128;
        return result;
    }

    static Observable loadFilteredPage(AuthRepository repository, String path, PagingInfo item) {
        ResultLoader loader = new ResultLoader(new KeySupplierTask(path));
        OnSubscribeMap filterOperator = new OnSubscribeMap<>(loader, ModelMapperNoOp.INSTANCE);
        Observable stream = Observable.unsafeCreate(filterOperator);
        Observable transformed = ObserveOnIoMapper.instance.call(stream);
        FilteredMapper handler = new FilteredMapper(repository, item);
        OnSubscribeMap operator = new OnSubscribeMap<>(transformed, handler);
        Observable result = Observable.unsafeCreate(operator);
        int tick = tickB + 19;
        tickA = tick % 128;
        if (tick % 2 != 0) {
            ((AuthRepository) null).superHashCode();
        }
        return result;
    }

    static okhttp3.Request buildPathRequest(String path) {
        int tick = tickB + 7;
        tickA = tick % 128;
        okhttp3.Request.Builder builder = ApiClient2.newRequestBuilder().url(parseUrl(path)).method("GET", null);
        if (okhttp3.HttpUrl.parse(parseUrl(path)) != null) {
            okhttp3.Request request = builder.build();
            tick = tickA + 25;
            tickB = tick % 128;
            return request;
        }
        throw new IllegalStateException("url == null");
    }

    static DefaultHolder appendItems(AuthRepository repository, PagingInfo item, SyncBundle bundle) {
        ListMeta pageState = ListMeta.create();
        pageState.paging = bundle.pagination.links;
        pageState.total = bundle.pagination.total;
        ArrayList items;
        if (item != null) {
            Object current = repository.itemsSubject.holder.value;
            Object previous;
            if (ChatStateHolder.hasValue(current)) {
                int tick = tickA + 125;
                tickB = tick % 128;
                previous = ChatStateHolder.getValue(current);
                if (tick % 2 == 0) {
                    int length = ((Object[]) null).length;
                }
            } else {
                previous = null;
            }
            if (previous != null) {
                int tick = tickB + 87;
                tickA = tick % 128;
                Object latest = repository.itemsSubject.holder.value;
                boolean hasLatest = ChatStateHolder.hasValue(latest);
                if (tick % 2 != 0) {
                    int length = ((Object[]) null).length;
                }
                Object holder = hasLatest ? ChatStateHolder.getValue(latest) : null;
                items = (ArrayList) ((ResultHolder) holder).items;
                items.addAll(bundle.data.coinActions);
            } else {
                items = new ArrayList<>();
            }
        } else {
            items = (ArrayList) bundle.data.coinActions;
        }
        ResultHolder result = new ResultHolder<>(items, pageState);
        repository.itemsSubject.onNext(result);
        return DefaultHolder.INSTANCE;
    }

    static okhttp3.Request buildSessionRequest() {
        int tick = tickA + 87;
        tickB = tick % 128;
        okhttp3.Request.Builder builder;
        if (tick % 2 == 0) {
            builder = ApiClient2.newRequestBuilder().url(buildApiUrl(decodeString(67, 93, '\u0000').intern())).method("GET", null);
        } else {
            builder = ApiClient2.newRequestBuilder().url(buildApiUrl(decodeString(6, 71, '\u0000').intern())).method("GET", null);
        }
        okhttp3.Request request = builder.build();
        tick = tickA + 17;
        tickB = tick % 128;
        return request;
    }

    static AvailableStatus publishSession(AuthRepository repository, SyncBundle bundle) {
        int tick = tickA + 29;
        tickB = tick % 128;
        repository.sessionSubject.onNext(bundle.data.availableStatus);
        AvailableStatus status = bundle.data.availableStatus;
        tick = tickB + 121;
        tickA = tick % 128;
        if (tick % 2 != 0) {
            int length = ((Object[]) null).length;
        }
        return status;
    }

    static okhttp3.Request buildSignTextRequest(String userId, String param) {
        okhttp3.Request.Builder builder = ApiClient2.newRequestBuilder().url(buildApiUrl(decodeString(43, 103, '\ubf36').intern() + userId + decodeString(9, 146, '\u94ec').intern() + param))
                .method("GET", null);
        okhttp3.Request request = builder.build();
        int tick = tickB + 77;
        tickA = tick % 128;
        if (tick % 2 == 0) {
            return request;
        }
        int trap = 20 / 0;
        return request;
    }

    static okhttp3.Request buildUserInfoRequest(String userId, String sign) {
        okhttp3.Request.Builder builder = ApiClient2.newRequestBuilder().url(buildApiUrl(decodeString(43, 103, '\ubf36').intern() + userId + decodeString(9, 146, '\u94ec').intern() + sign))
                .method("GET", null);
        okhttp3.Request request = builder.build();
        int tick = tickA + 117;
        tickB = tick % 128;
        return request;
    }

    static String extractPrimaryValue(ApiResponse response) {
        int tick = tickA + 31;
        tickB = tick % 128;
        String value = response.result.primaryValue;
        tick = tickA + 23;
        tickB = tick % 128;
        return value;
    }

    static okhttp3.Request buildBindRequest(RecordHelper record) {
        int tick = tickA + 17;
        tickB = tick % 128;
        okhttp3.Request.Builder builder = ApiClient2.newRequestBuilder().url(buildApiUrl(decodeString(19, 188, '\uc8a8').intern()))
                .method("POST", okhttp3.RequestBody.create(ApiClient2.sharedSettings, RecordHelper.jsonAdapter.toJson(record)));
        okhttp3.Request request = builder.build();
        tick = tickA + 83;
        tickB = tick % 128;
        return request;
    }

    static Pair3 toBindResult(SyncBundle bundle) {
        int tick = tickB + 93;
        tickA = tick % 128;
        Pair3 result;
        if (bundle.data.authRecord.accounts == null || bundle.data.authRecord.accounts.size() <= 0) {
            result = CollectionUtils.pair(9001, Integer.toString(bundle.status.code));
        } else {
            result = CollectionUtils.pair(9000, bundle.data.authRecord.accounts.get(0).name);
            tick = tickA + 41;
            tickB = tick % 128;
        }
        return result;
    }

    static okhttp3.Request buildRebindRequest(RecordHelper record) {
        int tick = tickB + 71;
        tickA = tick % 128;
        okhttp3.Request.Builder builder = ApiClient2.newRequestBuilder().url(buildApiUrl(decodeString(19, 188, '\uc8a8').intern()))
                .method("POST", okhttp3.RequestBody.create(ApiClient2.sharedSettings, RecordHelper.jsonAdapter.toJson(record)));
        okhttp3.Request request = builder.build();
        tick = tickA + 103;
        tickB = tick % 128;
        if (tick % 2 == 0) {
            int trap = 91 / 0;
        }
        return request;
    }

    static Pair3 toRebindResult(SyncBundle bundle) {
        if (bundle.data.authRecord.accounts != null && bundle.data.authRecord.accounts.size() > 0) {
            int tick = tickB + 43;
            tickA = tick % 128;
            Integer code;
            Object account;
            if (tick % 2 != 0) {
                code = 3524;
                account = bundle.data.authRecord.accounts.get(1);
            } else {
                code = 9000;
                account = bundle.data.authRecord.accounts.get(0);
            }
            return CollectionUtils.pair(code, ((AuthAccount) account).name);
        }
        Pair3 result = CollectionUtils.pair(9001, decodeString(11, 155, '\u6a2e').intern());
        int tick = tickA + 25;
        tickB = tick % 128;
        return result;
    }

    static okhttp3.Request buildAuthInfoRequest() {
        int tick = tickA + 7;
        tickB = tick % 128;
        okhttp3.Request.Builder builder = ApiClient2.newRequestBuilder().url(buildApiUrl(decodeString(12, 207, '\u5af1').intern())).method("GET", null);
        okhttp3.Request request = builder.build();
        tick = tickB + 41;
        tickA = tick % 128;
        if (tick % 2 == 0) {
            return request;
        }
        ((AuthRepository) null).superHashCode();
        return request;
    }

    static String extractSecondaryValue(ApiResponse response) {
        int tick = tickB + 15;
        tickA = tick % 128;
        String value = response.result.secondaryValue;
        tick = tickB + 87;
        tickA = tick % 128;
        return value;
    }

    static okhttp3.Request buildBalanceRequest(Double amount) {
        okhttp3.Request.Builder builder = ApiClient2.newRequestBuilder().url(buildServiceUrl(null))
                .method("POST", okhttp3.RequestBody.create(ApiClient2.sharedSettings, decodeString(35, 219, '\u1127').intern() + amount + decodeString(1, 254, '\u4b78').intern()));
        okhttp3.Request request = builder.build();
        int tick = tickA + 23;
        tickB = tick % 128;
        return request;
    }

    static void onBalanceLoaded(AuthRepository repository, SyncBundle bundle) {
        int tick = tickA + 27;
        tickB = tick % 128;
        repository.refresh();
        tick = tickA + 51;
        tickB = tick % 128;
        if (tick % 2 != 0) {
            return;
        }
        ((AuthRepository) null).superHashCode();
    }

    static GiftRecord3 firstGiftRecord(SyncBundle bundle) {
        int tick = tickB + 67;
        tickA = tick % 128;
        GiftRecord3 record = bundle.data.giftRecords.get(0);
        tick = tickB + 113;
        tickA = tick % 128;
        if (tick % 2 == 0) {
            return record;
        }
        int trap = 7 / 0;
        return record;
    }

    static okhttp3.Request buildPageRequest(String path) {
        okhttp3.Request.Builder builder = ApiClient2.newRequestBuilder().url(buildServiceUrl(decodeString(40, 255, '\u0000').intern() + path)).method("GET", null);
        okhttp3.Request request = builder.build();
        int tick = tickB + 83;
        tickA = tick % 128;
        if (tick % 2 == 0) {
            return request;
        }
        int length = ((Object[]) null).length;
        return request;
    }

    static DefaultHolder appendGiftRecords(AuthRepository repository, PagingInfo item, SyncBundle bundle) {
        int tick = tickB + 49;
        tickA = tick % 128;
        ListMeta pageState = ListMeta.create();
        pageState.paging = bundle.pagination.links;
        pageState.total = bundle.pagination.total;
        ArrayList records;
        if (item == null) {
            tick = tickB + 91;
            tickA = tick % 128;
            records = (ArrayList) bundle.data.giftRecords;
            if (tick % 2 != 0) {
                int trap = 88 / 0;
            }
        } else {
            Object current = repository.loginSubject.holder.value;
            Object holder = null;
            if ((ChatStateHolder.hasValue(current) ? ChatStateHolder.getValue(current) : null) != null) {
                Object latest = repository.loginSubject.holder.value;
                if (ChatStateHolder.hasValue(latest)) {
                    tick = tickA + 115;
                    tickB = tick % 128;
                    holder = ChatStateHolder.getValue(latest);
                    if (tick % 2 == 0) {
                        ((AuthRepository) null).superHashCode();
                    }
                    tick = tickB + 3;
                    tickA = tick % 128;
                }
                records = (ArrayList) ((ResultHolder) holder).items;
                records.addAll(bundle.data.giftRecords);
            } else {
                records = new ArrayList<>();
            }
        }
        ResultHolder result = new ResultHolder<>(records, pageState);
        repository.loginSubject.onNext(result);
        return DefaultHolder.INSTANCE;
    }

    static okhttp3.Request buildDefaultRequest() {
        int tick = tickB + 69;
        tickA = tick % 128;
        okhttp3.Request.Builder builder = ApiClient2.newRequestBuilder().url(defaultUrl());
        if (tick % 2 != 0) {
            okhttp3.HttpUrl url = okhttp3.HttpUrl.parse(defaultUrl());
            ((AuthRepository) null).superHashCode();
        }
        okhttp3.Request request = builder.build();
        tick = tickB + 65;
        tickA = tick % 128;
        return request;
    }

    static DefaultHolder publishAuthInfo(AuthRepository repository, SyncBundle bundle) {
        int tick = tickA + 89;
        tickB = tick % 128;
        if (bundle.data.authRecord.certificationInfo != null) {
            tick = tickB + 23;
            tickA = tick % 128;
            repository.tokenSubject.onNext(bundle.data.authRecord.certificationInfo);
            if (tick % 2 != 0) {
                ((AuthRepository) null).superHashCode();
            }
            tick = tickA + 71;
            tickB = tick % 128;
        } else {
            repository.tokenSubject.onNext(new CertificationInfo());
        }
        repository.authInfoSubject.onNext(bundle.data.authRecord);
        return DefaultHolder.INSTANCE;
    }

    private static String decodeString(int length, int offset, char key) {
        if (stringTable.length == 0) return ""; // the packed table is absent: nothing is decoded
        char[] chars = new char[length];
        int tick = tickB + 9;
        tickA = tick % 128;
        int index = 0;
        while (index < length) {
            tick = tickB + 95;
            tickA = tick % 128;
            if (tick % 2 == 0) {
                chars[index] = (char) (int) (stringTable[offset + index] ^ index * decodeKey ^ key);
                index++;
            } else {
                chars[index] = (char) (int) ((stringTable[offset >> index] ^ index % decodeKey) & key);
                index += 46;
            }
        }
        return new String(chars);
    }

    static SyncBundle applyItemFilter(SyncBundle bundle) {
        int tick = tickA + 79;
        tickB = tick % 128;
        SyncBundle result = filterItems(bundle);
        tick = tickA + 111;
        tickB = tick % 128;
        if (tick % 2 == 0) {
            int length = ((Object[]) null).length;
        }
        return result;
    }

    // The names the request and mapping callbacks call these steps by.
    public final Observable authorizeWithPath(String path, PagingInfo item) {
        return loadPage(this, path, item);
    }

    public final Observable loadPath(String path, PagingInfo item) {
        return loadFilteredPage(this, path, item);
    }

    static Observable emptyValue() {
        return loadInfo();
    }

    static Observable pair(String userId, String param) {
        return loadSignText(userId, param);
    }

    static Observable pairAlt(String userId, String sign) {
        return loadUserInfo(userId, sign);
    }

    static okhttp3.Request record(RecordHelper record) {
        return buildBindRequest(record);
    }

    static okhttp3.Request recordAlt(RecordHelper record) {
        return buildRebindRequest(record);
    }

    static SyncBundle mapResult(SyncBundle bundle) {
        return applyItemFilter(bundle);
    }

    static String extractResponse(ApiResponse response) {
        return extractPrimaryValue(response);
    }

    final AvailableStatus mapSync(SyncBundle bundle) {
        return publishSession(this, bundle);
    }

    final DefaultHolder filter(PagingInfo item, SyncBundle bundle) {
        return appendItems(this, item, bundle);
    }

    private int superHashCode() {
        return super.hashCode();
    }

    // Call counters; their parity selects the branches taken above.
    static int tickB = 1;
    static int tickA;
}
