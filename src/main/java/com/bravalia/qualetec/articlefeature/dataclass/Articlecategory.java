/*
 * Holds only an identifier and a name as public fields, both null until assigned.
 */
package com.bravalia.qualetec.articlefeature.dataclass;

public class Articlecategory {
    public String _id;
    public String name;
}
