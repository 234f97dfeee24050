/*
 * GridView that draws a horizontal divider between each pair of rows after the normal drawing.
 */
package net.dravator.mobile.wxgc.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;
import android.widget.GridView;

import net.dravator.mobile.wxgc.R;

public class HorizonLineGridView extends GridView{

	private int rownum;
	public HorizonLineGridView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
	}

	public HorizonLineGridView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public HorizonLineGridView(Context context) {
		super(context);
	}

	@Override
	protected void onDraw(Canvas canvas) {
		super.onDraw(canvas);
		int columnNum = this.getNumColumns();//列数
		int childNum = this.getChildCount();//子元素数目
		View cellView = null;
		View bottomRightCellView = null;
		int startX = 0;
		int startY = 0;
		int stopX = 0;
		int stopY = 0;
		// rownum is the ceiling of childNum / columnNum. Example: 7 children in 3 columns give 3
		// rows, so the loop draws 2 lines.
		if (childNum % columnNum == 0) {
			this.rownum = childNum / columnNum;
		} else {
			this.rownum = childNum / columnNum + 1;
		}
		//在每行之间绘制横线
		Paint paint = new Paint();
		paint.setStyle(Paint.Style.STROKE); //只描边
		paint.setColor(getContext().getResources().getColor(R.color.divideLine));
		// Lines run from the first cell's left edge to the right edge of the last cell in the
		// first row, at y equal to the first cell's bottom times i, so rows are taken to be
		// equally tall and to start at the top.
		cellView = this.getChildAt(0);
		bottomRightCellView = this.getChildAt(columnNum - 1);
		for (int i = 1; i < this.rownum; i++) {
			startX = cellView.getLeft();
			startY = cellView.getBottom() * i;
			stopX = bottomRightCellView.getRight();
			stopY = cellView.getBottom() * i;
			canvas.drawLine(startX, startY, stopX, stopY, paint);
		}
	}

}
