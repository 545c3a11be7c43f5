/*
 * Keeps named key-value stores as name.xml files in one directory and caches one store object per
 * file. d.a(name, mode) returns the cached store unless it has been flagged. Otherwise it restores
 * name.xml.bak over name.xml if a backup exists, reads the file through e.a, and then either
 * refreshes the cached store's map or creates and caches a new store. A store's editor buffers
 * puts and removals. commit applies them to the in-memory map, writes the map through d() with the
 * .bak file as a safeguard, flags the store, and calls each registered listener once per changed
 * key. The static lock c guards the cache map and the commit sequence, while the file read in d.a
 * runs outside it.
 */
package com.ta.utdid2.c.a;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.WeakHashMap;

import org.xmlpull.v1.XmlPullParserException;

public class d {
    /**
     * Static, so one lock is shared by every d instance and every store. It is held around cache
     * access and around each commit.
     */
    private static final Object c = new Object();
    /**
     * Guards only reads of the directory field.
     */
    private final Object b = new Object();
    /**
     * Stores keyed by their file. Entries are never removed here, so each file keeps one store
     * object for the life of this d.
     */
    private HashMap<File, a> a_3 = new HashMap<>();
    private File a_4;

    public d(String directoryPath) {
        // A null or empty path is rejected when the object is built.
        if(directoryPath != null && directoryPath.length() > 0) {
            this.a_4 = new File(directoryPath);
        } else {
            throw new RuntimeException("Directory can not be empty");
        }
    }

    private File a(File dir, String fileName) {
        // Names must be plain file names: "a/b" would throw, which keeps every store directly
        // inside the directory.
        if(fileName.indexOf(File.separatorChar) >= 0) {
            throw new IllegalArgumentException("File " + fileName + " contains a path separator");
        } else {
            return new File(dir, fileName);
        }
    }

    private File a() {
        synchronized(this.b) {
            return this.a_4;
        }
    }

    private File b(String name) {
        // For name "prefs" this gives dir/prefs.xml.
        return this.a(this.a(), name + ".xml");
    }

    public b a(String name, int mode) {
        File file = this.b(name);
        File backup = a(file);
        a sp = null;
        HashMap map = null;
        synchronized(c) {
            sp = this.a_3.get(file);
            // A cached instance that is not flagged is returned as is
            if(sp != null && !sp.c()) {
                return sp;
            }
        }

        // A .bak file is left behind only when d() did not reach its final delete. The backup is
        // then taken as the good copy: the main file is deleted and the backup renamed into its
        // place.
        if(backup.exists()) {
            file.delete();
            backup.renameTo(file);
        }

        // Result of this readability check is not used
        if(file.exists()) {
            file.canRead();
        }
        // map stays null when the file is missing or unreadable, or when reading it fails.
        boolean ex = file.exists() && file.canRead();
        if(ex) {
            FileInputStream is = null;

            try {
                is = new FileInputStream(file);
                map = e.a(is);
                is.close();
            } catch (XmlPullParserException parseError) {
                // Malformed file: read it once more in full, the contents are discarded
                try {
                    is.close();
                    is = new FileInputStream(file);
                    is.read(new byte[is.available()]);
                } catch (FileNotFoundException notFound) {
                    notFound.printStackTrace();
                } catch (IOException ioError) {
                    ioError.printStackTrace();
                } finally {
                    if(is != null) {
                        try {
                            is.close();
                        } catch (Throwable ignored) {
                        }
                    }
                }
            } catch (FileNotFoundException notFound) {
                notFound.printStackTrace();
            } catch (IOException ioError) {
                ioError.printStackTrace();
            } catch (Exception error) {
                error.printStackTrace();
            } finally {
                if(is != null) {
                    try {
                        is.close();
                    } catch (Throwable ignored) {
                    }
                }

            }
        }

        // An existing, flagged store gets the newly read map, and a null map leaves its old map in
        // place. Otherwise the cache is checked again, because another thread may have cached a
        // store for this file during the unlocked read; the first one cached wins.
        synchronized(c) {
            if(sp != null) {
                sp.a(map);
            } else {
                sp = this.a_3.get(file);
                if(sp == null) {
                    sp = new a(file, mode, map);
                    this.a_3.put(file, sp);
                }
            }
        }

        return sp;
    }

    private static File a(File file) {
        // For dir/prefs.xml the backup is dir/prefs.xml.bak.
        return new File(file.getPath() + ".bak");
    }

    static final class a implements b {
        private static final Object d_3 = new Object();
        /**
         * commit sets this to true after a successful write. While it is true, d.a rereads the
         * file instead of returning the cached store as it is.
         */
        private boolean k = false;
        private final File b;
        private final File c;
        private final int c_4;
        /**
         * The live map. a(Map) replaces it as a whole, and commit changes it in place.
         */
        private Map c_5;
        /**
         * Listeners are held weakly, so one with no other strong reference can drop out of the
         * set.
         */
        private WeakHashMap<b.b_2, Object> a_3;

        a(File file, int mode, Map map) {
            this.b = file;
            this.c = d.a(file);
            this.c_4 = mode;
            this.c_5 = map == null? new HashMap():map;
            this.a_3 = new WeakHashMap();
        }

        @Override
        public final boolean a_4() {
            // A new File is built from the absolute path on each call, so existence is asked of
            // the file system every time.
            return this.b != null && (new File(this.b.getAbsolutePath())).exists();
        }

        public final void a(boolean bool) {
            synchronized(this) {
                this.k = bool;
            }
        }

        public final boolean c() {
            synchronized(this) {
                return this.k;
            }
        }

        public final void a(Map map) {
            if(map != null) {
                synchronized(this) {
                    this.c_5 = map;
                }
            }

        }

        @Override
        public final Map<String, ?> getAll() {
            synchronized(this) {
                // Returns a copy, so callers cannot change the store's map through it; the values
                // themselves are shared.
                return new HashMap(this.c_5);
            }
        }

        @Override
        public final String getString(String key, String defValue) {
            synchronized(this) {
                // A non-String value under key throws ClassCastException instead of returning
                // defValue.
                String v = (String)this.c_5.get(key);
                return v != null?v:defValue;
            }
        }

        @Override
        public final long getLong(String key, long defValue) {
            synchronized(this) {
                // Only Long entries are read here; an Integer stored through the editor is not
                // widened and would throw.
                Long v = (Long)this.c_5.get(key);
                return v != null?v.longValue():defValue;
            }
        }

        @Override
        public final b.a a() {
            // Each call returns a new editor with its own empty pending map, bound to this store.
            return new a_2();
        }

        /**
         * If opening fails, this creates the parent directory (one level only) and retries once.
         * It returns null when mkdir fails, and also when the retry fails.
         */
        private FileOutputStream a(File file) {
            FileOutputStream str = null;

            try {
                str = new FileOutputStream(file);
                return str;
            } catch (FileNotFoundException firstError) {
                File parent = file.getParentFile();
                if(!parent.mkdir()) {
                    return null;
                } else {
                    try {
                        str = new FileOutputStream(file);
                        return str;
                    } catch (FileNotFoundException secondError) {
                        return str;
                    }
                }
            }
        }

        /**
         * Writes c_5 to the main file with the backup as a safeguard. An existing main file is
         * renamed to .bak, or simply deleted if a backup is already there, so that earlier backup
         * is kept. The backup is removed only after the stream has closed. On any failure this
         * returns false and deletes a partial main file, so the backup survives for d.a to
         * restore.
         */
        private boolean d() {
            if(this.b.exists()) {
                if(!this.c.exists()) {
                    if(!this.b.renameTo(this.c)) {
                        return false;
                    }
                } else {
                    this.b.delete();
                }
            }

            FileOutputStream stream = null;
            try {
                stream = this.a(this.b);
                if(stream == null) {
                    return false;
                } else {
                    e.a(this.c_5, stream);
                    stream.close();
                    this.c.delete();
                    return true;
                }
            } catch (XmlPullParserException parseError) {
                if(this.b.exists()) {
                    this.b.delete();
                }

                return false;
            } catch (IOException ioError) {
                if(this.b.exists()) {
                    this.b.delete();
                }

                return false;
            } finally {
                if(stream != null) {
                    try {
                        stream.close();
                    } catch (Throwable ignored) {
                    }
                }
            }
        }

        public final class a_2 implements b.a {
            /**
             * Pending changes, applied to the store and then cleared by commit.
             */
            private final Map<String, Object> d_3 = new HashMap();
            /**
             * Set by b(). It makes the next commit clear the whole map before applying the pending
             * entries.
             */
            private boolean l = false;

            @Override
            public final b.a a(String key, String value) {
                synchronized(this) {
                    this.d_3.put(key, value);
                }

                return this;
            }

            @Override
            public final b.a a(String key, int value) {
                synchronized(this) {
                    this.d_3.put(key, Integer.valueOf(value));
                }

                return this;
            }

            @Override
            public final b.a a(String key, long value) {
                synchronized(this) {
                    this.d_3.put(key, Long.valueOf(value));
                }

                return this;
            }

            @Override
            public final b.a a(String key, float value) {
                synchronized(this) {
                    this.d_3.put(key, Float.valueOf(value));
                }

                return this;
            }

            @Override
            public final b.a a(String key, boolean value) {
                synchronized(this) {
                    this.d_3.put(key, Boolean.valueOf(value));
                }

                return this;
            }

            @Override
            public final b.a a(String key) {
                synchronized(this) {
                    // A removal is recorded by storing this editor itself, a value none of the
                    // typed setters can produce, so commit can tell it apart from a real value.
                    this.d_3.put(key, this);
                }

                return this;
            }

            @Override
            public final b.a b() {
                synchronized(this) {
                    this.l = true;
                }

                return this;
            }

            @Override
            public final boolean commit() {
                boolean needNotify = false;
                List ll = null;
                Set listeners = null;
                boolean committed = false;
                synchronized(d.c) {
                    // Listener keys are copied under the lock so that notification can run after
                    // the lock is released.
                    needNotify = d.a.this.a_3.size() > 0;
                    if(needNotify) {
                        ll = new ArrayList();
                        listeners = new HashSet(d.a.this.a_3.keySet());
                    }

                    synchronized(this) {
                        // The clear runs before the pending entries are applied, so puts made on
                        // the same editor as b() survive it.
                        if(this.l) {
                            d.a.this.c_5.clear();
                            this.l = false;
                        }

                        for(Map.Entry<String, Object> entry : this.d_3.entrySet()) {
                            String key = entry.getKey();
                            Object v = entry.getValue();
                            // The editor itself marks a removed key
                            if(v == this) {
                                d.a.this.c_5.remove(key);
                            } else {
                                d.a.this.c_5.put(key, v);
                            }

                            if(needNotify) {
                                ll.add(key);
                            }
                        }

                        this.d_3.clear();
                    }

                    // The file is written while lock c is still held, so no two commits write at
                    // the same time.
                    committed = d.a.this.d();
                    if(committed) {
                        // Flagging makes the next d.a call for this name reread the file.
                        d.a.this.a(true);
                    }
                }

                if(needNotify) {
                    // Keys are reported last to first, and each listener gets one call per changed
                    // key: two keys and three listeners give six calls. Listeners are called even
                    // when the write failed.
                    for(int idx = ll.size() - 1; idx >= 0; --idx) {
                        String key1 = (String)ll.get(idx);
                        Iterator it = listeners.iterator();

                        while(it.hasNext()) {
                            b.b_2 listener = (b.b_2)it.next();
                            if(listener != null) {
                                listener.a(d.a.this, key1);
                            }
                        }
                    }
                }

                // The in-memory map keeps the changes even when this returns false.
                return committed;
            }
        }
    }
}
