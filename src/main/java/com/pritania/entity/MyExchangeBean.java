/*
 * Answer body whose list entries are untyped Objects.
 */
package com.pritania.entity;

import java.util.List;

/**
 * 我的兑换记录
 */
public class MyExchangeBean {
    private List<Object> list;

    public List<Object> getList() {
        return list;
    }
}
