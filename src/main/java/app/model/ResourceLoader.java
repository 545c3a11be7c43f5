/*
 * Loads slides off the UI thread. enqueue adds a slide to a shared queue and starts a LoaderThread
 * when none is running; the thread drains the queue one slide at a time, parsing the slide's XML,
 * laying it out, then loading its bitmap and optional MediaPlayer from assets or from files. A
 * loaded slide receives both through onLoaded; otherwise any player is released and a StopTask2 is
 * posted to GifHost.handler for the slide's owner.
 */
package app.model;

import android.content.res.AssetFileDescriptor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.media.MediaPlayer;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

import javax.xml.parsers.SAXParser;
import javax.xml.parsers.SAXParserFactory;

public final class ResourceLoader {
    protected static List<Slide> queue = new ArrayList<Slide>();
    /**
     * Guarded by the class lock together with queue; true while a LoaderThread is draining, so
     * enqueue starts at most one thread at a time.
     */
    protected static boolean running = false;

    public static synchronized void enqueue(Slide slide) {
        if( slide != null ) {
            queue.add(slide);
            if( !running ) {
                running = true;
                (new Thread(new LoaderThread())).start();
            }
        }
    }

    /**
     * Clearing running inside the same lock that enqueue holds means a slide added after this
     * empty check starts a new thread instead of waiting in the queue.
     */
    private static synchronized Slide dequeue() {
        if( queue.size() > 0 ) {
            return queue.remove(0);
        } else {
            running = false;
            return null;
        }
    }

    static final class LoaderThread implements Runnable {

        private LoaderThread() {
        }

        @Override
        public final void run() {
            android.os.Process.setThreadPriority(android.os.Process.THREAD_PRIORITY_BACKGROUND);
            for(Slide slide = dequeue(); slide != null; slide = dequeue()) {
                Bitmap bitmap = null;
                MediaPlayer player = null;

                InputStream is = null;
                boolean success = false;
                boolean local = false;
                try {
                    // A path that is not an existing file is treated as an asset name, and the
                    // same choice then applies to the bitmap and sound paths.
                    local = !(new File(slide.imagePath)).exists();
                    if( local ) {
                        is = slide.owner.getContext().getAssets().open(slide.imagePath);
                    } else {
                        is = new FileInputStream(new File(slide.imagePath));
                    }

                    // Layout and media loading run only after the XML parsed without error; a
                    // parse failure leaves success false and triggers the stop task.
                    if( parseSlide(is, slide) ) {
                        slide.loaded = true;
                        ImageLayout.layoutImage(slide);
                        if( local ) {
                            bitmap = Utils2.loadAssetBitmap(slide.owner.getContext(), slide.bitmapPath);
                        } else {
                            bitmap = BitmapFactory.decodeFile(slide.bitmapPath);
                        }
                        if( slide.soundPath != null ) {
                            if( local ) {
                                AssetFileDescriptor afd = Utils2.openAssetFd(slide.owner.getContext(), slide.soundPath);
                                if( afd != null ) {
                                    try {
                                        player = new MediaPlayer();
                                        player.reset();
                                        // The finally block closes the asset descriptor once
                                        // setDataSource has run or thrown.
                                        player.setDataSource(afd.getFileDescriptor(), afd.getStartOffset(), afd.getLength());
                                    } finally {
                                        afd.close();
                                    }
                                }
                            } else {
                                player = new MediaPlayer();
                                player.reset();
                                player.setDataSource(slide.soundPath);
                            }
                        }
                        // A slide without a bitmap is not handed over, even when a player was
                        // created; prepare runs on this thread before the handoff.
                        if( bitmap != null ) {
                            if( player != null ) {
                                player.prepare();
                            }
                            slide.onLoaded(bitmap, player);
                            success = true;
                        }
                    }
                } catch(Exception exception) {
                    Utils2.logError(exception);
                } finally {
                    if( is != null ) {
                        try {
                            is.close();
                        } catch(IOException exception) {
                            Utils2.logError(exception);
                        }
                    }
                    // Failure covers parse errors, a null bitmap and any exception; a player made
                    // along the way is released here and the owner is told through a StopTask2
                    // posted to GifHost.handler.
                    if( !success ) {
                        if( player != null ) {
                            player.release();
                        }
                        GifHost.handler.post(new StopTask2(slide.owner, slide));
                    }
                }
            }
        }

    }

    private static boolean parseSlide(InputStream stream, Slide slide) {
        boolean rc = false;
        try {
            SAXParserFactory factory = SAXParserFactory.newInstance();
            SAXParser parser = factory.newSAXParser();
            // The slide's own handler receives the SAX events; any exception is logged and
            // reported as false.
            parser.parse(stream, slide.createHandler());
            rc = true;
        } catch (Exception ex) {
            Utils2.logError(ex);
        }
        return rc;
    }

}
