/*
 * Callback for choosing a picture source: camera, gallery, or clearing the current picture.
 */
package com.renteTix.birthdays.listeners;

public interface OnAddPictureRequestListener {
    void onPictureFromCamera();
    void onPictureFromGallery();
    void onPictureCleared();
}
