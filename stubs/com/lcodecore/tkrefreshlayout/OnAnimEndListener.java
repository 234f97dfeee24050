// Stand-in for tkrefreshlayout's OnAnimEndListener (not served): a header tells the layout that its end animation is over.
package com.lcodecore.tkrefreshlayout;

public interface OnAnimEndListener {
    void onAnimEnd();
}
