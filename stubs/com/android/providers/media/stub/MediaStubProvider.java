/*
 * Stand-in for the phone's media provider (authority media): Robolectric has none. It serves only
 * the camera path: an ACTION_IMAGE_CAPTURE intent with a file: EXTRA_OUTPUT hands that file to
 * MediaStore.scanFile as it leaves the app, which calls "scan_file" here; the file is recorded and
 * answered with a content URI, and openFile opens the recorded file behind that URI for the camera
 * to write into. Tests register it with
 * Robolectric.setupContentProvider(MediaStubProvider.class, MediaStore.AUTHORITY); the app's
 * manifest does not.
 */
package com.android.providers.media.stub;

import android.content.ContentProvider;
import android.content.ContentUris;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.os.ParcelFileDescriptor;
import android.provider.MediaStore;

import java.io.File;
import java.io.FileNotFoundException;
import java.util.ArrayList;
import java.util.List;

public class MediaStubProvider extends ContentProvider {

    /** Scanned files; the one at index i has the id i + 1 in its content URI. */
    private final List<File> files = new ArrayList<>();

    @Override
    public boolean onCreate() {
        return true;
    }

    /** MediaStore.scanFile: arg is the file's absolute path; the answer carries its content URI. */
    @Override
    public Bundle call(String method, String arg, Bundle extras) {
        if (!"scan_file".equals(method)) {
            throw new UnsupportedOperationException("The media stand-in only scans files");
        }
        File file = new File(arg);
        if (!files.contains(file)) {
            files.add(file);
        }
        Bundle out = new Bundle();
        out.putParcelable(Intent.EXTRA_STREAM, ContentUris.withAppendedId(
                MediaStore.Images.Media.EXTERNAL_CONTENT_URI, files.indexOf(file) + 1));
        return out;
    }

    @Override
    public ParcelFileDescriptor openFile(Uri uri, String mode) throws FileNotFoundException {
        int index = (int) ContentUris.parseId(uri) - 1;
        if (index < 0 || index >= files.size()) {
            throw new FileNotFoundException("Not scanned: " + uri);
        }
        return ParcelFileDescriptor.open(files.get(index), ParcelFileDescriptor.parseMode(mode));
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs,
            String sortOrder) {
        throw new UnsupportedOperationException("The media stand-in only scans and opens files");
    }

    @Override
    public Uri insert(Uri uri, ContentValues values) {
        throw new UnsupportedOperationException("The media stand-in only scans and opens files");
    }

    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
        throw new UnsupportedOperationException("The media stand-in only scans and opens files");
    }

    @Override
    public int delete(Uri uri, String selection, String[] selectionArgs) {
        throw new UnsupportedOperationException("The media stand-in only scans and opens files");
    }

    @Override
    public String getType(Uri uri) {
        return null;
    }
}
