/*
 * Four public String fields; the empty constructor leaves each of them null.
 */
package com.bravalia.qualetec.articlefeature.dataclass;

public class ShopItem {
    public String image;
    public String name;
    public String link;
    public String value;

    public ShopItem() {

    }
}
