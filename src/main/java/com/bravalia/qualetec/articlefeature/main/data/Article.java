/*
 * Article entry that mirrors Datum in shape: id, name, image, publish date and a nested
 * ArticleCategory. Each has a public field and a plain getter and setter. No accessor copies or
 * checks its value. getPublishDate hands back the stored mutable Date, so a caller who changes it
 * changes this record.
 */
package com.bravalia.qualetec.articlefeature.main.data;

import java.util.Date;

public class Article {

    public String _id;
    public ArticleCategory articlecategory;
    public String name;
    public String image;
    public Date publishDate;

    public ArticleCategory getArticlecategory() {
        return articlecategory;
    }

    public void setArticlecategory(ArticleCategory articlecategory) {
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
