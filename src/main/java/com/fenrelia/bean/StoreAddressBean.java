/*
 * Plain record of one shipping address: name, phone and address text.
 */
package com.fenrelia.bean;

/**
 * 收货地址
 */
public class StoreAddressBean {
    public String name;
    public String phone;
    public String address;
}
