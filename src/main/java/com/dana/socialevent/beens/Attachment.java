package com.dana.socialevent.beens;

import java.io.Serializable;

/**
 * One uploaded file of a social event: its server id, the file's URL and its kind.
 */
public class Attachment implements Serializable {
    /**
     * Serializable lets an event holding attachments travel in a Bundle or Intent extra.
     */
    public String _id;
    public String fileurl;
    public String filetype;

    @Override
    public String toString() {
        return "Attachment(_id=" + _id + ", fileurl=" + fileurl + ", filetype=" + filetype + ")";
    }
}
