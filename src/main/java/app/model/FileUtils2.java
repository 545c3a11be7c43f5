/*
 * File-system helpers used when building, validating, moving and deleting crash reports. They also
 * zip a directory tree into a flat archive and Base64-encode or decode file names without line
 * wrapping.
 */
package app.model;

import android.text.TextUtils;
import android.util.Base64;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

public final class FileUtils2 {

	public static boolean isExistingFile(String name) {
		if (TextUtils.isEmpty(name))
			return false;
		File f = new File(name);
		return f.exists() && f.isFile();
	}

	public static boolean isExistingDir(String name) {
		if (TextUtils.isEmpty(name))
			return false;
		File f = new File(name);
		return f.exists() && f.isDirectory();
	}

	public static boolean isOversized(File f) {
		// The limit is 10 * 1024 * 1024 = 10,485,760 bytes; a file of exactly that size counts as
		// oversized.
		if (f.length() < 10 * 1024 * 1024)
			return false;
		else
			return true;
	}

	public static boolean moveFileToDir(String srcFileName, String destDirName) {
		try {
			File src = new File(srcFileName);
			File destDirPath = new File(destDirName);

			// Success is judged only by whether the destination exists afterwards; the results of
			// mkdirs and renameTo are ignored.
			destDirPath.mkdirs();
			File dest = new File(destDirName + File.separator + src.getName());

			src.renameTo(dest);
			if (dest.exists())// if any exception occurs, the dest may not exist but src exists
				return true;
		} catch (Exception e) {
			// noop
		}

		return false;
	}

	/**
	 * Recursive and bottom-up: a directory's children are deleted first because File.delete cannot
	 * remove a non-empty directory.
	 */
	public static void deleteFile(File srcFile) {
		if (srcFile == null) {
			return;
		} else if (!srcFile.exists()) {
			return;
		} else if (srcFile.isFile()) {
			srcFile.delete();
			return;
		} else {
			File[] files = srcFile.listFiles();
			if (files == null) {
				return;
			}
			for (File f : files) {
				deleteFile(f);
			}
			srcFile.delete();
		}
	}

	static void addFileToZip(File srcFile, ZipOutputStream zipOutputStream) throws IOException {
		if (zipOutputStream == null) {
			return;
		}

		if (srcFile.isFile()) {
			// Entries use only the file name, so the directory structure is flattened and files
			// with the same name in different subdirectories collide.
			ZipEntry zipEntry = new ZipEntry(srcFile.getName());
			FileInputStream in = new FileInputStream(srcFile);
			try {
			zipOutputStream.putNextEntry(zipEntry);
			int len;
			byte[] buffer = new byte[4096];

			while ((len = in.read(buffer)) != -1) {
				zipOutputStream.write(buffer, 0, len);
			}
			zipOutputStream.closeEntry();
			} finally {
				in.close();
			}
			return;
		} else {
			File[] listFiles = srcFile.listFiles();
			if (listFiles.length <= 0) {
				// An empty directory is kept as a name ending in a separator, so it still appears
				// in the archive.
				ZipEntry zipEntry = new ZipEntry(srcFile.getName() + File.separator);
				zipOutputStream.putNextEntry(zipEntry);
				zipOutputStream.closeEntry();
				return;
			}
			for (File file : listFiles) {
				addFileToZip(file, zipOutputStream);
			}
		}
	}


	/**
	 * base64编码
	 */
	static String base64Encode( String source ) throws IOException {
		if (source == null) {
			return null;
		}
		try {
			// NO_WRAP keeps the output on one line so it can be used as a file name; getBytes uses
			// the platform default charset.
			String encodedData = Base64.encodeToString(source.getBytes(), Base64.NO_WRAP);
			return encodedData;
		} catch (Exception e) {
			throw new IOException(e);
		}
	}

	static String base64Decode(String encodeStr) {
		if (encodeStr == null) {
			return null;
		}
		try {
			// Input that is not valid Base64 raises IllegalArgumentException, which becomes null
			// so callers treat the file as invalid.
			String debodeStr = new String(Base64.decode(encodeStr.getBytes(), Base64.NO_WRAP));
			return debodeStr;
		} catch ( IllegalArgumentException ex ) {
			return null;
		}
	}


}
