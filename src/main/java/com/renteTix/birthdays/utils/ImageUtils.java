package com.renteTix.birthdays.utils;

import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;

import com.renteTix.birthdays.R;
import com.renteTix.birthdays.models.enums.ContactType;

import java.io.File;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Photo files and drawables for contact pictures. The type icon and the colours of a contact type
 * live in ThemeUtils.
 */
public class ImageUtils {

    /**
     * Returns the file path behind a picked image's content URI, read from the media store's DATA
     * column. A URI the media store does not know, such as a file: URI, gives its own path.
     */
    public static String getPathFromUri(Context context, Uri uri) {
        String path = null;
        String[] projection = {MediaStore.Images.Media.DATA};
        Cursor cursor = context.getContentResolver().query(uri, projection, null, null, null);
        if (cursor != null) {
            if (cursor.moveToFirst()) {
                path = cursor.getString(cursor.getColumnIndexOrThrow(MediaStore.Images.Media.DATA));
            }
            cursor.close();
        }
        return path != null ? path : uri.getPath();
    }

    /**
     * Hands a photo the camera has just written to the media scanner, so it shows in the gallery
     * like any other picture. The path may carry the file: scheme.
     */
    public static void processPhoto(Context context, String photoPath) {
        Uri photoUri = Uri.fromFile(new File(Uri.parse(photoPath).getPath()));
        Intent scanIntent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, photoUri);
        context.sendBroadcast(scanIntent);
    }

    /**
     * Creates an empty, uniquely named JPEG file in the public Pictures folder for the camera to
     * write into, e.g. JPEG_20250305_141502_123456.jpg.
     */
    public static File createImageFile() throws IOException {
        String timeStamp = new SimpleDateFormat("yyyyMMdd_HHmmss", Locale.US).format(new Date());
        File storageDir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES);
        if (!storageDir.exists() && !storageDir.mkdirs()) {
            throw new IOException("Cannot create " + storageDir);
        }
        return File.createTempFile("JPEG_" + timeStamp + "_", ".jpg", storageDir);
    }

    /**
     * Picture shown for a contact without a photo. ADDED and MERGED get the plain default image,
     * GOOGLE and PHONE the logo of their source, and FB plus any unlisted type the Facebook one,
     * as in ThemeUtils.
     */
    public static int getDefaultImageResourceId(ContactType contactType) {
        int id;
        switch (contactType) {
            case ADDED:
            case MERGED:
                id = R.drawable.default_contact_image;
                break;
            case GOOGLE:
                id = R.drawable.ic_google_plus;
                break;
            case PHONE:
                id = R.drawable.ic_phonebook;
                break;
            case FB:
            default:
                id = R.drawable.ic_facebook;
        }
        return id;
    }

    /**
     * The default image of the contact type as a bitmap, for widget views that take no resource
     * drawables of their own.
     */
    public static Bitmap getPlaceholderBitmap(ContactType contactType, Resources resources) {
        return BitmapFactory.decodeResource(resources, getDefaultImageResourceId(contactType));
    }

    /**
     * Loads the drawable and paints the colour resource over its visible pixels. The drawable is
     * mutated first, so other users of the same resource keep their own colour.
     */
    public static Drawable getTintedDrawable(Context context, int drawableRes, int colorRes) {
        Resources resources = context.getResources();
        Drawable drawable = resources.getDrawable(drawableRes).mutate();
        drawable.setColorFilter(resources.getColor(colorRes), PorterDuff.Mode.SRC_ATOP);
        return drawable;
    }
}
