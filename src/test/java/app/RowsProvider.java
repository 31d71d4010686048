/*
 * Serves every query from a static function that the test sets, and ignores all writes.
 */
package app;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.database.Cursor;
import android.net.Uri;

import java.util.function.Function;

/** A content provider of another app: it answers each query with what {@link #answer} gives for the URI. */
public class RowsProvider extends ContentProvider {
    /**
     * Shared by every instance and test. query applies it without a check, so it must be set
     * before the first query, and each test should set its own value rather than rely on an
     * earlier one.
     */
    public static Function<Uri, Cursor> answer;

    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] args, String sortOrder) {
        return answer.apply(uri);
    }

    @Override
    public boolean onCreate() {
        // Returning true tells the platform the provider loaded; there is no state to set up.
        return true;
    }

    @Override
    public String getType(Uri uri) {
        return null;
    }

    @Override
    public Uri insert(Uri uri, ContentValues values) {
        // Writes change nothing: insert gives back no URI, and delete and update report zero rows.
        return null;
    }

    @Override
    public int delete(Uri uri, String selection, String[] args) {
        return 0;
    }

    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] args) {
        return 0;
    }
}
