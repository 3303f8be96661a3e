/*
 * Robolectric tests that check the packaged app's label and icon, its string and drawable
 * resources, two themes' window flags, and that ad attributes resolve through the AdsAttrs
 * styleable, all read through one shared application context.
 */
package com.drasatix.simtroll;

import static android.R.attr.*;
import static org.junit.Assert.*;
import android.content.Context;
import org.junit.*;
import org.junit.runner.*;
import org.robolectric.*;

@RunWith(RobolectricTestRunner.class)
public class AppTest {

	Context app = RuntimeEnvironment.getApplication();

	@Test
	public void starts() {
		assertEquals(R.string.app_name, app.getApplicationInfo().labelRes);
		assertEquals(R.drawable.app_icon, app.getApplicationInfo().icon);
	}

	@Test
	public void resources() {
		// Assumes the generated string ids run consecutively from the first id up to app_name, so
		// every string in that range must be non-empty.
		for (int id = R.string.common_google_play_services_unknown_issue; id <= R.string.app_name; id++)
			assertNotEquals("", app.getString(id));
		assertNotNull(app.getDrawable(R.drawable.anp_skull));
		assertEquals(1, app.getResources().getInteger(R.integer.google_play_services_version));
	}

	@Test
	public void themes() {
		assertTheme(R.style.UnityThemeSelector, windowFullscreen);
		assertTheme(R.style.Theme_IAPTheme, windowIsTranslucent);
	}

	void assertTheme(int style, int attr) {
		var a = app.obtainStyledAttributes(style, new int[] { windowNoTitle, attr });
		// Index 0 is windowNoTitle and index 1 the passed attribute, following the array order;
		// both must be true.
		assertTrue(a.getBoolean(0, false) && a.getBoolean(1, false));
	}

	@Test
	public void adAttrs() {
		var a = app.obtainStyledAttributes(Robolectric.buildAttributeSet().addAttribute(R.attr.adSize, "a")
				.addAttribute(R.attr.adSizes, "b").addAttribute(R.attr.adUnitId, "c").build(), R.styleable.AdsAttrs);
		// Joining the three values lets one check cover all of them: "abc" appears only if each
		// attribute is read back at its own index.
		assertEquals("abc", a.getString(R.styleable.AdsAttrs_adSize) + a.getString(R.styleable.AdsAttrs_adSizes)
				+ a.getString(R.styleable.AdsAttrs_adUnitId));
	}
}
