/*
 * Holds one record as Gson-mapped fields with plain getters and setters, and implements
 * Serializable so instances can be written with Java object serialization.
 */
package com.bravalia.qualetec.dailyshare.data.model.response;

import com.google.gson.annotations.Expose;

import java.io.Serializable;

/**
 * The class and every accessor are final, so no subclass can change how a field is read or
 * written.
 */
public final class Data implements Serializable {
    @Expose
    private String createdAt;
    private long id;
    @Expose
    private String image;

    @Expose
    private String language;
    @Expose
    private String name;
    @Expose
    private String position;
    @Expose
    private String sludge;
    @Expose
    private String status;
    @Expose
    private String updatedAt;
    /**
     * Kept apart from the numeric id, and each has its own accessor pair.
     */
    @Expose
    private String _id;

    public final String getCreatedAt() {
        return this.createdAt;
    }

    public final long getId() {
        return this.id;
    }

    public final String getImage() {
        return this.image;
    }

    public final String getLanguage() {
        return this.language;
    }

    public final String getName() {
        return this.name;
    }

    public final String getPosition() {
        return this.position;
    }

    public final String getSludge() {
        return this.sludge;
    }

    public final String getStatus() {
        return this.status;
    }

    public final String getUpdatedAt() {
        return this.updatedAt;
    }

    public final String get_id() {
        return this._id;
    }

    public final void setCreatedAt(String createdAt) {
        this.createdAt = createdAt;
    }

    public final void setId(long id) {
        this.id = id;
    }

    public final void setImage(String image) {
        this.image = image;
    }

    public final void setLanguage(String language) {
        this.language = language;
    }

    public final void setName(String name) {
        this.name = name;
    }

    public final void setPosition(String position) {
        this.position = position;
    }

    public final void setSludge(String sludge) {
        this.sludge = sludge;
    }

    public final void setStatus(String status) {
        this.status = status;
    }

    public final void setUpdatedAt(String updatedAt) {
        this.updatedAt = updatedAt;
    }

    /**
     * The parameter is named id, but it sets _id, not the numeric id field.
     */
    public final void set_id(String id) {
        this._id = id;
    }
}
