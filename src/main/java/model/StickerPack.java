/*
 * A remote sticker pack: fixed name, zip link and icon link, plus a mutable local path; toString
 * gives the name alone.
 */
package model;

public final class StickerPack {
    public final String name;
    public final String zipLink;
    public final String iconLink;
    // Where the pack's zip is kept once downloaded; null until then.
    public String localPath;

    public StickerPack(String name, String zipLink, String iconLink, String localPath) {
        this.name = name;
        this.zipLink = zipLink;
        this.iconLink = iconLink;
        this.localPath = localPath;
    }

    @Override
    public String toString() {
        return this.name;
    }
}
