/*
 * Round-trips the fragment-name, fragment-image and history "know" preferences: empty strings and
 * false before anything is stored, then the stored values read back. Robolectric gives each test
 * empty shared preferences, which the first three assertions rely on.
 */
package com.pritania.cache;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.pritania.cache.fragment.SpFragment;
import com.pritania.cache.history.SpHistory;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class CacheTest {

    @Test
    public void fragmentAndHistoryCachesReadBackWhatWasStored() {
        assertEquals("", SpFragment.getName());
        assertEquals("", SpFragment.getImg());
        assertFalse(SpHistory.isKnow());

        SpFragment.addName("皮肤碎片");
        SpFragment.addImg("http://www.appserver.example/static/icon.png");
        SpHistory.saveIKnow(true);

        assertEquals("皮肤碎片", SpFragment.getName());
        assertEquals("http://www.appserver.example/static/icon.png", SpFragment.getImg());
        assertTrue(SpHistory.isKnow());
    }
}
