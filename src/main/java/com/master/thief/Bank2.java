/*
 * Runs a nine-button combination lock in which the static pass counter counts correct presses, and
 * each handler accepts only the steps it owns. The code is bt7, bt8, bt7, bt3, bt7, bt2, bt2, bt7,
 * bt4, so bt7 and bt2 branch on several pass values, while bt1, bt5, bt6 and bt9 always reset.
 * Every mismatch plays sound1, blanks progressText and zeroes pass. The last press unlocks the
 * screen; rl1 saves Saved2, sets rob2 and goes to map, and the back key also goes to map.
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

public class Bank2 extends Activity {
	protected Button B1, B2, B3, B4, B5, B6, B7, B8, B9;
	protected TextView progressText, hintText, titleText;
	protected RelativeLayout rootLayout;
	protected AdView adView;

	/**
	 * pass runs from 0 to 9, where 9 means unlocked; because it is static, onCreate zeroes it for
	 * each new screen. rob2 is a static flag that rl1 sets to 1 and this class never clears.
	 */
	static int pass = 0, rob2;

	/**
	 * Uses the same setup as the other bank screens, but with the bank2 layout and nine buttons;
	 * the unlock branch in bt4 relies on every Bn being found here.
	 */
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.bank2);
		adView = new AdView(this, AdSize.BANNER, "YOUR_ADMOB_PUBLISHER_ID");
		RelativeLayout layout = (RelativeLayout) findViewById(R.id.relativeLayout1);
		layout.addView(adView);
		adView.loadAd(new AdRequest());

		B1 = (Button) findViewById(R.id.button1);
		B2 = (Button) findViewById(R.id.button2);
		B3 = (Button) findViewById(R.id.button3);
		B4 = (Button) findViewById(R.id.button4);
		B5 = (Button) findViewById(R.id.button5);
		B6 = (Button) findViewById(R.id.button6);
		B7 = (Button) findViewById(R.id.button7);
		B8 = (Button) findViewById(R.id.button8);
		B9 = (Button) findViewById(R.id.button9);

		progressText = (TextView) findViewById(R.id.textView3);
		hintText = (TextView) findViewById(R.id.textView2);
		titleText = (TextView) findViewById(R.id.textView1);

		rootLayout = (RelativeLayout) findViewById(R.id.rootRL2);
		rootLayout.setClickable(false);
		pass = 0;

	}

	/**
	 * bt7 is steps 1, 3, 5 and 8. Example: after bt7, bt8, bt7, bt3 pass is 4, so this press
	 * writes five marks and sets pass to 5. At pass 1, 3, 5, 6, 8 or 9 it resets instead.
	 */
	public void bt7(View view) {
		if (pass == 0) {
			progressText.setVisibility(view.VISIBLE);
			progressText.setText("I");
			pass = 1;
		} else if (pass == 2) {
			progressText.setVisibility(view.VISIBLE);
			progressText.setText("I I I");
			pass = 3;
		} else if (pass == 4) {
			progressText.setVisibility(view.VISIBLE);
			progressText.setText("I I I I I");
			pass = 5;
		} else if (pass == 7) {
			progressText.setVisibility(view.VISIBLE);
			progressText.setText("I I I I I I I I");
			pass = 8;
		} else {
			MediaPlayer mp = MediaPlayer.create(getApplicationContext(),
					R.raw.sound1);
			mp.setOnCompletionListener(MediaPlayer::release);
			mp.start();
			progressText.setText("");
			pass = 0;
		}

	}

	public void bt8(View view) {
		if (pass == 1) {
			progressText.setVisibility(view.VISIBLE);
			progressText.setText("I I");
			pass = 2;
		} else {
			MediaPlayer mp = MediaPlayer.create(getApplicationContext(),
					R.raw.sound1);
			mp.setOnCompletionListener(MediaPlayer::release);
			mp.start();
			progressText.setText("");
			pass = 0;
		}

	}

	public void bt3(View view) {
		if (pass == 3) {
			progressText.setVisibility(view.VISIBLE);
			progressText.setText("I I I I");
			pass = 4;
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
	 * bt2 is steps 6 and 7 and must be pressed twice in a row: pass 5 goes to 6, and a second
	 * press at 6 goes to 7. Any other value resets.
	 */
	public void bt2(View view) {
		if (pass == 5) {
			progressText.setVisibility(view.VISIBLE);
			progressText.setText("I I I I I I");
			pass = 6;
		} else if (pass == 6) {
			progressText.setVisibility(view.VISIBLE);
			progressText.setText("I I I I I I I");
			pass = 7;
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
	 * bt4 is only the ninth step, so pressing it any earlier, including as the very first press,
	 * resets.
	 */
	public void bt4(View view) {
		if (pass == 8) {
			MediaPlayer mp = MediaPlayer.create(getApplicationContext(),
					R.raw.sound2);
			mp.setOnCompletionListener(MediaPlayer::release);
			mp.start();
			progressText.setVisibility(view.VISIBLE);
			progressText.setText("UNLOCKED");
			pass = 9;
			// Hiding all nine buttons and the three texts leaves the safeop background, and
			// rootLayout becomes clickable only from this point.
			B1.setVisibility(view.GONE);
			B2.setVisibility(view.GONE);
			B3.setVisibility(view.GONE);
			B4.setVisibility(view.GONE);
			B5.setVisibility(view.GONE);
			B6.setVisibility(view.GONE);
			B7.setVisibility(view.GONE);
			B8.setVisibility(view.GONE);
			B9.setVisibility(view.GONE);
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
	 * Not part of the code, so it resets from any state.
	 */
	public void bt1(View view) {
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

	/**
	 * Marks this safe in rob2 and saves Saved2 = save2 to mysaves with a synchronous commit, then
	 * switches to map and finishes.
	 */
	public void rl1(View view) {
		rob2 = 1;
		SharedPreferences mysaves = getSharedPreferences("mysaves", MODE_WORLD_READABLE);
        SharedPreferences.Editor prefsEditor = mysaves.edit();
        prefsEditor.putString("Saved2", "save2");
        prefsEditor.commit();
		Intent myIntent = new Intent(view.getContext(), map.class);
		startActivityForResult(myIntent, 0);
		finish();
	}

	/**
	 * Starts map before finishing, then lets the default back handling run.
	 */
	@Override
	public void onBackPressed() {
		Intent myIntent = new Intent(this, map.class);
		startActivityForResult(myIntent, 0);
		finish();
		super.onBackPressed();
	}
	/**
	 * Requests a fresh banner after a configuration change that the activity handles itself.
	 */
	@Override
	public void onConfigurationChanged(Configuration newConfig) {
		  super.onConfigurationChanged(newConfig);
		  adView.loadAd(new AdRequest());
		}

}
