/*
 * Tests the map screen, which reads the six static rob flags when it is set up. Robbed banks show
 * a crossed icon and ignore clicks. Open banks start their safe and finish the map. A dialog
 * appears only once all six banks are robbed.
 */
package com.master.thief;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.widget.ImageView;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowAlertDialog;

public class MapTest extends GameTest {

	/**
	 * ICONS and BANKS are parallel, so ICONS[i] must open BANKS[i].
	 */
	private static final int[] ICONS = {R.id.imageView1, R.id.imageView2, R.id.imageView3,
			R.id.imageView4, R.id.imageView5, R.id.imageView6};
	private static final Class<?>[] BANKS = {Bank1.class, Bank2.class, Bank3.class,
			Bank4.class, Bank5.class, Bank6.class};

	@Test
	public void robbedBanksAreCrossedAndLocked() {
		// Indices 1 and 4 in the loop below are Bank2 and Bank5.
		Bank2.rob2 = Bank5.rob5 = 1;
		map screen = Robolectric.setupActivity(map.class);

		for (int i = 0; i < 6; i++) {
			ImageView icon = screen.findViewById(ICONS[i]);
			boolean robbed = i == 1 || i == 4;
			assertEquals(!robbed, icon.isClickable());
			assertEquals(robbed ? R.drawable.bank_x_ico : R.drawable.bank_ico,
					shadowOf(icon.getDrawable()).getCreatedFromResId());
		}
	}

	@Test
	public void anOpenBankStartsItAndTheMapFinishes() {
		for (int i = 0; i < 6; i++) {
			// A new map is needed for each bank because every click finishes the screen.
			Activity screen = Robolectric.setupActivity(map.class);
			screen.findViewById(ICONS[i]).performClick();

			assertEquals(BANKS[i].getName(), nextStarted(screen));
			assertTrue(screen.isFinishing());
		}
	}

	@Test
	public void congratulationOnlyWhenAllSixAreRobbed() {
		Bank1.rob = Bank2.rob2 = Bank3.rob3 = Bank4.rob4 = Bank5.rob5 = 1;
		Robolectric.setupActivity(map.class);
		// Five robbed banks are not enough, so no dialog has been shown at all.
		assertNull(ShadowAlertDialog.getLatestAlertDialog());

		Bank6.rob6 = 1;
		Robolectric.setupActivity(map.class);
		assertTrue(ShadowAlertDialog.getLatestAlertDialog().isShowing());
	}
}
