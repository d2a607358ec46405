/*
 * Wraps a list of Article records in one public field, null until assigned.
 */
package com.bravalia.qualetec.articlefeature.dataclass;

import java.util.ArrayList;

public class CategoryArticles {
    public ArrayList<Article> data;

}
