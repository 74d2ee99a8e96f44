/*
 * Delivery address page: only the plain page titled 收货地址.
 */
package com.pritania.core.address;

import com.pritania.PlainActivity;

public class MyAddressActivity extends PlainActivity {
    public MyAddressActivity() {
        super("收货地址");
    }
}
