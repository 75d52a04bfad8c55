/*
 * Bundles the viewer, one page's url and its PhotoView, so a single long-click listener can carry
 * all three for that page.
 */
package com.sylarix.androidframe.Component.pictureSaver;

import uk.co.senab.photoview.PhotoView;

/**
 * One page of the picture viewer: its picture url and the view that shows it.
 */
class PhotoHolder {
    final MagnifyImageSaveTool owner;
    final String url;
    final PhotoView photoView;

    PhotoHolder(MagnifyImageSaveTool owner, String url, PhotoView photoView) {
        this.owner = owner;
        this.url = url;
        this.photoView = photoView;
    }
}
