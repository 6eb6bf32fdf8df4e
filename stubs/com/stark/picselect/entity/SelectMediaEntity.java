/*
 * Stand-in for the app maker's media picker SDK (com.stark.picselect), which is not served: one
 * image or video of the device's media store.
 */
package com.stark.picselect.entity;

public class SelectMediaEntity {

    private final String path;
    private final String uri;

    public SelectMediaEntity(String path, String uri) {
        this.path = path;
        this.uri = uri;
    }

    public String getPath() {
        return path;
    }

    /** The item's content Uri, as a string. */
    public String getUri() {
        return uri;
    }
}
