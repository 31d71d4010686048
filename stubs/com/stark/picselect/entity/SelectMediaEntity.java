// Stand-in for the media picker's item: one picture or video found through MediaStore.
package com.stark.picselect.entity;

import android.net.Uri;

public class SelectMediaEntity {
    public final Uri uri;
    public final String path, mimeType;

    public SelectMediaEntity(Uri uri, String path, String mimeType) {
        this.uri = uri;
        this.path = path;
        this.mimeType = mimeType;
    }

    public String getPath() {
        return path;
    }
}
