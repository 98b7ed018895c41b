/*
 * Receives the camera or gallery choice made in BottomDialog.
 */
package com.telvotec.rocks.gemstone.stoneidentify.util;

public interface BottomDialogListener {
    void onCameraClick();

    void onGalleryClick();
}
