// Stand-in for the PhotoPicker library (com.lidong.photopicker), written from this app's callers: the choice mode
// (the app asks for single choice only).
package com.lidong.photopicker;

/**
 * Only SINGLE exists here; the library also offers MULTI.
 */
public enum SelectModel {
    SINGLE
}
