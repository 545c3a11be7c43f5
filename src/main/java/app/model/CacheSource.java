package app.model;

import java.io.File;

/**
 * What the video proxy knows of one cached url: its type, its full length (-1 while unknown) and
 * the file that holds the bytes fetched so far.
 */
public interface CacheSource {

    String getContentType();

    long size();

    long getCachedSize();

    File file();
}
