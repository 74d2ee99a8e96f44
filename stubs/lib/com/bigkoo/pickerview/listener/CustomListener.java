// Small replacement of the Android-PickerView library (com.bigkoo.pickerview): set-up of the custom layout.
package com.bigkoo.pickerview.listener;

import android.view.View;

public interface CustomListener {
    void customLayout(View v);
}
