/*
 * Answer with one flag that reads false when left unset.
 */
package com.pritania.entity;

public class HasOldTowerRecordBean {
    private boolean hasOldTowerRecord;

    public boolean isHasOldTowerRecord() {
        return hasOldTowerRecord;
    }
}
