/*
 * Plain holder for one article's values as public fields with no methods or checks, so unset
 * references stay null, numbers zero and flags false.
 */
package com.bravalia.qualetec.articlefeature.dataclass;

import java.util.Date;

public class Article {
    public String _id;
    public String name;
    public String ref;
    public String image;
    public boolean status;
    public String guid;
    public Date publishDate;
    public int position;
    public boolean disableForAll;
    public boolean notification;
    public String notificationImage;
    public String language;
    public String description;
    public int __v;


}
