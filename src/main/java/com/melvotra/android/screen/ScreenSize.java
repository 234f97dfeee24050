/*
 * A mutable width and height pair for the screen, filled by DisplayUtils. Its getters consult the
 * shared cache's orientation to choose which stored field to return. equals, toString and
 * getAspectRatio use the raw fields.
 */
package com.melvotra.android.screen;

import java.util.Locale;

/**
 * 屏幕尺寸对应的width和height值
 *
 */
public class ScreenSize {

	private int width;
	private int height;

	public ScreenSize(int width, int height) {
		this.width = width;
		this.height = height;
	}

	public ScreenSize() { }

	public int getHeight(){
		if(isLandscape()) return height;
		else return width;
	}

	public int getWidth(){
		if(isLandscape()) return width;
		else return height;
	}

	private boolean isLandscape() {
		return DisplayUtils.isLandscape(DisplayUtils.getCache().getOrientation());
	}

	public void setWidth(int width) {
		this.width = width;
	}

	public void setHeight(int height) {
		this.height = height;
	}

	@Override
	public boolean equals(Object o) {
		if (this == o) return true;
		if (o == null || getClass() != o.getClass()) return false;

		ScreenSize that = (ScreenSize) o;

		return width == that.width && height == that.height;

	}

	@Override
	public String toString() {
		return String.format(Locale.US, "%dx%d", width, height);
	}

	double getAspectRatio() {
		// Example: 2340x1080 gives about 2.17; a height of 0 gives infinity or NaN instead of
		// throwing.
		return width / (double) height;
	}

	void setSize(int pWidth, int pHeight) {
		width = pWidth;
		height = pHeight;
	}
}
