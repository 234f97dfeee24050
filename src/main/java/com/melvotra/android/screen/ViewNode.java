/*
 * Holds a serializable snapshot of one view's text content and type label, with content capped at
 * 500 characters.
 */
package com.melvotra.android.screen;

import java.io.Serializable;

public class ViewNode implements Serializable {
    private static final long serialVersionUID = -1242947408632673572L;

    private final String viewContent;
    private final String viewType;

    public ViewNode(String content, String type) {
        // Content longer than 500 characters is cut to its first 499. A 600-character string keeps
        // 499, a 500-character string is kept whole, and null stays null.
        this.viewContent = content != null && content.length() > 500 ? content.substring(0,499) : content;
        this.viewType = type;
    }

    public String getViewContent() {
        return viewContent;
    }

    public String getViewType() {
        return viewType;
    }

    @Override
    public String toString() {
        return "ViewNode{" +
                ", viewContent='" + viewContent + '\'' +
                ", viewType='" + viewType + '\'' +
                '}';
    }
}
