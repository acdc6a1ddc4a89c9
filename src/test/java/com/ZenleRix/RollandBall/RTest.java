/*
 * Robolectric tests that check the generated R class against the built app: its label, icon and
 * theme, that each id maps back to its own resource, and that AdsAttrs reads a built attribute
 * set.
 */
package com.ZenleRix.RollandBall;

import static org.junit.Assert.*;

import android.content.Context;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.*;

@RunWith(RobolectricTestRunner.class)
public class RTest {
    private final Context app = RuntimeEnvironment.getApplication();

    @Test
    public void startsWithLabelIconAndTheme() {
        var info = app.getApplicationInfo();
        assertEquals("Program", info.loadLabel(app.getPackageManager()));
        assertEquals(R.drawable.app_icon, info.icon);
        assertEquals(R.style.UnityThemeSelector, info.theme);
    }

    @Test
    public void everyIdNamesItsResource() throws Exception {
        var res = app.getResources();
        // R.styleable is skipped because its fields hold int arrays and index offsets rather than
        // ids, and getInt on an int[] field throws.
        for (var type : R.class.getClasses())
            if (type != R.styleable.class)
                for (var f : type.getFields()) {
                    assertEquals(type.getSimpleName(), res.getResourceTypeName(f.getInt(null)));
                    // Resource entry names may contain dots, which R field names turn into
                    // underscores, so a style named A.B must match field A_B.
                    assertEquals(f.getName(), res.getResourceEntryName(f.getInt(null)).replace('.', '_'));
                }
    }

    @Test
    public void adsAttrsReadsTheGivenAttributes() {
        var a = app.obtainStyledAttributes(Robolectric.buildAttributeSet()
                .addAttribute(R.attr.adSize, "BANNER").addAttribute(R.attr.adUnitId, "unit").build(),
                R.styleable.AdsAttrs);
        assertEquals("BANNER", a.getString(R.styleable.AdsAttrs_adSize));
        // adSizes was never added to the attribute set, so its slot reads as null.
        assertNull(a.getString(R.styleable.AdsAttrs_adSizes));
        assertEquals("unit", a.getString(R.styleable.AdsAttrs_adUnitId));
    }
}
