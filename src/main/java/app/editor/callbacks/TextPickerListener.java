/*
 * Callback contract for a text-style picker that reports alpha, color, font and spacing changes as
 * int values.
 */
package app.editor.callbacks;

public interface TextPickerListener {
    void onAlphaChanged(int value);

    void onColorChanged(int value);

    void onFontChanged(int value);

    void onSpacingChanged(int value);
}
