package com.renteTix.birthdays.ui.utils;

import com.squareup.picasso.Callback;

/**
 * Picasso callback for callers that act only when loading fails, typically by showing the
 * placeholder view again. A successful load needs nothing more, because Picasso has already set
 * the image.
 */
public abstract class PicassoErrorCallback implements Callback {

    @Override
    public void onSuccess() {
    }
}
