package com.pritania.entity;

/**
 * 塔倍率弹窗: the exchange (id) and product (pid) to open the ranking of. A null body means no pop-up.
 */
public class TowerPopEntity {
    private int id;
    private int pid;

    public int getId() {
        return id;
    }

    public int getPid() {
        return pid;
    }
}
