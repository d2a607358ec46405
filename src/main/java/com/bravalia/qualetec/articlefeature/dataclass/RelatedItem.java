/*
 * An item with a link and with price and discountedPrice held as Strings, so nothing here parses
 * or compares them.
 */
package com.bravalia.qualetec.articlefeature.dataclass;

import java.util.Date;

public class RelatedItem {
    public Date createdAt;
    public String _id;
    public String image;
    public String link;
    public String asin;
    public String name;
    public String price;
    public String discountedPrice;
}
