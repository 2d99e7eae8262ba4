/*
 * Host stand-in for the device's gallery: Android's media provider (authority "media"), which a device has and this
 * host doesn't. It keeps the media in a SQLite table with MediaStore's file columns, answers queries on
 * content://media/external/... (the selection, sort order and "N offset M" limit as the query asks, an item by its id)
 * and opens an item's file. put(context) registers it and puts the placeholder pictures of
 * src/test/resources/host/gallery (one solid shape each) in the device's Pictures folder and in the table: the start
 * host does so at start, and the tests that pick pictures.
 */
package host;

import android.content.ContentProvider;
import android.content.ContentResolver;
import android.content.ContentUris;
import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.net.Uri;
import android.os.Bundle;
import android.os.CancellationSignal;
import android.os.Environment;
import android.os.ParcelFileDescriptor;
import android.provider.MediaStore;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;
import org.robolectric.Robolectric;

public class HostGallery extends ContentProvider {
    private static final String[] PICTURES = {"circle.png", "square.png", "triangle.png"};
    private SQLiteDatabase db;

    /** Registers the gallery and puts the placeholder pictures in it. */
    public static void put(Context context) throws IOException {
        Robolectric.setupContentProvider(HostGallery.class, MediaStore.AUTHORITY);
        File folder = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES);
        folder.mkdirs();
        long now = System.currentTimeMillis() / 1000;
        for (int i = 0; i < PICTURES.length; i++) {
            File file = new File(folder, PICTURES[i]);
            try (InputStream in = HostGallery.class.getResourceAsStream("gallery/" + PICTURES[i])) {
                Files.copy(in, file.toPath(), StandardCopyOption.REPLACE_EXISTING);
            }
            ContentValues row = new ContentValues();
            row.put(MediaStore.MediaColumns.DATA, file.getPath());
            row.put(MediaStore.MediaColumns.DISPLAY_NAME, file.getName());
            row.put(MediaStore.MediaColumns.MIME_TYPE, "image/png");
            row.put(MediaStore.Files.FileColumns.MEDIA_TYPE, MediaStore.Files.FileColumns.MEDIA_TYPE_IMAGE);
            row.put(MediaStore.MediaColumns.WIDTH, 320);
            row.put(MediaStore.MediaColumns.HEIGHT, 320);
            row.put(MediaStore.MediaColumns.SIZE, file.length());
            row.put(MediaStore.MediaColumns.BUCKET_ID, folder.getPath().toLowerCase().hashCode());
            row.put(MediaStore.MediaColumns.BUCKET_DISPLAY_NAME, folder.getName());
            row.put(MediaStore.MediaColumns.DATE_ADDED, now + i);
            row.put(MediaStore.MediaColumns.DATE_MODIFIED, now + i);
            context.getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, row);
        }
    }

    @Override
    public boolean onCreate() {
        db = SQLiteDatabase.create(null);
        db.execSQL("CREATE TABLE files (_id INTEGER PRIMARY KEY AUTOINCREMENT, _data TEXT, _display_name TEXT, mime_type TEXT,"
                + " media_type INTEGER DEFAULT 0, width INTEGER, height INTEGER, duration INTEGER, _size INTEGER,"
                + " orientation INTEGER DEFAULT 0, bucket_id INTEGER, bucket_display_name TEXT, date_added INTEGER, date_modified INTEGER)");
        return true;
    }

    /** The rows a uri names: one item by its id, the images, or all files. */
    private static String rows(Uri uri) {
        String last = uri.getLastPathSegment();
        if (last != null && last.matches("\\d+")) return "_id = " + last;
        return uri.getPathSegments().contains("images") ? "media_type = " + MediaStore.Files.FileColumns.MEDIA_TYPE_IMAGE : "1";
    }

    @Override
    public Cursor query(Uri uri, String[] projection, Bundle args, CancellationSignal signal) {
        Bundle a = args == null ? Bundle.EMPTY : args;
        return select(uri, projection, a.getString(ContentResolver.QUERY_ARG_SQL_SELECTION),
                a.getStringArray(ContentResolver.QUERY_ARG_SQL_SELECTION_ARGS), a.getString(ContentResolver.QUERY_ARG_SQL_SORT_ORDER),
                a.getString(ContentResolver.QUERY_ARG_SQL_LIMIT));
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
        return select(uri, projection, selection, selectionArgs, sortOrder, null);
    }

    private Cursor select(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder, String limit) {
        StringBuilder sql = new StringBuilder("SELECT ").append(projection == null ? "*" : String.join(", ", projection))
                .append(" FROM files WHERE (").append(rows(uri)).append(')');
        if (selection != null && !selection.isEmpty()) sql.append(" AND (").append(selection).append(')');
        if (sortOrder != null && !sortOrder.isEmpty()) sql.append(" ORDER BY ").append(sortOrder);
        if (limit != null && !limit.isEmpty()) sql.append(" LIMIT ").append(limit);
        return db.rawQuery(sql.toString(), selectionArgs);
    }

    @Override
    public ParcelFileDescriptor openFile(Uri uri, String mode) throws FileNotFoundException {
        try (Cursor c = select(uri, new String[] {MediaStore.MediaColumns.DATA}, null, null, null, null)) {
            if (!c.moveToFirst()) throw new FileNotFoundException(uri.toString());
            return ParcelFileDescriptor.open(new File(c.getString(0)), ParcelFileDescriptor.parseMode(mode));
        }
    }

    @Override
    public String getType(Uri uri) {
        try (Cursor c = select(uri, new String[] {MediaStore.MediaColumns.MIME_TYPE}, null, null, null, null)) {
            return c.moveToFirst() ? c.getString(0) : null;
        }
    }

    @Override
    public Uri insert(Uri uri, ContentValues values) {
        return ContentUris.withAppendedId(uri, db.insert("files", null, values));
    }

    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
        return db.update("files", values, "(" + rows(uri) + ")" + (selection == null ? "" : " AND (" + selection + ")"), selectionArgs);
    }

    @Override
    public int delete(Uri uri, String selection, String[] selectionArgs) {
        return db.delete("files", "(" + rows(uri) + ")" + (selection == null ? "" : " AND (" + selection + ")"), selectionArgs);
    }
}
