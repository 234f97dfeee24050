/*
 * Holds display settings for a template: colours, images, margins, flags and a nested search bar
 * setting. Setters store raw values, but the getters for border, dot, text and background colour
 * pass them through tranColor. That method moves a trailing alpha pair to the front and swaps
 * other input for fixed colours, so a value read back can differ from the one set. Other getters,
 * including getStatusIconColor, return the field unchanged.
 */
package com.raltetix.news.wuxirb.mvp.model.bean;

import java.io.Serializable;

public class TemplateConfig implements Serializable {

    /**
     * The int fields, this one and the margins included, read 0 until set.
     */
    private int activeTabIndex;
    private String backgroundColor;
    private String backgroundImage;
    private String borderColor;
    private String dotColor;
    private String headerBackgroundImage;
    private String logoImage;
    private String logoSecondImage;
    private int marginBottom;
    private int marginLeft;
    private int marginRight;
    private int marginTop;
    private String moreTabImage;
    private String readNewsImage;
    /**
     * Serializing a config with a non-null searchBar also needs SearchBar to be Serializable, or
     * writing fails with NotSerializableException.
     */
    private SearchBar searchBar;
    private String searchButtonImage;
    private boolean showBorder;
    private boolean showDot;
    private String statusIconColor;
    private String tabActiveStyle;
    private String tabStyle;
    private String textColor;

    /**
     * Converts on every call and leaves the field raw. A borderColor of "#11223344" returns
     * "#44112233", and null returns "#ffffffff".
     */
    public String getBorderColor() {
        return tranColor(borderColor);
    }


    /**
     * Null is caught here first and gets "#FFEB445A", so tranColor's own null fallback never
     * applies to this colour. Any other value goes through tranColor.
     */
    public String getBackgroundColor() {
        return backgroundColor == null ? "#FFEB445A" : tranColor(backgroundColor);
    }

    public String getDotColor() {
        return tranColor(dotColor);
    }

    public String getTextColor() {
        return tranColor(textColor);
    }

    // Converts "#RRGGBBAA" to "#AARRGGBB"; "#RRGGBB" is returned unchanged
    String tranColor(String color) {
        // Null input gives the fixed "#ffffffff" for every getter that calls this, except
        // getBackgroundColor.
        if (color == null) {
            return "#ffffffff";
        }
        // Only the length is tested, not the characters, so any 7-character string comes back as
        // is.
        if (color.length() == 7) {
            return color;
        } else if (color.length() == 9) {
            // Moves the last two characters to the front: "#11223344" becomes "#" + "44" +
            // "112233" = "#44112233".
            return "#" + color.substring(7) + color.substring(1, 7);
        } else {
            // Any other length, including an empty string or a 4-character "#abc", gives
            // "#00000000".
            return "#00000000";
        }
    }

    public int getActiveTabIndex() {
        return activeTabIndex;
    }

    public String getBackgroundImage() {
        return backgroundImage;
    }

    public String getHeaderBackgroundImage() {
        return headerBackgroundImage;
    }

    public String getLogoImage() {
        return logoImage;
    }

    public String getLogoSecondImage() {
        return logoSecondImage;
    }

    public int getMarginBottom() {
        return marginBottom;
    }

    public int getMarginLeft() {
        return marginLeft;
    }

    public int getMarginRight() {
        return marginRight;
    }

    public int getMarginTop() {
        return marginTop;
    }

    public String getMoreTabImage() {
        return moreTabImage;
    }

    public String getReadNewsImage() {
        return readNewsImage;
    }

    public SearchBar getSearchBar() {
        return searchBar;
    }

    public String getSearchButtonImage() {
        return searchButtonImage;
    }

    /**
     * Uses a get prefix for a boolean. Both showBorder and showDot read false until set.
     */
    public boolean getShowBorder() {
        return showBorder;
    }

    public boolean getShowDot() {
        return showDot;
    }

    /**
     * Unlike the colour getters above, this returns the stored text with no conversion.
     */
    public String getStatusIconColor() {
        return statusIconColor;
    }

    public String getTabActiveStyle() {
        return tabActiveStyle;
    }

    public String getTabStyle() {
        return tabStyle;
    }

    public void setActiveTabIndex(int activeTabIndex) {
        this.activeTabIndex = activeTabIndex;
    }

    public void setBackgroundColor(String backgroundColor) {
        this.backgroundColor = backgroundColor;
    }

    public void setBackgroundImage(String backgroundImage) {
        this.backgroundImage = backgroundImage;
    }

    public void setBorderColor(String borderColor) {
        this.borderColor = borderColor;
    }

    public void setDotColor(String dotColor) {
        this.dotColor = dotColor;
    }

    public void setHeaderBackgroundImage(String headerBackgroundImage) {
        this.headerBackgroundImage = headerBackgroundImage;
    }

    public void setLogoImage(String logoImage) {
        this.logoImage = logoImage;
    }

    public void setLogoSecondImage(String logoSecondImage) {
        this.logoSecondImage = logoSecondImage;
    }

    public void setMarginBottom(int marginBottom) {
        this.marginBottom = marginBottom;
    }

    public void setMarginLeft(int marginLeft) {
        this.marginLeft = marginLeft;
    }

    public void setMarginRight(int marginRight) {
        this.marginRight = marginRight;
    }

    public void setMarginTop(int marginTop) {
        this.marginTop = marginTop;
    }

    public void setMoreTabImage(String moreTabImage) {
        this.moreTabImage = moreTabImage;
    }

    public void setReadNewsImage(String readNewsImage) {
        this.readNewsImage = readNewsImage;
    }

    public void setSearchBar(SearchBar searchBar) {
        this.searchBar = searchBar;
    }

    public void setSearchButtonImage(String searchButtonImage) {
        this.searchButtonImage = searchButtonImage;
    }

    public void setShowBorder(boolean showBorder) {
        this.showBorder = showBorder;
    }

    public void setShowDot(boolean showDot) {
        this.showDot = showDot;
    }

    public void setStatusIconColor(String statusIconColor) {
        this.statusIconColor = statusIconColor;
    }

    public void setTabActiveStyle(String tabActiveStyle) {
        this.tabActiveStyle = tabActiveStyle;
    }

    public void setTabStyle(String tabStyle) {
        this.tabStyle = tabStyle;
    }

    public void setTextColor(String textColor) {
        this.textColor = textColor;
    }
}
