package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.weltano.sdk.wxview.app.voucher.detail.VoucherDetailActivity;
import com.weltano.sdk.wxview.app.voucher.disable.VoucherDisableActivity;

import java.util.Map;

/**
 * Route table for group "voucher" of the travel and service section (com.weltano.sdk.wxview):
 * each path it navigates to, mapped onto its screen.
 */
public class ARouter$$Group$$voucher implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    atlas.put("/voucher/detail", RouteMeta.build(RouteType.ACTIVITY, VoucherDetailActivity.class, "/voucher/detail", "voucher", null, -1, Integer.MIN_VALUE));
    atlas.put("/voucher/disable", RouteMeta.build(RouteType.ACTIVITY, VoucherDisableActivity.class, "/voucher/disable", "voucher", null, -1, Integer.MIN_VALUE));
  }
}
