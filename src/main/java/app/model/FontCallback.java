package app.model;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Typeface;
import android.os.CancellationSignal;
import android.support.v4.content.res.FontResourcesParserCompat.FontFamilyFilesResourceEntry;
import android.support.v4.provider.FontsContractCompat.FontInfo;

/** Builds a Typeface from downloaded font files, a font family resource or one font resource file. */
interface FontCallback {
    Typeface createFromFontInfo(Context context, CancellationSignal cancellationSignal, FontInfo[] fonts, int style);

    Typeface createFromFontFamily(Context context, FontFamilyFilesResourceEntry fontFamily, Resources resources, int style);

    Typeface createFromResourceFile(Context context, Resources resources, int id, String path, int style);
}
