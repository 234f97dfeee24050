/*
 * Holds one screen element's geometry, state and descriptive text as a Serializable record;
 * ScanResult carries lists of these. Each accessor reads or writes only its own field, with no
 * validation and no derived values. Unset fields keep the Java defaults of 0, false or null.
 */
package com.melvotra.android.util;

import java.io.Serializable;
import java.util.List;

public class ElementInfo implements Serializable {

    /**
     * Fixed stream version id; changing it makes instances serialized under the old value fail to
     * deserialize with InvalidClassException.
     */
    private static final long serialVersionUID = -5865016149609340219L;

    /**
     * Edges and size are six independent floats: nothing ties right to left plus width, or bottom
     * to top plus height, so callers must keep them consistent themselves.
     */
    private float left;
    private float top;
    private float width;
    private float height;
    private float right;
    private float bottom;
    /**
     * Plain flag set by the caller; nothing here checks it against alpha, size or position.
     */
    private boolean visible;
    /**
     * Alpha, rotation and scale accept any float; no range such as 0 to 1 is enforced here.
     */
    private float alpha;
    private float rotation;
    private float scale;
    private String extraText;
    /**
     * Child entries are plain strings, not nested ElementInfo objects. The list is kept by
     * reference, so later changes to the caller's list show through. The list and its contents
     * must themselves be Serializable for this object to serialize, otherwise writing throws
     * NotSerializableException.
     */
    private List<String> children;
    /**
     * No bounds are checked, and 0 is both the default and a plausible value, so an unset depth or
     * index cannot be told apart from a set zero.
     */
    private int depth;
    private int index;
    private boolean focusable;
    private String url;
    private String resourceName;
    private boolean enabled;
    private boolean checked;
    private String contentDescription;
    private String label;
    private String tooltip;
    private String className;
    private String type;
    private String path;
    private String hint;

    public String getLabel() {
        return label;
    }

    public void setWidth(float width) {
        this.width = width;
    }

    public void setIndex(int index) {
        this.index = index;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    public void setChildren(List<String> children) {
        this.children = children;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
    }

    public String getHint() {
        return hint;
    }

    public void setHeight(float height) {
        this.height = height;
    }

    public void setDepth(int depth) {
        this.depth = depth;
    }

    public void setHint(String hint) {
        this.hint = hint;
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    public String getClassName() {
        return className;
    }

    public void setRight(float right) {
        this.right = right;
    }

    public void setClassName(String className) {
        this.className = className;
    }

    public void setVisible(boolean visible) {
        this.visible = visible;
    }

    public String getResourceName() {
        return resourceName;
    }

    public void setBottom(float bottom) {
        this.bottom = bottom;
    }

    public void setResourceName(String resourceName) {
        this.resourceName = resourceName;
    }

    public void setFocusable(boolean focusable) {
        this.focusable = focusable;
    }

    public String getContentDescription() {
        return contentDescription;
    }

    public void setAlpha(float alpha) {
        this.alpha = alpha;
    }

    public void setContentDescription(String contentDescription) {
        this.contentDescription = contentDescription;
    }

    public String getTooltip() {
        return tooltip;
    }

    public void setRotation(float rotation) {
        this.rotation = rotation;
    }

    public void setTooltip(String tooltip) {
        this.tooltip = tooltip;
    }

    public String getUrl() {
        return url;
    }

    public void setScale(float scale) {
        this.scale = scale;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getType() {
        return type;
    }

    public void setLeft(float left) {
        this.left = left;
    }

    public void setType(String type) {
        this.type = type;
    }

    public boolean isChecked() {
        return checked;
    }

    public void setTop(float top) {
        this.top = top;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public boolean isEnabled() {
        return enabled;
    }

    public void setExtraText(String extraText) {
        this.extraText = extraText;
    }

    public String getPath() {
        return path;
    }

    public float getWidth() {
        return width;
    }

    public float getHeight() {
        return height;
    }

    public float getRight() {
        return right;
    }

    public float getBottom() {
        return bottom;
    }

    public boolean isVisible() {
        return visible;
    }

    public float getAlpha() {
        return alpha;
    }

    public float getRotation() {
        return rotation;
    }

    public float getScale() {
        return scale;
    }

    public String getExtraText() {
        return extraText;
    }

    public int getIndex() {
        return index;
    }

    /**
     * Returns null when setChildren was never called, and the same list instance that was passed
     * in otherwise.
     */
    public List<String> getChildren() {
        return children;
    }

    public int getDepth() {
        return depth;
    }

    public boolean isFocusable() {
        return focusable;
    }

    public float getLeft() {
        return left;
    }

    public float getTop() {
        return top;
    }

}
