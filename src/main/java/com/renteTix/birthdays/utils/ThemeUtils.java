/*
 * Maps a contact's ContactType to the colors, icon, background and style resources that mark where
 * the contact came from. Every method is a stateless static switch over the same enum: ADDED and
 * MERGED share the app's own palette, GOOGLE and PHONE each have their own, and FB and any value
 * without its own case fall through to the facebook resources (ic_person for the icon). Methods
 * given a Context or Activity return resolved color ints from its Resources; the others return raw
 * resource ids.
 */
package com.renteTix.birthdays.utils;

import android.app.Activity;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.view.Window;

import com.renteTix.birthdays.R;
import com.renteTix.birthdays.models.Contact;
import com.renteTix.birthdays.models.enums.ContactType;

public class ThemeUtils {

    /**
     * Window.setStatusBarColor exists only from API 21 (Lollipop), so on older releases this
     * method does nothing.
     */
    public static void applyStatusBarColor(Activity activity, ContactType contactType) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            Window window = activity.getWindow();
            Resources res = activity.getResources();

            // A null contactType makes this enum switch throw NullPointerException; the same
            // holds for every switch in this class.
            switch (contactType) {
                case MERGED:
                case ADDED:
                    window.setStatusBarColor(res.getColor(R.color.primaryColorDark));
                    break;
                case GOOGLE:
                    window.setStatusBarColor(res.getColor(R.color.googlePrimaryColorDark));
                    break;
                case PHONE:
                    window.setStatusBarColor(res.getColor(R.color.phonePrimaryColorDark));
                    break;
                // FB shares the default branch, so any constant without its own case also gets the
                // facebook dark color.
                case FB:
                default:
                    window.setStatusBarColor(res.getColor(R.color.facebookPrimaryColorDark));
            }
        }
    }

    /**
     * Returns an ARGB color value, not a resource id. For example, GOOGLE yields the value of
     * googlePrimaryColorTransparent, ready for setters that take a color.
     */
    public static int getContactColor(Context context, ContactType contactType) {
        Resources res = context.getResources();
        int color;

        switch (contactType) {
            case MERGED:
            case ADDED:
                color = res.getColor(R.color.primaryColorTransparent);
                break;
            case GOOGLE:
                color = res.getColor(R.color.googlePrimaryColorTransparent);
                break;
            case PHONE:
                color = res.getColor(R.color.phonePrimaryColorTransparent);
                break;
            case FB:
            default:
                color = res.getColor(R.color.facebookPrimaryColorTransparent);
        }

        return color;
    }

    /**
     * Returns a drawable resource id. Unlike the color methods, FB and the default both map to
     * ic_person, so ADDED and MERGED are the only types that get ic_favorite_white.
     */
    public static int getContactIconResource(ContactType contactType) {
        int id;
        switch (contactType) {
            case FB:
                id = R.drawable.ic_person;
                break;
            case GOOGLE:
                id = R.drawable.ic_google_white;
                break;
            case PHONE:
                id = R.drawable.ic_phone_white;
                break;
            case ADDED:
            case MERGED:
                id = R.drawable.ic_favorite_white;
                break;
            default:
                id = R.drawable.ic_person;
        }
        return id;
    }

    /**
     * Uses the same primary colors as getTintColor; the two switches must stay in step so tinted
     * drawables and other tinted views match.
     */
    public static Drawable tintDrawable(Context context, Drawable drawable, ContactType contactType) {
        int tint;
        switch (contactType) {
            case ADDED:
            case MERGED:
                tint = context.getResources().getColor(R.color.primaryColor);
                break;
            case GOOGLE:
                tint = context.getResources().getColor(R.color.googlePrimaryColor);
                break;
            case PHONE:
                tint = context.getResources().getColor(R.color.phonePrimaryColor);
                break;
            case FB:
            default:
                tint = context.getResources().getColor(R.color.facebookPrimaryColor);
        }

        // SRC_ATOP paints the tint only over the drawable's opaque pixels and keeps its
        // transparent outline. The instance passed in is changed and also returned.
        drawable.setColorFilter(tint, PorterDuff.Mode.SRC_ATOP);
        return drawable;
    }

    public static int getTintColor(Context context, ContactType contactType) {
        int tint;
        switch (contactType) {
            case ADDED:
            case MERGED:
                tint = context.getResources().getColor(R.color.primaryColor);
                break;
            case GOOGLE:
                tint = context.getResources().getColor(R.color.googlePrimaryColor);
                break;
            case PHONE:
                tint = context.getResources().getColor(R.color.phonePrimaryColor);
                break;
            case FB:
            default:
                tint = context.getResources().getColor(R.color.facebookPrimaryColor);
        }
        return tint;
    }

    /**
     * ADDED and MERGED share rounded_corner_local; every other type has its own rounded_corner
     * drawable.
     */
    public static int getBackgroundResource(ContactType contactType) {
        int background;
        switch (contactType) {
            case ADDED:
            case MERGED:
                background = R.drawable.rounded_corner_local;
                break;
            case GOOGLE:
                background = R.drawable.rounded_corner_google;
                break;
            case PHONE:
                background = R.drawable.rounded_corner_phone;
                break;
            case FB:
            default:
                background = R.drawable.rounded_corner_facebook;
        }
        return background;
    }

    /**
     * contact must be non-null; the theme depends only on contact.getType().
     */
    public static int getContactThemeResource(Contact contact) {
        int theme;
        ContactType contactType = contact.getType();
        switch (contactType) {
            case ADDED:
            case MERGED:
                theme = R.style.contact_local;
                break;
            case PHONE:
                theme = R.style.contact_phone;
                break;
            case GOOGLE:
                theme = R.style.contact_google;
                break;
            case FB:
            default:
                theme = R.style.contact_facebook;
        }
        return theme;
    }

}
