package com.weltano.sdk.wxview.views.decoration;

import android.content.Context;

/**
 * The section's "没有更多了" footer: the same decoration as the app's FooterDecoration.
 */
public class FooterDecoration extends me.jessyan.armscomponent.commonres.views.decoration.FooterDecoration {

    public FooterDecoration(Context context, String footerDesc) {
        super(context, footerDesc);
    }
}
