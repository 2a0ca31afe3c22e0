/*
 * Runs a combination-lock screen in which each button handler checks the static pass counter
 * against the one step it accepts. On a match the handler advances pass and redraws the tally; on
 * most mismatches it plays sound1 and sets pass back to zero. onCreate must run before any
 * handler, because it creates the banner ad, caches every view the handlers touch and zeroes pass.
 * The final correct press plays sound2, hides the keypad and texts, swaps the root background and
 * makes the root clickable. rl1 records Saved1 in the mysaves preferences, sets rob and moves to
 * map, and the back key also returns to map.
 */
package com.master.thief;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.google.ads.AdRequest;
import com.google.ads.AdSize;
import com.google.ads.AdView;

/**
 * Safe-cracking screen. Twelve buttons must be pressed in one order. progressText shows one tally
 * mark per correct press, and any wrong press resets progress.
 */
public class Bank1 extends Activity {
	protected Button B1, B2, B3, B4, B5, B6, B7, B8, B9, B10, B11, B12;
	protected TextView progressText, hintText, titleText;
	protected RelativeLayout rootLayout;
	protected AdView adView;

	/**
	 * pass counts correct presses in the order bt3, bt7, bt4, bt8, bt11, bt12, bt3. 0 is the
	 * start, 6 means one press remains and 7 means unlocked. Being static, rob outlives any one
	 * instance of this activity; onCreate sets pass back to 0 for each new screen.
	 */
	static int pass = 0, rob;

	/**
	 * Inflates bank1, then creates a banner AdView, adds it to relativeLayout1 in code rather than
	 * through the layout, and requests an ad at once.
	 */
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.bank1);
		adView = new AdView(this, AdSize.BANNER, "YOUR_ADMOB_PUBLISHER_ID");
		RelativeLayout layout = (RelativeLayout) findViewById(R.id.relativeLayout1);
		layout.addView(adView);
		adView.loadAd(new AdRequest());

		// All twelve buttons are cached here because the unlock branch in bt3 hides each one of
		// them.
		B1 = (Button) findViewById(R.id.button1);
		B2 = (Button) findViewById(R.id.button2);
		B3 = (Button) findViewById(R.id.button3);
		B4 = (Button) findViewById(R.id.button4);
		B5 = (Button) findViewById(R.id.button5);
		B6 = (Button) findViewById(R.id.button6);
		B7 = (Button) findViewById(R.id.button7);
		B8 = (Button) findViewById(R.id.button8);
		B9 = (Button) findViewById(R.id.button9);
		B10 = (Button) findViewById(R.id.button10);
		B11 = (Button) findViewById(R.id.button11);
		B12 = (Button) findViewById(R.id.button12);

		progressText = (TextView) findViewById(R.id.textView3);
		hintText = (TextView) findViewById(R.id.textView2);
		titleText = (TextView) findViewById(R.id.textView1);

		// The root stays non-clickable until the unlock branch in bt3 enables it.
		rootLayout = (RelativeLayout) findViewById(R.id.rootRL2);
		rootLayout.setClickable(false);
		// pass is static, so without this reset a half-entered code from an earlier instance of
		// this screen would carry over into the new one.
		pass = 0;

	}

	/**
	 * bt3 is both the first and the last step, so it branches on pass: 0 starts the tally, 6
	 * unlocks, and 1 to 5 resets. At 7 no branch matches and the press does nothing.
	 */
	public void bt3(View view) {
		if (pass == 0) {
			progressText.setVisibility(view.VISIBLE);
			progressText.setText("I");
			pass = 1;
		} else if (pass == 6) {
			// Each press builds a new MediaPlayer, and the completion listener releases it once
			// the clip ends, so repeated presses do not leave players alive.
			MediaPlayer mp = MediaPlayer.create(
					getApplicationContext(), R.raw.sound2);
			mp.setOnCompletionListener(MediaPlayer::release);
			mp.start();
			progressText.setText("UNLOCKED");
			pass = 7;
			// Hiding the keypad and all three texts leaves only the safeop background that
			// rootLayout shows, and rootLayout becomes clickable from this point.
			B1.setVisibility(view.GONE);
			B2.setVisibility(view.GONE);
			B3.setVisibility(view.GONE);
			B4.setVisibility(view.GONE);
			B5.setVisibility(view.GONE);
			B6.setVisibility(view.GONE);
			B7.setVisibility(view.GONE);
			B8.setVisibility(view.GONE);
			B9.setVisibility(view.GONE);
			B10.setVisibility(view.GONE);
			B11.setVisibility(view.GONE);
			B12.setVisibility(view.GONE);
			progressText.setVisibility(view.GONE);
			hintText.setVisibility(view.GONE);
			titleText.setVisibility(view.GONE);
			rootLayout.setClickable(true);
			rootLayout.setBackgroundResource(R.drawable.safeop);
		} else if (pass > 0 && pass < 6) {
			MediaPlayer mp = MediaPlayer.create(
					getApplicationContext(), R.raw.sound1);
			mp.setOnCompletionListener(MediaPlayer::release);
			mp.start();
			progressText.setText("");
			pass = 0;
		}
	}

	public void bt7(View view) {
		if (pass == 1) {
			progressText.setText("I I");
			pass = 2;
		} else {
			// A wrong press plays sound1, blanks the tally and restarts the code. progressText
			// stays visible but empty.
			MediaPlayer mp = MediaPlayer.create(
					getApplicationContext(), R.raw.sound1);
			mp.setOnCompletionListener(MediaPlayer::release);
			mp.start();
			progressText.setText("");
			pass = 0;
		}

	}

	public void bt4(View view) {
		if (pass == 2) {
			progressText.setText("I I I");
			pass = 3;
		} else {
			MediaPlayer mp = MediaPlayer.create(
					getApplicationContext(), R.raw.sound1);
			mp.setOnCompletionListener(MediaPlayer::release);
			mp.start();
			progressText.setText("");
			pass = 0;
		}
	}

	public void bt8(View view) {
		if (pass == 3) {
			progressText.setText("I I I I");
			pass = 4;
		} else {
			MediaPlayer mp = MediaPlayer.create(
					getApplicationContext(), R.raw.sound1);
			mp.setOnCompletionListener(MediaPlayer::release);
			mp.start();
			progressText.setText("");
			pass = 0;
		}
	}

	public void bt11(View view) {
		if (pass == 4) {
			progressText.setText("I I I I I");
			pass = 5;
		} else {
			MediaPlayer mp = MediaPlayer.create(
					getApplicationContext(), R.raw.sound1);
			mp.setOnCompletionListener(MediaPlayer::release);
			mp.start();
			progressText.setText("");
			pass = 0;
		}
	}

	public void bt12(View view) {
		if (pass == 5) {
			progressText.setText("I I I I I I");
			pass = 6;
		} else {
			MediaPlayer mp = MediaPlayer.create(
					getApplicationContext(), R.raw.sound1);
			mp.setOnCompletionListener(MediaPlayer::release);
			mp.start();
			progressText.setText("");
			pass = 0;
		}
	}

	/**
	 * bt1, bt2, bt5, bt6, bt9 and bt10 have no step in the code, so each one resets
	 * unconditionally, even when pass is already 0.
	 */
	public void bt1(View view) {
		MediaPlayer mp = MediaPlayer.create(getApplicationContext(),
				R.raw.sound1);
		mp.setOnCompletionListener(MediaPlayer::release);
		mp.start();
		progressText.setText("");
		pass = 0;
	}

	public void bt2(View view) {
		MediaPlayer mp = MediaPlayer.create(getApplicationContext(),
				R.raw.sound1);
		mp.setOnCompletionListener(MediaPlayer::release);
		mp.start();
		progressText.setText("");
		pass = 0;
	}

	public void bt5(View view) {
		MediaPlayer mp = MediaPlayer.create(getApplicationContext(),
				R.raw.sound1);
		mp.setOnCompletionListener(MediaPlayer::release);
		mp.start();
		progressText.setText("");
		pass = 0;
	}

	public void bt6(View view) {
		MediaPlayer mp = MediaPlayer.create(getApplicationContext(),
				R.raw.sound1);
		mp.setOnCompletionListener(MediaPlayer::release);
		mp.start();
		progressText.setText("");
		pass = 0;
	}

	public void bt9(View view) {
		MediaPlayer mp = MediaPlayer.create(getApplicationContext(),
				R.raw.sound1);
		mp.setOnCompletionListener(MediaPlayer::release);
		mp.start();
		progressText.setText("");
		pass = 0;
	}

	public void bt10(View view) {
		MediaPlayer mp = MediaPlayer.create(getApplicationContext(),
				R.raw.sound1);
		mp.setOnCompletionListener(MediaPlayer::release);
		mp.start();
		progressText.setText("");
		pass = 0;
	}

	/**
	 * Sets the static rob flag and stores Saved1 = save1 in mysaves; commit writes synchronously
	 * before map starts, and finish takes this screen off the back stack.
	 */
	public void rl1(View view) {
		rob = 1;
		SharedPreferences mysaves = getSharedPreferences("mysaves", MODE_WORLD_READABLE);
        SharedPreferences.Editor prefsEditor = mysaves.edit();
        prefsEditor.putString("Saved1", "save1");
        prefsEditor.commit();
		Intent myIntent = new Intent(view.getContext(), map.class);
		startActivityForResult(myIntent, 0);
		finish();
	}
	/**
	 * Back is redirected to map: map is started first, this screen is finished, and then the
	 * default back handling runs.
	 */
	@Override
	public void onBackPressed() {
		Intent myIntent = new Intent(this, map.class);
		startActivityForResult(myIntent, 0);
		finish();
		super.onBackPressed();
	}
	/**
	 * Android calls this only for changes the manifest lets the activity handle itself; in that
	 * case the activity is not rebuilt, and the banner ad is requested again here.
	 */
	@Override
	public void onConfigurationChanged(Configuration newConfig) {
		  super.onConfigurationChanged(newConfig);
		  adView.loadAd(new AdRequest());
		}

}
