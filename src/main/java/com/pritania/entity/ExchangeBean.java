package com.pritania.entity;

/**
 * Answer of the 60-voucher exchange: the id of the created order.
 */
public class ExchangeBean {
    private int id;

    public int getId() {
        return id;
    }
}
