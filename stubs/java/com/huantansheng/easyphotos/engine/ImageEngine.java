/*
 * Stand-in for EasyPhotos (com.huantansheng.easyphotos), which no registry here serves: the image
 * loader an album is given. The system's picker draws its own thumbnails, so nothing here asks the
 * engine for anything and the interface has no members.
 */
package com.huantansheng.easyphotos.engine;

public interface ImageEngine {
}
