/*
 * Stand-in for EasyPhotos (com.huantansheng.easyphotos), which no registry here serves: a picked
 * photo, as a file path the app can read and upload.
 */
package com.huantansheng.easyphotos.models.album.entity;

public class Photo {
    public String path;

    public Photo(String path) {
        this.path = path;
    }
}
