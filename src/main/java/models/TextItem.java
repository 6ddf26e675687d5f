/*
 * Immutable wrapper of a font's key, which getKey and toString both return.
 */
package models;

/**
 * One font of the remote fonts list.
 */
public final class TextItem {
    public final String key;

    public TextItem(String key) {
        this.key = key;
    }

    public String getKey() {
        return this.key;
    }

    @Override
    public String toString() {
        return this.key;
    }
}
