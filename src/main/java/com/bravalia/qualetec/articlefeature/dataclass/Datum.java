/*
 * One list entry that pairs an article's id, name, image and publish date with a nested
 * Articlecategory object. Each field is public and has a plain getter and setter. Neither side
 * copies or checks anything, so getArticlecategory and getPublishDate hand back the stored objects
 * themselves. Changing the returned object changes this Datum.
 */
package com.bravalia.qualetec.articlefeature.dataclass;

import java.util.Date;

public class Datum {
    public Articlecategory articlecategory;
    public String _id;
    public String name;
    public String image;
    public Date publishDate;

    public Articlecategory getArticlecategory() {
        return articlecategory;
    }

    public void setArticlecategory(Articlecategory articlecategory) {
        this.articlecategory = articlecategory;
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

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public Date getPublishDate() {
        return publishDate;
    }

    public void setPublishDate(Date publishDate) {
        this.publishDate = publishDate;
    }
}
