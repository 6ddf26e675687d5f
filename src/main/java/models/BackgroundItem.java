/*
 * Immutable name, full link and thumbnail link of one remote image; toString returns only the
 * name.
 */
package models;

/**
 * One remote image: a background, a filter or a light leak.
 */
public final class BackgroundItem {
    public final String name;
    public final String link;
    public final String thumbLink;

    public BackgroundItem(String name, String link, String thumbLink) {
        this.name = name;
        this.link = link;
        this.thumbLink = thumbLink;
    }

    @Override
    public String toString() {
        return this.name;
    }
}
