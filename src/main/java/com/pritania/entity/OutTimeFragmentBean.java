/*
 * Answer body whose list entries are untyped Objects.
 */
package com.pritania.entity;

import java.util.List;

/**
 * 过期碎片记录
 */
public class OutTimeFragmentBean {
    private List<Object> list;

    public List<Object> getList() {
        return list;
    }
}
