/*
 * Turns downloaded font descriptions or font resources into Typeface objects. For a set of
 * candidates, pickBestMatch scores each one through a FontScorer adapter against the requested
 * style. The winner is then loaded in one of two ways: its stream or resource is copied into a
 * temporary file for Typeface.createFromFile, or it is handed to TypefaceCompat. Every failure
 * path returns null rather than throwing.
 */
package app.model;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Typeface;
import android.os.CancellationSignal;
import android.support.v4.content.res.FontResourcesParserCompat.FontFamilyFilesResourceEntry;
import android.support.v4.content.res.FontResourcesParserCompat.FontFileResourceEntry;
import android.support.v4.graphics.TypefaceCompat;
import android.support.v4.graphics.TypefaceCompatUtil;
import android.support.v4.provider.FontsContractCompat.FontInfo;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;

class FontFileTypefaceCreator implements FontCallback {
    private static <T> T pickBestMatch(T[] fonts, int requestedStyle, FontScorer<T> scorer) {

        // Plain style targets weight 400 and BOLD targets 700; no other weights are requested.
        int targetWeight = (requestedStyle & Typeface.BOLD) == 0 ? 400 : 700;
        boolean targetItalic = (requestedStyle & Typeface.ITALIC) != 0;

        T bestMatch = null;
        int bestScore = Integer.MAX_VALUE;

        for (final T font : fonts) {
            // Weight distance is doubled so that even a one-unit weight miss (score 2) outranks an
            // italic mismatch (score 1). For BOLD|ITALIC, a 700 upright font scores 1 and beats a
            // 600 italic one, which scores 200.
            int score = Math.abs(scorer.getWeight(font) - targetWeight) * 2;
            if (scorer.isItalic(font) != targetItalic) {
                score += 1;
            }

            // The strict comparison keeps the earlier font on ties. An empty array yields null.
            if (bestMatch == null || bestScore > score) {
                bestMatch = font;
                bestScore = score;
            }
        }
        return bestMatch;
    }

    protected FontInfo findBestFont(FontInfo[] fonts, int style) {
        return pickBestMatch(fonts, style, new FontScorer<FontInfo>() {
            @Override
            public int getWeight(final FontInfo u) {
                return u.getWeight();
            }

            @Override
            public boolean isItalic(final FontInfo u) {
                return u.isItalic();
            }
        });
    }

    /**
     * The stream is copied to a temporary file because Typeface.createFromFile takes a path.
     * Returns null if no temporary file is available, if the copy fails, or if loading throws a
     * RuntimeException.
     */
    protected Typeface createFromStream(final Context context, final InputStream is) {
        File tmpFile = TypefaceCompatUtil.getTempFile(context);
        if (tmpFile == null) {
            return null;
        }
        try {
            if (TypefaceCompatUtil.copyToFile(tmpFile, is)) {
                return Typeface.createFromFile(tmpFile.getPath());
            } else {
                return null;
            }
        } catch (RuntimeException e) {
            return null;
        } finally {
            // The file is deleted on every path, including success, once the Typeface has been
            // built from it.
            tmpFile.delete();
        }
    }

    @Override
    public Typeface createFromFontInfo(final Context context, final CancellationSignal cancellationSignal, final FontInfo[] fonts, final int style) {

        // Without this guard, findBestFont would return null for an empty array and font.getUri()
        // would throw.
        if (fonts.length < 1) return null;
        final FontInfo font = findBestFont(fonts, style);

        InputStream inputStream = null;
        try {
            // A missing or unreadable URI surfaces as an IOException and becomes a null result.
            inputStream = context.getContentResolver().openInputStream(font.getUri());
            return createFromStream(context, inputStream);
        } catch (IOException e) {
        	return null;
        } finally {
            // Runs on all paths, including when opening failed and inputStream is still null.
            TypefaceCompatUtil.closeQuietly(inputStream);
        }
    }

    private FontFileResourceEntry findBestEntry(FontFamilyFilesResourceEntry fontFamily, int style) {
        return pickBestMatch(fontFamily.getEntries(), style, new FontScorer<FontFileResourceEntry>() {
            @Override
            public int getWeight(final FontFileResourceEntry u) {
                return u.getWeight();
            }

            @Override
            public boolean isItalic(final FontFileResourceEntry u) {
                return u.isItalic();
            }
        });
    }

    @Override
    public Typeface createFromFontFamily(final Context context, final FontFamilyFilesResourceEntry fontFamily, final Resources resources, final int style) {
        FontFileResourceEntry entry = findBestEntry(fontFamily, style);
        // Null only when the family has no entries.
        if (entry == null) {
            return null;
        }
        return TypefaceCompat.createFromResourcesFontFile(context, resources, entry.getResourceId(), entry.getFileName(), style);
    }

    @Override
    public Typeface createFromResourceFile(final Context context, final Resources resources, final int id, final String path, final int style) {
        // Same temporary-file approach as createFromStream, but the bytes come from the resource
        // id.
        File tmpFile = TypefaceCompatUtil.getTempFile(context);
        if (tmpFile == null) {
            return null;
        }
        try {
            if (TypefaceCompatUtil.copyToFile(tmpFile, resources, id)) {
                return Typeface.createFromFile(tmpFile.getPath());
            } else {
                return null;
            }
        } catch (RuntimeException e) {
            return null;
        } finally {
            tmpFile.delete();
        }
    }

    /**
     * Lets pickBestMatch read weight and italic flags from unrelated entry types without a shared
     * base class.
     */
    interface FontScorer<T> {
        int getWeight(T t);
        boolean isItalic(T t);
    }
}
