/*
 * Reads data from a file and rejects a null file at construction. Two instances are equal exactly
 * when their File objects are equal, and they hash the same way.
 */
package app.model;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.InputStream;

public final class FileDataSource implements DataSource2 {
    public final File mFile;

    public FileDataSource(File file){
        if (file == null) {
            throw new NullPointerException();
        }
        mFile = file;

    }

    public InputStream openStream() throws FileNotFoundException{
        return new FileInputStream(mFile);
    }

    public long size()
    {
        // File.length() returns 0 for a missing file instead of throwing, while openStream throws
        // FileNotFoundException.
        return mFile.length();
    }

    public boolean equals(Object o)
    {
        if ((o != null) && ((o instanceof FileDataSource)))
        {
            FileDataSource other = (FileDataSource)o;
            return this.mFile.equals(other.mFile);
        }
        return false;
    }

    public int hashCode()
    {
        return this.mFile.hashCode();
    }
}
