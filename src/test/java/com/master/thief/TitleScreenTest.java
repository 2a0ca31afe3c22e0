/*
 * Tests the title screen. The package's launcher intent must reach it, with both buttons visible
 * and an AdView as the last child of the root. Play rebuilds the six rob flags from the mysaves
 * preferences and opens the map. Erase asks first and clears the saves only on yes.
 */
package com.master.thief;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import com.google.ads.AdView;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

public class TitleScreenTest extends GameTest {

	/**
	 * The same preferences file that a looted safe writes its "Saved"+n key to.
	 */
	private final SharedPreferences saves =
			RuntimeEnvironment.getApplication().getSharedPreferences("mysaves", Context.MODE_PRIVATE);

	private MasterThiefActivity titleScreen() {
		return Robolectric.setupActivity(MasterThiefActivity.class);
	}

	@Test
	public void launcherOpensTitleScreenWithBanner() throws Exception {
		Context app = RuntimeEnvironment.getApplication();
		Intent launch = app.getPackageManager().getLaunchIntentForPackage("com.master.thief");
		// The class is resolved from the launcher intent, so a manifest that names another
		// launcher activity fails this test.
		Activity title = Robolectric.buildActivity(
				Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class), launch)
				.setup().get();

		assertTrue(title instanceof MasterThiefActivity);
		assertEquals(View.VISIBLE, title.findViewById(R.id.button1).getVisibility());
		assertEquals(View.VISIBLE, title.findViewById(R.id.button2).getVisibility());
		ViewGroup root = title.findViewById(R.id.rootRL);
		assertTrue(root.getChildAt(root.getChildCount() - 1) instanceof AdView);
	}

	@Test
	public void playSetsFlagsFromSavesAndOpensMap() {
		// Only Saved1 and Saved4 exist, and every flag is preset to 1. The expected "1 0 0 1 0 0"
		// therefore proves that Play also resets banks with no save to 0.
		saves.edit().putString("Saved1", "save1").putString("Saved4", "save4").commit();
		Bank1.rob = Bank2.rob2 = Bank3.rob3 = Bank4.rob4 = Bank5.rob5 = Bank6.rob6 = 1;
		MasterThiefActivity title = titleScreen();

		title.findViewById(R.id.button1).performClick();

		assertEquals("1 0 0 1 0 0", Bank1.rob + " " + Bank2.rob2 + " " + Bank3.rob3 + " "
				+ Bank4.rob4 + " " + Bank5.rob5 + " " + Bank6.rob6);
		assertEquals(map.class.getName(), nextStarted(title));
	}

	@Test
	public void eraseAsksFirstAndYesClearsEverySave() {
		saves.edit().putString("Saved2", "save2").putString("Saved6", "save6").commit();
		MasterThiefActivity title = titleScreen();

		title.findViewById(R.id.button2).performClick();
		ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
		// Runs the work posted by the dialog click before the saves are counted. No must leave
		// both keys in place.
		shadowOf(Looper.getMainLooper()).idle();
		assertEquals(2, saves.getAll().size());

		title.findViewById(R.id.button2).performClick();
		AlertDialog confirm = ShadowAlertDialog.getLatestAlertDialog();
		assertTrue(confirm.isShowing());
		confirm.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
		shadowOf(Looper.getMainLooper()).idle();
		assertTrue(saves.getAll().isEmpty());
	}
}
