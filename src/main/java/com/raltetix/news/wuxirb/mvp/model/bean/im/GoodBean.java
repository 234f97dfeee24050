/*
 * Holds one product's name, picture reference and two price strings as a serializable value
 * object; each field starts null and is filled only through its setter, so readers must handle
 * null for anything never set.
 */
package com.raltetix.news.wuxirb.mvp.model.bean.im;

import java.io.Serializable;

public class GoodBean implements Serializable {
    private String goodsName;
    private String goodsPic;
    /**
     * Both prices are kept as text, so any arithmetic or comparison on them needs parsing by the
     * caller first.
     */
    private String goodsSellPrice;
    private String goodsPrice;

    public String getGoodsName() {
        return goodsName;
    }

    public String getGoodsPic() {
        return goodsPic;
    }

    public String getGoodsPrice() {
        return goodsPrice;
    }

    public String getGoodsSellPrice() {
        return goodsSellPrice;
    }

    public void setGoodsName(String goodsName) {
        this.goodsName = goodsName;
    }

    public void setGoodsPic(String goodsPic) {
        this.goodsPic = goodsPic;
    }

    public void setGoodsPrice(String goodsPrice) {
        this.goodsPrice = goodsPrice;
    }

    public void setGoodsSellPrice(String goodsSellPrice) {
        this.goodsSellPrice = goodsSellPrice;
    }
}
