// Stand-in for AndroidX FileProvider: reads its paths XML into named roots; opens, names and types the files that its content URIs name.
package androidx.core.content;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Context;
import android.content.pm.PackageManager;
import android.content.res.XmlResourceParser;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.os.ParcelFileDescriptor;
import android.provider.OpenableColumns;

import fileshare.PathRoots;

import java.io.File;
import java.io.FileNotFoundException;
import java.net.URLConnection;

public class FileProvider extends ContentProvider {

    /**
     * Unlike AndroidX, this stub rebuilds the roots on every call instead of caching them. It maps
     * only files-path, cache-path and external-files-path and skips any other tag.
     */
    public static PathRoots getPathStrategy(Context context, String authority) {
        PathRoots strategy = new PathRoots(authority);
        PackageManager pm = context.getPackageManager();
        try (XmlResourceParser in = pm.resolveContentProvider(authority, PackageManager.GET_META_DATA)
                .loadXmlMetaData(pm, "android.support.FILE_PROVIDER_PATHS")) {
            for (int type = in.next(); type != XmlResourceParser.END_DOCUMENT; type = in.next()) {
                if (type != XmlResourceParser.START_TAG) continue;
                File base = null;
                switch (in.getName()) {
                    case "files-path": base = context.getFilesDir(); break;
                    case "cache-path": base = context.getCacheDir(); break;
                    case "external-files-path": base = context.getExternalFilesDir(null); break;
                }
                if (base != null) {
                    strategy.roots.put(in.getAttributeValue(null, "name"), new File(base, in.getAttributeValue(null, "path")).getCanonicalFile());
                }
            }
        } catch (Exception e) {
            throw new IllegalArgumentException("Failed to parse android.support.FILE_PROVIDER_PATHS", e);
        }
        return strategy;
    }

    @Override
    public boolean onCreate() {
        return true;
    }

    @Override
    public ParcelFileDescriptor openFile(Uri uri, String mode) throws FileNotFoundException {
        // The mode is ignored and every file opens read-only, whereas AndroidX honours the
        // requested mode.
        return ParcelFileDescriptor.open(file(uri), ParcelFileDescriptor.MODE_READ_ONLY);
    }

    private File file(Uri uri) throws FileNotFoundException {
        File root = getPathStrategy(getContext(), uri.getAuthority()).roots.get(uri.getPathSegments().get(0));
        if (root == null) {
            throw new FileNotFoundException("No root for " + uri);
        }
        return new File(root, uri.getPath().substring(uri.getPathSegments().get(0).length() + 2));
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
        File file;
        try {
            file = file(uri);
        } catch (FileNotFoundException e) {
            throw new IllegalArgumentException(e);
        }
        MatrixCursor cursor = new MatrixCursor(new String[]{OpenableColumns.DISPLAY_NAME, OpenableColumns.SIZE}, 1);
        cursor.addRow(new Object[]{file.getName(), file.length()});
        return cursor;
    }

    @Override
    public String getType(Uri uri) {
        String type = URLConnection.guessContentTypeFromName(uri.getLastPathSegment());
        return type != null ? type : "application/octet-stream";
    }

    /**
     * Gives null here, and update and delete below give 0. AndroidX throws
     * UnsupportedOperationException for insert and update, and actually deletes the file in
     * delete.
     */
    @Override
    public Uri insert(Uri uri, ContentValues values) {
        return null;
    }

    @Override
    public int delete(Uri uri, String selection, String[] selectionArgs) {
        return 0;
    }

    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
        return 0;
    }
}
