package com.bravalia.qualetec.ui.events;

import android.net.Uri;

/**
 * An attachment picked on a create screen or read back from a stored event: its uri, display
 * name, mime type, kind (0 document, 1 image, 2 audio), server id, and whether it is uploaded.
 */
public class MediaFile {
    private String id;
    private String name;
    private String mimeType;
    private Uri uri;
    /**
     * Stays 0, the document kind, until set.
     */
    private int type;
    /**
     * False until set, so a new attachment counts as not yet uploaded.
     */
    private boolean uploaded;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    /**
     * The name sent with the upload is the display name.
     */
    public String getFileName() {
        // Same value as getName, so renaming the display name renames the uploaded file too.
        return name;
    }

    public String getMimeType() {
        return mimeType;
    }

    public void setMimeType(String mimeType) {
        this.mimeType = mimeType;
    }

    public Uri getUri() {
        return uri;
    }

    public void setUri(Uri uri) {
        this.uri = uri;
    }

    /**
     * The uri as text, for loading a picture preview.
     */
    public String getPath() {
        // Null when no uri is set, so a caller must handle a missing preview.
        return uri == null ? null : uri.toString();
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public boolean isUploaded() {
        return uploaded;
    }

    public void setUploaded(boolean uploaded) {
        this.uploaded = uploaded;
    }

    @Override
    public String toString() {
        return "MediaFile(id=" + id + ", name=" + name + ", mimeType=" + mimeType + ", uri=" + uri
                + ", type=" + type + ", uploaded=" + uploaded + ")";
    }
}
