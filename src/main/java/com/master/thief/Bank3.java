/*
 * Runs a twelve-button combination lock whose handlers each compare the static pass counter with
 * the one step they accept. bt1, bt4, bt6 and bt8 each advance pass by one step and redraw the
 * tally, and bt12 unlocks only at pass 4. Every other button, and any handler called at the wrong
 * step, plays sound1, clears progressText and zeroes pass. onCreate must run before any handler
 * because it caches the views they touch. rl1 records Saved3 in mysaves, sets rob3 and opens map,
 * and the back key also opens map.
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
 * Twelve-button safe with a five-press code. The pattern is the same as the other bank screens:
 * tally marks on progressText and a reset on any wrong press.
 */
public class Bank3 extends Activity {
	protected Button B1, B2, B3, B4, B5, B6, B7, B8, B9, B10, B11, B12;
	protected TextView progressText, hintText, titleText;
	protected RelativeLayout rootLayout;
	protected AdView adView;

	/**
	 * pass counts correct presses in the order bt1, bt4, bt6, bt8, bt12. At 4 only bt12 remains,
	 * and 5 means unlocked. onCreate sets it back to 0 for each new screen.
	 */
	static int pass = 0, rob3;

	/**
	 * Inflates bank3, attaches a banner AdView to relativeLayout1 in code and requests an ad at
	 * once.
	 */
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.bank3);
		adView = new AdView(this, AdSize.BANNER, "YOUR_ADMOB_PUBLISHER_ID");
		RelativeLayout layout = (RelativeLayout) findViewById(R.id.relativeLayout1);
		layout.addView(adView);
		adView.loadAd(new AdRequest());

		// All twelve buttons are cached because the unlock branch in bt12 hides each one.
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

		// The root stays non-clickable until bt12 unlocks. pass is zeroed because, as a static
		// field, it would otherwise carry a partial code over from an earlier instance.
		rootLayout = (RelativeLayout) findViewById(R.id.rootRL2);
		rootLayout.setClickable(false);
		pass = 0;

	}

	/**
	 * bt1 only starts the code: at pass 0 it shows the first mark, and a press at pass 1 or later
	 * resets, so bt1 followed by bt1 ends at 0.
	 */
	public void bt1(View view) {
		if (pass == 0) {
			progressText.setVisibility(view.VISIBLE);
			progressText.setText("I");
			pass = 1;
		} else {
			// Every reset creates its own MediaPlayer and releases it from the completion listener
			// once sound1 finishes.
			MediaPlayer mp = MediaPlayer.create(
					getApplicationContext(), R.raw.sound1);
			mp.setOnCompletionListener(MediaPlayer::release);
			mp.start();
			progressText.setText("");
			pass = 0;
		}

	}

	public void bt4(View view) {
		if (pass == 1) {
			progressText.setVisibility(view.VISIBLE);
			progressText.setText("I I");
			pass = 2;
		} else {
			MediaPlayer mp = MediaPlayer.create(
					getApplicationContext(), R.raw.sound1);
			mp.setOnCompletionListener(MediaPlayer::release);
			mp.start();
			progressText.setText("");
			pass = 0;
		}
	}

	public void bt6(View view) {
		if (pass == 2) {
			progressText.setVisibility(view.VISIBLE);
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

	/**
	 * Example: bt1, bt4, bt6 leave pass at 3, so this press shows four marks and sets pass to 4;
	 * at any other pass bt8 resets.
	 */
	public void bt8(View view) {
		if (pass == 3) {
			progressText.setVisibility(view.VISIBLE);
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

	/**
	 * bt9 has no step in the code, so it resets even at pass 4, one press before unlocking.
	 */
	public void bt9(View view) {
		MediaPlayer mp = MediaPlayer.create(getApplicationContext(),
				R.raw.sound1);
		mp.setOnCompletionListener(MediaPlayer::release);
		mp.start();
		progressText.setText("");
		pass = 0;
	}

	/**
	 * Final step: only pass 4 unlocks. Pressing bt12 first, at pass 0, plays sound1 and leaves
	 * pass at 0.
	 */
	public void bt12(View view) {
		if (pass == 4) {
			MediaPlayer mp = MediaPlayer.create(
					getApplicationContext(), R.raw.sound2);
			mp.setOnCompletionListener(MediaPlayer::release);
			mp.start();
			// Sets UNLOCKED and pass 5, then hides the keypad and all three texts so only the
			// safeop background remains, and makes the root clickable.
			progressText.setVisibility(view.VISIBLE);
			progressText.setText("UNLOCKED");
			pass = 5;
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
		} else {
			MediaPlayer mp = MediaPlayer.create(getApplicationContext(),
					R.raw.sound1);
			mp.setOnCompletionListener(MediaPlayer::release);
			mp.start();
			progressText.setText("");
			pass = 0;
		}

	}

	/**
	 * bt2, bt3, bt5, bt7, bt10 and bt11 have no step in the code and reset unconditionally.
	 */
	public void bt2(View view) {
		MediaPlayer mp = MediaPlayer.create(getApplicationContext(),
				R.raw.sound1);
		mp.setOnCompletionListener(MediaPlayer::release);
		mp.start();
		progressText.setText("");
		pass = 0;
	}

	public void bt3(View view) {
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

	public void bt7(View view) {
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

	public void bt11(View view) {
		MediaPlayer mp = MediaPlayer.create(getApplicationContext(),
				R.raw.sound1);
		mp.setOnCompletionListener(MediaPlayer::release);
		mp.start();
		progressText.setText("");
		pass = 0;
	}

	/**
	 * Sets the static rob3 flag and saves Saved3 = save3 to mysaves with a synchronous commit,
	 * then opens map and finishes this screen.
	 */
	public void rl1(View view) {
		rob3 = 1;
		SharedPreferences mysaves = getSharedPreferences("mysaves", MODE_WORLD_READABLE);
        SharedPreferences.Editor prefsEditor = mysaves.edit();
        prefsEditor.putString("Saved3", "save3");
        prefsEditor.commit();
		Intent myIntent = new Intent(view.getContext(), map.class);
		startActivityForResult(myIntent, 0);
		finish();
	}

	/**
	 * Back is redirected to map: map starts first, this screen finishes, and then the default back
	 * handling runs.
	 */
	@Override
	public void onBackPressed() {
		Intent myIntent = new Intent(this, map.class);
		startActivityForResult(myIntent, 0);
		finish();
		super.onBackPressed();
	}
	/**
	 * Runs only for configuration changes the activity handles itself, and requests a new banner
	 * ad.
	 */
	@Override
	public void onConfigurationChanged(Configuration newConfig) {
		  super.onConfigurationChanged(newConfig);
		  adView.loadAd(new AdRequest());
		}

}
