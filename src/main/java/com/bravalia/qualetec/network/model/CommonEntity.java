/*
 * Immutable value holding a title, an Integer icon that may be null and a time string, all set
 * once in the constructor and only read afterwards.
 */
package com.bravalia.qualetec.network.model;

public final class CommonEntity {
    private final String title;
    private final Integer icon;
    private final String time;

    public CommonEntity(String title, Integer icon, String time) {
        this.title = title;
        this.icon = icon;
        this.time = time;
    }

    public final Integer getIcon() {
        return this.icon;
    }

    public final String getTime() {
        return this.time;
    }

    public final String getTitle() {
        return this.title;
    }
}
