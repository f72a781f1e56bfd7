/*
 * Shows the title extra and streams the audio address in the textid extra through one MediaPlayer.
 * It is prepared asynchronously, so onCreate does not wait for loading; the listener starts
 * playback once preparation ends, and onDestroy releases the player.
 */
package com.Mirolio;

import android.app.Activity;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.widget.TextView;
import android.widget.Toast;

import java.io.IOException;

/**
 * Shows the "title" extra and plays the audio at the "textid" extra until the screen is destroyed.
 */
public class Songlayout extends Activity {

	MediaPlayer player;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.songlayout);

		TextView title = findViewById(R.id.songtitle);
		title.setText(getIntent().getStringExtra("title"));

		player = new MediaPlayer();
		player.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
			@Override
			public void onPrepared(MediaPlayer mp) {
				mp.start();
			}
		});
		try {
			player.setDataSource(getIntent().getStringExtra("textid"));
			player.prepareAsync();
		} catch (IOException e) {
			// If the source cannot be set, only a toast appears, and onDestroy still releases the
			// player.
			Toast.makeText(this, "Cannot play " + getIntent().getStringExtra("textid"), Toast.LENGTH_LONG).show();
		}
	}

	@Override
	protected void onDestroy() {
		player.release();
		super.onDestroy();
	}
}
