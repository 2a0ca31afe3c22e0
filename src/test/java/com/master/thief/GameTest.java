/*
 * Base of the game's tests: runs them under Robolectric and, after each test, zeroes the six
 * static rob flags, which would otherwise carry robbed banks into the next test.
 */
package com.master.thief;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;

import org.junit.After;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Puts back the static flags that the game keeps across screens after each test. */
@RunWith(RobolectricTestRunner.class)
public abstract class GameTest {

	@After
	public void resetStatics() {
		Bank1.rob = Bank2.rob2 = Bank3.rob3 = Bank4.rob4 = Bank5.rob5 = Bank6.rob6 = 0;
	}

	/** The class name of the activity that the screen started last. */
	static String nextStarted(Activity screen) {
		return shadowOf(screen).getNextStartedActivity().getComponent().getClassName();
	}
}
