/*
 * Stand-in for the channel SDK's order (com.zenrotor.huounion.sdk.pay.Order). The price is in yuan.
 */
package com.zenrotor.huounion.sdk.pay;

public class Order {

    private int isStandard;
    private String currency;
    private String cpOrderId;
    private float productPrice;
    private String productId;
    private int productCnt;
    private String productName;
    private String productDesc;
    private String ext;

    public void setIsStandard(int isStandard) {
        this.isStandard = isStandard;
    }

    public String getCurrency() {
        return currency;
    }

    public void setCurrency(String currency) {
        this.currency = currency;
    }

    public String getCpOrderId() {
        return cpOrderId;
    }

    public void setCpOrderId(String cpOrderId) {
        this.cpOrderId = cpOrderId;
    }

    public float getProductPrice() {
        return productPrice;
    }

    public void setProductPrice(float productPrice) {
        this.productPrice = productPrice;
    }

    public void setProductId(String productId) {
        this.productId = productId;
    }

    public int getProductCnt() {
        return productCnt;
    }

    public void setProductCnt(int productCnt) {
        this.productCnt = productCnt;
    }

    public void setProductName(String productName) {
        this.productName = productName;
    }

    public void setProductDesc(String productDesc) {
        this.productDesc = productDesc;
    }

    public String getExt() {
        return ext;
    }

    public void setExt(String ext) {
        this.ext = ext;
    }
}
