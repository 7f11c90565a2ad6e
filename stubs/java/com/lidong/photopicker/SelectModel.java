// Stand-in for the PhotoPicker library (com.lidong.photopicker), written from this app's callers: single or
// multiple choice.
package com.lidong.photopicker;

public enum SelectModel {
    SINGLE, MULTI
}
