/*
 * Serializable style settings for a search bar: four color strings, a border radius and an icon
 * image. Each color getter passes its stored value through tranColor before returning it, so
 * callers always get a normalized string, while the radius and icon are returned as stored.
 */
package com.raltetix.news.wuxirb.mvp.model.bean;

import java.io.Serializable;

public class SearchBar implements Serializable {

    private String backgroundColor;
    private String borderColor;
    private float borderRadius;
    private String iconImage;
    private String placeholderColor;
    private String textColor;

    public String getBackgroundColor() {
        return tranColor(backgroundColor);
    }

    public String getBorderColor() {
        return tranColor(borderColor);
    }

    public String getPlaceholderColor() {
        return tranColor(placeholderColor);
    }

    public String getTextColor() {
        return tranColor(textColor);
    }

    /**
     * Normalizes a color string. Null gives "#ffffffff". A 7-character value is returned
     * unchanged. A 9-character value moves its last two characters to just after the '#', so
     * "#11223344" becomes "#44112233". Any other length, including an empty string, gives
     * "#00000000". Only the length is checked, never the characters.
     */
    String tranColor(String color) {
        if (color == null)
            return "#ffffffff";
        if (color.length() == 7)
            return color;
        if (color.length() == 9)
            return "#"+color.substring(7)+color.substring(1,7);
        return "#00000000";
    }

    /**
     * Border radius as a primitive float, 0 when never set, returned without conversion.
     */
    public float getBorderRadius() {
        return borderRadius;
    }

    public String getIconImage() {
        return iconImage;
    }

    public void setBackgroundColor(String backgroundColor) {
        this.backgroundColor = backgroundColor;
    }

    public void setBorderColor(String borderColor) {
        this.borderColor = borderColor;
    }

    public void setBorderRadius(float borderRadius) {
        this.borderRadius = borderRadius;
    }

    public void setIconImage(String iconImage) {
        this.iconImage = iconImage;
    }

    public void setPlaceholderColor(String placeholderColor) {
        this.placeholderColor = placeholderColor;
    }

    public void setTextColor(String textColor) {
        this.textColor = textColor;
    }
}
