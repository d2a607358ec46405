/*
 * One block of an article body: text, an image, a ShopItem and two ad fields, all public.
 */
package com.bravalia.qualetec.articlefeature.dataclass;

public class DescriptionBlock {
    public String adType;
    public String description;
    public ShopItem shopItem;
    public String image;
    public String adUrl;

   }
