/*
 * Robolectric tests for the six bank safe screens. crackAndLoot opens a safe and presses its
 * button code, checking the tally text after each correct press. It then checks the unlock sound,
 * the hidden buttons and the open-safe background. Last, it taps the opened safe and checks the
 * static rob flag, the saved preference and the return to the map. Every MediaPlayer the activity
 * creates is collected in sounds, so the sound assertions read the players the screen really made.
 * Further tests cover wrong presses, reopening a safe, the back key and rotation.
 */
package com.master.thief;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.res.Configuration;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.IntSupplier;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowMediaPlayer;

public class BankTest extends GameTest {

	/**
	 * Indexed by button number, with index 0 as a filler, so a code digit from 1 to 12 picks
	 * R.id.buttonN directly.
	 */
	private static final int[] BUTTONS = {0, R.id.button1, R.id.button2, R.id.button3,
			R.id.button4, R.id.button5, R.id.button6, R.id.button7, R.id.button8, R.id.button9,
			R.id.button10, R.id.button11, R.id.button12};

	/**
	 * An instance field, so each test starts with an empty list. It is filled in creation order,
	 * so the last element is the newest player.
	 */
	private final List<ShadowMediaPlayer> sounds = new ArrayList<>();

	@Before
	public void hostServesSounds() {
		// Gives every data source a default MediaInfo, so players built from raw resources can be
		// prepared and started instead of failing on an unknown source.
		ShadowMediaPlayer.setMediaInfoProvider(ds -> new ShadowMediaPlayer.MediaInfo());
		ShadowMediaPlayer.setCreateListener((player, shadow) -> sounds.add(shadow));
	}

	/**
	 * Builds the marks for that many correct presses, joined by spaces; for example, 3 gives "I I
	 * I". marks must be at least 1, because 0 makes repeat(-1) throw.
	 */
	private static String tally(int marks) {
		return "I" + " I".repeat(marks - 1);
	}

	/**
	 * Fails with an index error if the activity has created no player yet.
	 */
	private void assertLastSound(int raw) {
		ShadowMediaPlayer last = sounds.get(sounds.size() - 1);
		assertEquals(raw, last.getSourceResId());
		assertEquals(ShadowMediaPlayer.State.STARTED, last.getState());
	}

	private void assertSoundsReleasedOncePlayed() {
		// Advances two seconds of virtual time so playback completion, and whatever the activity
		// does on it, runs. After that, END means each player was released.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
		for (ShadowMediaPlayer sound : sounds) {
			assertEquals(ShadowMediaPlayer.State.END, sound.getState());
		}
	}

	/** Presses the code, checking the tally, then takes the loot from the opened safe. */
	private void crackAndLoot(Class<? extends Activity> bank, int n, IntSupplier rob, int... code) {
		Activity safe = Robolectric.setupActivity(bank);
		TextView tally = safe.findViewById(R.id.textView3);
		View root = safe.findViewById(R.id.rootRL2);
		// Before the code is entered, the background takes no clicks, so the safe cannot be looted
		// early.
		assertFalse(root.isClickable());

		// Every press but the last adds one mark. For Bank1's code 3, 7, 4, 8, 11, 12, 3 the tally
		// reads "I I I" after the third press.
		for (int i = 0; i < code.length - 1; i++) {
			safe.findViewById(BUTTONS[code[i]]).performClick();
			assertEquals(tally(i + 1), tally.getText().toString());
		}
		// The final press is handled apart because it replaces the tally with UNLOCKED instead of
		// adding a mark.
		safe.findViewById(BUTTONS[code[code.length - 1]]).performClick();

		assertLastSound(R.raw.sound2);
		assertEquals("UNLOCKED", tally.getText().toString());
		// Buttons that occur twice in a code are simply checked twice.
		for (int b : code) {
			assertEquals(View.GONE, safe.findViewById(BUTTONS[b]).getVisibility());
		}
		assertTrue(root.isClickable());
		assertEquals(R.drawable.safeop, shadowOf(root.getBackground()).getCreatedFromResId());
		assertSoundsReleasedOncePlayed();

		// Looting sets the flag to 1, stores "save"+n under "Saved"+n in mysaves, starts the map
		// and finishes the safe.
		root.performClick();
		// The flag is read through the supplier after the click, since it is a static field that
		// the click changes.
		assertEquals(1, rob.getAsInt());
		assertEquals("save" + n, safe.getSharedPreferences("mysaves", Context.MODE_PRIVATE)
				.getString("Saved" + n, null));
		assertEquals(map.class.getName(), nextStarted(safe));
		assertTrue(safe.isFinishing());
	}

	@Test
	public void safe1() {
		crackAndLoot(Bank1.class, 1, () -> Bank1.rob, 3, 7, 4, 8, 11, 12, 3);
	}

	@Test
	public void safe2() {
		// Bank2's code presses 2 twice in a row, so a repeated button must still count as a
		// correct press.
		crackAndLoot(Bank2.class, 2, () -> Bank2.rob2, 7, 8, 7, 3, 7, 2, 2, 7, 4);
	}

	@Test
	public void safe3() {
		crackAndLoot(Bank3.class, 3, () -> Bank3.rob3, 1, 4, 6, 8, 12);
	}

	@Test
	public void safe4() {
		crackAndLoot(Bank4.class, 4, () -> Bank4.rob4, 8, 4, 10, 7);
	}

	@Test
	public void safe5() {
		crackAndLoot(Bank5.class, 5, () -> Bank5.rob5, 7, 5, 2, 12, 9, 3, 4, 10, 8, 1, 7);
	}

	@Test
	public void safe6() {
		crackAndLoot(Bank6.class, 6, () -> Bank6.rob6, 3, 1, 6, 4, 7, 10);
	}

	@Test
	public void wrongPressRestartsTheCode() {
		Activity safe = Robolectric.setupActivity(Bank1.class);
		TextView tally = safe.findViewById(R.id.textView3);
		safe.findViewById(R.id.button3).performClick();
		safe.findViewById(R.id.button7).performClick();

		// Bank1's third digit is 4, so pressing 3 here is wrong. The error sound plays and the
		// tally empties.
		safe.findViewById(R.id.button3).performClick();
		assertLastSound(R.raw.sound1);
		assertEquals("", tally.getText().toString());

		// Pressing 7 is wrong at the start of the code, so nothing is added. Pressing 3 then
		// begins the code again with one mark.
		safe.findViewById(R.id.button7).performClick();
		assertEquals("", tally.getText().toString());
		safe.findViewById(R.id.button3).performClick();
		assertEquals(tally(1), tally.getText().toString());
		assertSoundsReleasedOncePlayed();
	}

	/** A safe opened again starts its code afresh, whether it was left mid-code or unlocked. */
	@Test
	public void reopenedSafeStartsTheCodeAfresh() {
		// A fresh Bank1 is left after one press; safe1 must still need the full code from a new
		// instance. Flags and sounds are not reset between these calls, so the rob and release
		// checks also hold on repeat runs.
		Robolectric.setupActivity(Bank1.class).findViewById(R.id.button3).performClick();
		safe1();
		safe2();
		safe2();
		Robolectric.setupActivity(Bank3.class).findViewById(R.id.button1).performClick();
		safe3();
	}

	@Test
	public void backLeadsToMap() {
		Activity safe = Robolectric.setupActivity(Bank2.class);
		safe.onBackPressed();

		assertEquals(map.class.getName(), nextStarted(safe));
		assertTrue(safe.isFinishing());
	}

	@Test
	public void rotationKeepsTheSafeAsItIs() {
		// The controller is kept so that a configuration change can be applied to the same
		// activity.
		ActivityController<Bank4> controller = Robolectric.buildActivity(Bank4.class).setup();
		Bank4 safe = controller.get();
		safe.findViewById(R.id.button8).performClick();

		RuntimeEnvironment.setQualifiers("+land");
		controller.configurationChange();

		// The same instance shows Bank4 was not recreated by the change, which is why its single
		// mark survives.
		assertSame(safe, controller.get());
		assertEquals(Configuration.ORIENTATION_LANDSCAPE,
				safe.getResources().getConfiguration().orientation);
		assertEquals(tally(1), ((TextView) safe.findViewById(R.id.textView3)).getText().toString());
	}
}
