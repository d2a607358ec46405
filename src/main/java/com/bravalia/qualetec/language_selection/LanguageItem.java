/*
 * Holds a language's name, code and translation in package-private fields that only setters fill,
 * since the class has no getters.
 */
package com.bravalia.qualetec.language_selection;

public class LanguageItem {
    String name;
    String code;
    String translation;

    public void setName(String name) {
        this.name = name;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setTranslation(String translation) {
        this.translation = translation;
    }
}
