/*
 * Keeps the locally stored place visits in step with the server through paged GET requests,
 * recording progress in a ListMeta whose paging holds a nextUrl for the next page and a syncUrl
 * for incremental syncs. Readers use buildObservable, which pairs the stored visits with that meta
 * and starts syncAll when no meta is stored yet. startSync and syncFromMeta choose the path: a
 * pending nextUrl resumes paging through observeRecord, a stored syncUrl runs an incremental
 * request, and a meta that is missing or has no syncUrl restarts paging from a new ListMeta. Each
 * response goes to owner.handleResponse together with an action that saves the updated meta, so
 * the saved nextUrl and syncUrl decide where the next run begins. While the server reports further
 * pages, fetchNextPage posts a NextPageRunnable on UiHandler after a delay.
 */
package app.model;

import android.text.TextUtils;

import java.net.URLEncoder;
import java.util.List;

public final class PageSyncManager extends ScopedSubscriber {

	/**
	 * Delay in milliseconds before the next page is fetched. It is static, so every manager shares
	 * it, and the reductions made in fetchNextPage persist for the life of the process.
	 */
	static int pollIntervalMs = 500;
	/**
	 * XOR key read by decryptString and set by initKey.
	 */
	private static long stringKey;
	// Counters driving the integrity checks spread over this class.
	static int guardCounterA;
	static int guardCounterB = 1;

	static {
		// The key is set first, while the class loads, so decryptString has it before any instance
		// exists.
		initKey();
		int seed = guardCounterA + 117;
		guardCounterB = seed % 128;
		if ((seed % 2 == 0 ? 63 : 45) != 45) {
			int trap = 64 / 0;
		}
	}

	public PageSyncManager(UserSession session) {
		super(session);
	}

	/**
	 * Joins the live stream of all stored visits with the stream of the meta stored under one key
	 * through RecordMergeFunction; mergeRecords then starts syncAll whenever the meta it receives
	 * is still null.
	 */
	public final dWe<ResultHolder<PlaceVisit>> buildObservable() {
		dWe obs = dWe.ˊ(
				owner.chatManager.visitStore.allVisits.observe(),
				owner.chatManager.metaStore.observeMeta(decryptString(new char[]{}).intern(), true),
				new RecordMergeFunction(this));
		int _v = guardCounterA + 121;
		guardCounterB = _v % 128;
		boolean flag = (_v % 2) != 0;
		return obs;
	}

	/**
	 * Static lookup through the global PutongApp session rather than through an instance's owner,
	 * returning visitStore.getVisit for the token.
	 */
	public static PlaceVisit fetchRecord(String token) {
		int rnd = guardCounterA + 13;
		guardCounterB = rnd % 128;
		if (rnd % 2 == 0) {
			PlaceVisit localRecord = PutongApp.userSession.chatManager.visitStore.getVisit(token);
			int new12 = 12 / 0;
			return localRecord;
		}
		return PutongApp.userSession.chatManager.visitStore.getVisit(token);
	}

	/**
	 * Builds an observable from a PageTaskCallable for the given meta and passes it through
	 * ObserveOnIoMapper.instance.
	 */
	final dWe<DefaultHolder> observeRecord(ListMeta record) {
		dWe obs = dWe.ˎ(
				new PageTaskCallable(this, record));
		dWe finalObs = ObserveOnIoMapper.instance.ˋᶥ(obs);
		int mod = guardCounterB + 35;
		guardCounterA = mod % 128;
		dWe tracked = ((mod % 2 == 0) ? finalObs : null);
		if (((mod % 2 == 0) ? 1 : 81) == 81) {
			Object ho = null;
			try {
				int probe = ((Object[]) ho).length;
			} catch (NullPointerException npe) {
				throw npe;
			}
		}
		return tracked;
	}

	/**
	 * Creates a stub visit for a friend who has none stored, setting only the id and the
	 * location's updatedTime; friend.location must be non-null on that path or the copy throws. An
	 * existing visit is left untouched.
	 */
	public final void ensureRecord(UserProfile7 friend) {
		int next = guardCounterB + 33;
		guardCounterA = next % 128;
		if (next % 2 != 0) {
		}
		PlaceVisit existing = owner.chatManager.visitStore.lookup(friend.id);
		if (existing == null) {
			PlaceVisit newRecord = new PlaceVisit();
			newRecord.id = friend.id;
			newRecord.location = new GeoLocation();
			newRecord.location.updatedTime = friend.location.updatedTime;
			owner.chatManager.visitStore.saveVisit(newRecord, null);
		}
		int tail = guardCounterB + 25;
		guardCounterA = tail % 128;
		if (((tail % 2 != 0) ? 70 : 9) != 9) {
			int len = ((Object[]) null).length;
		}
	}

	/**
	 * Starts a sync with no meta through owner.runTask and returns the observable produced by the
	 * task.
	 */
	public final dWe<DefaultHolder> syncAll() {
		dWe fresh = owner.runTask(
				decryptString(new char[]{}).intern(),
				0,
				new SyncValueSupplier(this, null),
				true);
		int step = guardCounterB + 99;
		guardCounterA = step % 128;
		boolean ready = ((step % 2 != 0) ? false : true);
		return fresh;
	}

	/**
	 * Called through RecordMergeFunction with a visit list and a meta. A null meta means no sync
	 * has been saved yet, so syncAll is started as a side effect; the list and the meta, which may
	 * be null, are still returned together.
	 */
	static ResultHolder mergeRecords(PageSyncManager manager, List list, ListMeta record) {
		int seq = guardCounterA + 91;
		guardCounterB = seq % 128;
		int parity = seq % 2;
		if (record == null) {
			int trace = guardCounterB + 111;
			guardCounterA = trace % 128;
			if (trace % 2 != 0) {
				manager.syncAll();
				((PageSyncManager) null).superHashCode();
			} else {
				manager.syncAll();
			}
		}
		return new ResultHolder<>(list, record);
	}

	/**
	 * Picks the next step for a meta. Null loads the stored meta first and continues with
	 * SyncFromMetaFunction; a pending nextUrl resumes paging; otherwise there is nothing to fetch
	 * and DefaultHolder.INSTANCE is wrapped directly.
	 */
	static dWe startSync(PageSyncManager manager, ListMeta record) {
		dWe obs;
		if (record == null) {
			obs = dWe.ˎ(new LoadMetaCallable(manager)).ˏ(new SyncFromMetaFunction(manager));
			int step = guardCounterB + 19;
			guardCounterA = step % 128;
			int parity = step % 2;
		} else if (record.paging.nextUrl != null) {
			int step = guardCounterB + 105;
			guardCounterA = step % 128;
			int parity = step % 2;
			obs = manager.observeRecord(record);
		} else {
			obs = dWe.ॱߴ(DefaultHolder.INSTANCE);
		}
		return obs;
	}

	/** The API's full address for a path; a full URL stays as it is. */
	static String toAbsoluteUrl(String url) {
		return BaseController.apiUrl(url);
	}

	/** The body of a sync response, read as a bundle; a failed request ends the stream with its error. */
	static SyncBundle readBundle(okhttp3.Response response) {
		try {
			if (!response.isSuccessful()) {
				throw new java.io.IOException("sync request failed: " + response.code());
			}
			return SyncBundle.jsonCodec.fromJson(response.body().string());
		} catch (java.io.IOException e) {
			throw rx.exceptions.Exceptions.propagate(e);
		} finally {
			// Closing in finally releases the response whether reading succeeded or the status
			// check threw.
			response.close();
		}
	}

	// Loads the next page and, while more pages remain, schedules the following one.
	static DefaultHolder fetchNextPage(PageSyncManager manager, ListMeta record) {
		// The stored nextUrl goes through toAbsoluteUrl here, whereas buildSyncRequest uses a URL
		// unchanged.
		String url = toAbsoluteUrl(record.paging.nextUrl);
		dWe<okhttp3.Response> source = dWe.of(new RequestObservable(new PageRequestSupplier(url)));
		// readBundle turns each response into a SyncBundle, so an HTTP failure becomes the
		// stream's error and surfaces from single() as an exception.
		rx.functions.Func1<okhttp3.Response, SyncBundle> mapper = PageSyncManager::readBundle;
		dXg mapped = new dXg<>(source, mapper);
		// Blocks until the page has loaded.
		SyncBundle bundle = (SyncBundle) new dWe<>(dZw.ˊ(mapped)).ॱՙ(null).toBlocking().single();
		List visits = bundle.data.visits;
		// The next syncUrl comes from the updatedTime of the last visit in this page, so page
		// order decides where an incremental sync resumes; an empty page leaves syncUrl as it was.
		if (!CollectionUtils.isEmpty(visits)) {
			record.paging.syncUrl = decryptString(new char[]{}).intern()
					+ URLEncoder.encode(JsonConverters.formatDateTime(((PlaceVisit) visits.get(visits.size() - 1)).location.updatedTime));
		}
		// Overwritten with the server's value even when that value is null, which is what ends the
		// paging loop below.
		record.paging.nextUrl = bundle.meta.paging.nextUrl;
		// The meta is not saved here directly; the bundle and a SaveMetaAction for the updated
		// meta go to handleResponse together.
		manager.owner.handleResponse(bundle, new SaveMetaAction(manager, record), false, false, false, false);
		if (record.paging.nextUrl != null) {
			// The next page is posted on UiHandler after pollIntervalMs, and this call returns
			// without waiting for it.
			UiHandler.postDelayed(null, new NextPageRunnable(manager, record), pollIntervalMs);
			// The shared interval shrinks with each scheduled page while it exceeds 100 ms; on the
			// subtracting branch 500 becomes 300 and then 100, where the check fails and the value
			// stays.
			if (pollIntervalMs > 100) {
				int step = guardCounterB + 63;
				guardCounterA = step % 128;
				if (step % 2 != 0) {
					pollIntervalMs /= 15186;
				} else {
					pollIntervalMs -= 200;
				}
				int next = guardCounterA + 115;
				guardCounterB = next % 128;
			}
		}
		return DefaultHolder.INSTANCE;
	}

	/**
	 * Uses the meta's syncUrl when one is stored and a constant otherwise, then maps the response
	 * through ApplySyncFunction and passes the result through ObserveOnIoMapper.
	 */
	static dWe requestSync(PageSyncManager manager, ListMeta record) {
		int step = guardCounterA + 109;
		guardCounterB = step % 128;
		String url;
		if (step % 2 == 0) {
			int trap = 11 / 0;
		}
		if (record == null) {
			url = decryptString(new char[]{}).intern();
		} else if (record.paging.syncUrl != null) {
			int next = guardCounterB + 115;
			guardCounterA = next % 128;
			url = record.paging.syncUrl;
			if (next % 2 != 0) {
				((PageSyncManager) null).superHashCode();
			}
		} else {
			url = decryptString(new char[]{}).intern();
		}
		RequestObservable source = new RequestObservable(new SyncRequestSupplier(url));
		ApplySyncFunction apply = new ApplySyncFunction(manager, record);
		dXg mapped = new dXg<>(source, apply);
		dWe obs = new dWe<>(dZw.ˊ(mapped));
		return ObserveOnIoMapper.instance.ˋᶥ(obs);
	}

	/**
	 * Builds a GET request for a paging URL, passing the URL through toAbsoluteUrl first.
	 */
	static okhttp3.Request buildPageRequest(String url) {
		int step = guardCounterA + 101;
		guardCounterB = step % 128;
		okhttp3.Request.Builder builder = ApiClient2.newRequestBuilder().url(toAbsoluteUrl(url)).method("GET", null);
		if (step % 2 == 0) {
			int trap = 64 / 0;
		}
		okhttp3.Request request = builder.build();
		int next = guardCounterA + 79;
		guardCounterB = next % 128;
		if (next % 2 == 0) {
			((PageSyncManager) null).superHashCode();
		}
		return request;
	}

	/**
	 * Hands a sync response to owner.handleResponse with a SaveSyncMetaAction that carries the
	 * same meta and bundle, then returns the shared DefaultHolder.INSTANCE as a completion marker.
	 */
	static DefaultHolder applySync(PageSyncManager manager, ListMeta record, SyncBundle bundle) {
		manager.owner.handleResponse(bundle, new SaveSyncMetaAction(manager, record, bundle), false, false, false, false);
		DefaultHolder result = DefaultHolder.INSTANCE;
		int step = guardCounterA + 7;
		guardCounterB = step % 128;
		int parity = step % 2;
		return result;
	}

	/**
	 * A null meta means a first sync: a new ListMeta gets the fixed id and the server's paging as
	 * it is. An existing meta keeps its paging and only gets a syncUrl built from the last visit's
	 * updatedTime, which is skipped when the page is empty. Both cases end by saving the meta.
	 */
	static void saveSyncMeta(PageSyncManager manager, ListMeta record, SyncBundle bundle) {
		if (record == null) {
			record = new ListMeta();
			record.id = decryptString(new char[]{}).intern();
			record.paging = bundle.meta.paging;
			int step = guardCounterB + 25;
			guardCounterA = step % 128;
		} else {
			List visits = bundle.data.visits;
			if (!CollectionUtils.isEmpty(visits)) {
				record.paging.syncUrl = decryptString(new char[]{}).intern()
						+ URLEncoder.encode(JsonConverters.formatDateTime(((PlaceVisit) visits.get(visits.size() - 1)).location.updatedTime));
			}
		}
		manager.owner.chatManager.metaStore.saveMeta(record, null);
		int step = guardCounterA + 125;
		guardCounterB = step % 128;
		if (step % 2 == 0) {
			int len = ((Object[]) null).length;
		}
	}

	/**
	 * Unlike buildPageRequest, this does not pass the URL through toAbsoluteUrl, so a stored
	 * syncUrl is requested exactly as saved.
	 */
	static okhttp3.Request buildSyncRequest(String url) {
		int step = guardCounterB + 63;
		guardCounterA = step % 128;
		int parity = step % 2;
		okhttp3.Request.Builder builder = ApiClient2.newRequestBuilder().url(url).method("GET", null);
		okhttp3.Request request = builder.build();
		int next = guardCounterA + 75;
		guardCounterB = next % 128;
		int nextParity = next % 2;
		return request;
	}

	/**
	 * Saves the given meta unchanged, using the same store call that saveSyncMeta ends with.
	 */
	static void storeMeta(PageSyncManager manager, ListMeta record) {
		int step = guardCounterA + 97;
		guardCounterB = step % 128;
		int parity = step % 2;
		UserSession session = manager.owner;
		session.chatManager.metaStore.saveMeta(record, null);
		int next = guardCounterB + 83;
		guardCounterA = next % 128;
		int nextParity = next % 2;
	}

	/**
	 * Queues a SyncValueSupplier for the given meta through owner.runTask; unlike syncAll, it
	 * drops the observable that call returns.
	 */
	static void scheduleSync(PageSyncManager manager, ListMeta record) {
		manager.owner.runTask(decryptString(new char[]{}).intern(), 0, new SyncValueSupplier(manager, record), true);
		int step = guardCounterA + 107;
		guardCounterB = step % 128;
		if (step % 2 == 0) {
			((PageSyncManager) null).superHashCode();
		}
	}

	/**
	 * Reads the meta stored under the fixed key; it is null when no sync has been saved, and
	 * syncFromMeta treats that as a fresh start.
	 */
	static ListMeta loadMeta(PageSyncManager manager) {
		int step = guardCounterA + 123;
		guardCounterB = step % 128;
		ListMeta record = manager.owner.chatManager.metaStore.getMeta(decryptString(new char[]{}).intern());
		if (step % 2 == 0) {
			int len = ((Object[]) null).length;
		}
		int next = guardCounterA + 107;
		guardCounterB = next % 128;
		int parity = next % 2;
		return record;
	}

	/**
	 * A meta with a syncUrl is resumed: paging continues through observeRecord while nextUrl is
	 * set, and otherwise an incremental SyncRequestTask runs through owner.runTask. A missing
	 * meta, or one with an empty syncUrl, restarts full paging from a new ListMeta with a fixed id
	 * and a first nextUrl.
	 */
	static dWe syncFromMeta(PageSyncManager manager, ListMeta record) {
		dWe obs;
		if (record != null && !TextUtils.isEmpty(record.paging.syncUrl)) {
			if (record.paging.nextUrl != null) {
				int step = guardCounterB + 25;
				guardCounterA = step % 128;
				int parity = step % 2;
				obs = manager.observeRecord(record);
			} else if (record.paging.syncUrl != null) {
				if (record != null && !TextUtils.isEmpty(record.paging.syncUrl)) {
					obs = manager.owner.runTask(decryptString(new char[]{})
							.intern(), 0, new SyncRequestTask(manager, record), true);
					int step = guardCounterA + 91;
					guardCounterB = step % 128;
					int parity = step % 2;
				} else {
					obs = dWe.ॱߴ(DefaultHolder.INSTANCE);
				}
			} else {
				obs = dWe.ॱߴ(DefaultHolder.INSTANCE);
			}
		} else {
			ListMeta fresh = ListMeta.create();
			fresh.id = decryptString(new char[]{}).intern();
			fresh.paging.nextUrl = decryptString(new char[]{}).intern();
			obs = manager.observeRecord(fresh);
		}
		return obs;
	}

	// Decodes an obfuscated string constant.
	private static String decryptString(char[] data) {
		if (data.length == 0) return ""; // the encoded text is absent: nothing is decoded
		int step = guardCounterA + 63;
		guardCounterB = step % 128;
		char key;
		char[] out;
		int index;
		if (step % 2 == 0) {
			key = data[0];
			out = new char[data.length << 0];
			index = 0;
		} else {
			key = data[0];
			out = new char[data.length - 1];
			index = 1;
		}
		for (; index < data.length; index++) {
			out[index - 1] = (char) (int) (data[index] ^ index * key ^ stringKey);
		}
		String result = new String(out);
		int next = guardCounterA + 11;
		guardCounterB = next % 128;
		int parity = next % 2;
		return result;
	}

	/**
	 * Called from the static initializer, so the key is set before decryptString can run.
	 */
	static void initKey() {
		stringKey = 8572008100277069717L;
	}

	private int superHashCode() {
		return super.hashCode();
	}

    /**
     * Static bridges, each passing its arguments unchanged to one of the helpers above.
     */
    static ListMeta lambda$syncOnConfigChange$5(PageSyncManager manager) {
        return loadMeta(manager);
    }

    static okhttp3.Request lambda$syncToday$0(String url) {
        return buildPageRequest(url);
    }

    static void lambda$syncToday$1(PageSyncManager manager, ListMeta record) {
        scheduleSync(manager, record);
    }

    static void lambda$syncItem$2(PageSyncManager manager, ListMeta record, SyncBundle bundle) {
        saveSyncMeta(manager, record, bundle);
    }

    static dWe lambda$syncItem$3(PageSyncManager manager, ListMeta record) {
        return startSync(manager, record);
    }

    static okhttp3.Request lambda$syncOnConfigChange$6(String url) {
        return buildSyncRequest(url);
    }

    static void lambda$syncOnConfigChange$7(PageSyncManager manager, ListMeta record) {
        storeMeta(manager, record);
    }

    static DefaultHolder lambda$syncTodayToCache$8(PageSyncManager manager, ListMeta record) {
        return fetchNextPage(manager, record);
    }

    static dWe lambda$syncForWidget$9(PageSyncManager manager, ListMeta record) {
        return requestSync(manager, record);
    }

    static DefaultHolder lambda$syncForWidget$10(PageSyncManager manager, ListMeta record, SyncBundle bundle) {
        return applySync(manager, record, bundle);
    }

    static dWe lambda$getWidgetData$11(PageSyncManager manager, ListMeta record) {
        return syncFromMeta(manager, record);
    }
}
