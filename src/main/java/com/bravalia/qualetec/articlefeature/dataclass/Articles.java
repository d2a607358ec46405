/*
 * Lighter article record than Article, with no dates, notification fields or description. Every
 * field is public and also has a plain getter and setter with no validation. A direct field write
 * and a setter call therefore change the same state, and either can be used.
 */
package com.bravalia.qualetec.articlefeature.dataclass;

public class Articles {
    public String _id;
    public String name;

    /**
     * This getter sits above the guid field it reads, which compiles because Java resolves fields
     * by class, not by declaration order.
     */
    public String getGuid() {
        return guid;
    }

    public String ref;
    public String image;
    public boolean status;
    public String guid;
    public int position;
    public boolean disableForAll;
    public String language;
    public int __v;
    public void setGuid(String guid) {
        this.guid = guid;
    }

    public void setPosition(int position) {
        this.position = position;
    }

    public void setDisableForAll(boolean disableForAll) {
        this.disableForAll = disableForAll;
    }

    public void setLanguage(String language) {
        this.language = language;
    }

    public void set__v(int __v) {
        this.__v = __v;
    }

    /**
     * Boolean fields are read through is-prefixed getters here and in isStatus, not get-prefixed
     * ones.
     */
    public boolean isDisableForAll() {
        return disableForAll;
    }

    public String getLanguage() {
        return language;
    }

    public int get__v() {
        return __v;
    }

    public String get_id() {
        return _id;
    }

    public void set_id(String _id) {
        this._id = _id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getRef() {
        return ref;
    }

    public void setRef(String ref) {
        this.ref = ref;
    }

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public boolean isStatus() {
        return status;
    }

    public void setStatus(boolean status) {
        this.status = status;
    }

    /**
     * There is no check on position, so negative or duplicate values are stored as given.
     */
    public int getPosition() {
        return position;
    }
}
