package app.model;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.concurrent.atomic.AtomicInteger;
import rx.Observable;
import rx.subjects.BehaviorSubject;

public final class MediaCache{
    /**
     * Shared stream of picker states; post pushes each state to every subscriber of getBus.
     */
    private static BehaviorSubject<MediaPickerState> bus = BehaviorSubject.create();

    /** Set while loads must not use the network; page caches then publish empty records. */
    public static volatile boolean offlineMode;

    public static Observable<MediaPickerState> getBus(){
        return bus;
    }

    public static void post(MediaPickerState state){
        bus.onNext(state);
    }

    /** The picker states, as the album screens subscribe to them. */
    public static dWe<MediaPickerState> states(){
        return dWe.ˏॱ(new StatesFactory());
    }

    public static void publish(MediaPickerState state){
        post(state);
    }

    static final class StatesFactory implements rx.functions.Func0<Observable<MediaPickerState>> {
        @Override
        public Observable<MediaPickerState> call() {
            return bus;
        }
    }

    /**
     * Returns the mapped path when the state has an entry for this key, otherwise the key
     * unchanged.
     */
    public static String resolvePath(MediaPickerState stat, String medi) {
        if(stat.pathEntries.containsKey(medi)) {
            return stat.pathEntries.get(medi).path;
        }
        return medi;
    }

    /**
     * Center-crops an image at least as tall as 9:16 to exactly 9:16 and saves it as a temporary
     * JPEG at quality 50. Returns null for wider images or on I/O or memory failure.
     */
    public static Media cropAndSaveJpeg(String srcPath){
        BitmapFactory.Options options = new BitmapFactory.Options();
        // A bounds-only decode fills outWidth and outHeight without allocating pixels, so wider
        // images are never fully loaded.
        options.inJustDecodeBounds = true;
        String filePath = FileUtils3.toFilePath(srcPath);
        Bitmap bitmap = BitmapFactory.decodeFile(filePath, options);
        if(options.outHeight * 9 >= 16 * options.outWidth) {
            Bitmap bmp = null;
            FileOutputStream fos = null;
            try {
                bitmap = BitmapFactory.decodeFile(filePath);
                if(bitmap == null) {
                    return null;
                }
                // For example, 1080x2400 gives a crop height of 1080*16/9 = 1920 and a top offset of
                // (2400-1920)/2 = 240.
                bmp = Bitmap.createBitmap(bitmap, 0,
                        (options.outHeight - options.outWidth * 16 / 9) / 2, options.outWidth, options.outWidth * 16 / 9);

                File mediaFile = FileUtils3.createTempFile("jpg");
                fos = new FileOutputStream(mediaFile);
                if(bmp == null) {
                    ToastUtil.showErrorToast(2131689961);
                }
                bmp.compress(Bitmap.CompressFormat.JPEG, 50, fos);
                fos.flush();

                Media info = new ImageInfo();
                info.description = "image/*";
                info.url = FileUtils3.toUrl(mediaFile.getPath());
                info.kind = ProcessingLevel.raw;
                return info;
            } catch (IOException e) {
                // do nothing just return null
            } catch (OutOfMemoryError e) {
                // out of memory: return null
            } finally {
                // Both bitmaps are recycled here, so the returned Media refers only to the saved
                // file.
                if(bitmap != null) {
                    bitmap.recycle();
                }
                if(bmp != null) {
                    bmp.recycle();
                }

                if(fos != null) {
                    try {
                        fos.close();
                    } catch (IOException e) {
                        // do nothing
                    }
                }
            }
        }

        return null;
    }

    /**
     * Loaded pages, kept in groups. A group's loadState is 0 before its load, 1 while loading and
     * 2 once done.
     */
    public static final class PageCache {

        /** Records by id, as loaded or put. */
        final java.util.Map<String, BaseRecord> records = new java.util.concurrent.ConcurrentHashMap<>();
        /** Single records being watched, by id; an entry no one watches is dropped a second later. */
        public final java.util.Map<String, PageEntry> entries = new java.util.concurrent.ConcurrentHashMap<>();
        public final java.util.Map<String, PageGroup> groups = new java.util.concurrent.ConcurrentHashMap<>();
        /** Runs the network loads and hands their results back on the main thread. */
        public final ProviderHolder mediaCache;
        private final rx.functions.Func1<String, BaseRecord> recordLoader;
        private final rx.functions.Func1<String, BaseRecord> emptyRecords;

        /**
         * recordLoader fetches one record by id from the server (called off the main thread);
         * emptyRecords makes the stand-in record published when no load may run.
         */
        public PageCache(ProviderHolder mediaCache, rx.functions.Func1<String, BaseRecord> recordLoader,
                rx.functions.Func1<String, BaseRecord> emptyRecords) {
            this.mediaCache = mediaCache;
            this.recordLoader = recordLoader;
            this.emptyRecords = emptyRecords;
        }

        public BaseRecord findRecord(String id) {
            return records.get(id);
        }

        public void putRecord(String id, BaseRecord record) {
            records.put(id, record);
        }

        BaseRecord loadRecord(String id) {
            return recordLoader.call(id);
        }

        BaseRecord createEmptyRecord(String id) {
            return emptyRecords.call(id);
        }

        /**
         * One watched record. loadState is 0 before its load, 1 while loading and 2 once done;
         * subject publishes the record to its watchers.
         */
        public final class PageEntry {
            public final PageCache owner = PageCache.this;
            public final String id;
            public final AtomicInteger loadState = new AtomicInteger();
            public final BehaviorSubject<BaseRecord> subject = BehaviorSubject.create();

            public PageEntry(String id) {
                this.id = id;
            }
        }

        /** Names one group of this cache by its key, for a later eviction check. */
        public final class PageGroupRef {
            public final PageCache owner = PageCache.this;
            public final String key;

            public PageGroupRef(String key) {
                this.key = key;
            }
        }

        public static final class PageGroup {
            public final AtomicInteger loadState = new AtomicInteger();
            /** Publishes the group's pages to its watchers. */
            public final BehaviorSubject<Page> subject = BehaviorSubject.create();

            /** A page of its group. */
            public final class Page {
                public final PageGroup group = PageGroup.this;
            }
        }
    }
}
