/*
 * Checks, under Robolectric, the screens that feed taps open. Each test taps a named cell on a
 * launched home or list screen through FeedServer and builds the target activity with the returned
 * Intent. It then inspects the shadows of that activity's player, video view, web view or
 * DownloadManager. The FeedServer rule serves the feed that each tap needs.
 */
package com.Mirolio;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.DownloadManager;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.VideoView;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.util.DataSource;

@RunWith(RobolectricTestRunner.class)
public class OpenedScreensTest {

	@Rule
	public FeedServer feeds = new FeedServer();

	@Test
	public void songPlaysTheAudioAtTextidUntilDestroyed() throws Exception {
		// The returned Intent carries the textid and title extras that Songlayout reads.
		Intent open = FeedServer.tap(HomeScreenTest.launch(), "Khmer Radio");
		DataSource audio = DataSource.toDataSource(open.getStringExtra("textid"));
		// Registers a 60000 ms duration with no preparation delay for this data source, so the
		// shadow player knows the source it is given.
		ShadowMediaPlayer.addMediaInfo(audio, new ShadowMediaPlayer.MediaInfo(60000, 0));
		ActivityController<Songlayout> controller = Robolectric.buildActivity(Songlayout.class, open).setup();
		Songlayout song = controller.get();
		// Idling the main looper lets the asynchronous prepare finish and run the onPrepared
		// listener, which moves the player to STARTED.
		shadowOf(Looper.getMainLooper()).idle();

		assertEquals("Khmer Radio", ((TextView) song.findViewById(R.id.songtitle)).getText().toString());
		assertEquals(audio, shadowOf(song.player).getDataSource());
		assertEquals(ShadowMediaPlayer.State.STARTED, shadowOf(song.player).getState());
		// Destroying runs onDestroy, whose release call puts the player in END.
		controller.destroy();
		assertEquals(ShadowMediaPlayer.State.END, shadowOf(song.player).getState());
	}

	@Test
	public void videoPlaysTheAddressAtTextid() throws Exception {
		Intent open = FeedServer.tap(ListScreenTest.openList(), "Video");
		cViewTV tv = Robolectric.buildActivity(cViewTV.class, open).setup().get();
		VideoView video = tv.findViewById(R.id.videoView);
		assertEquals(open.getStringExtra("textid"), shadowOf(video).getVideoURIString());
	}

	@Test
	public void videoPageShowsTheAddressAtTextid() throws Exception {
		Intent open = FeedServer.tap(ListScreenTest.openList(), "Ut play");
		yt_class page = Robolectric.buildActivity(yt_class.class, open).setup().get();
		WebView web = page.findViewById(R.id.webView);
		assertEquals(open.getStringExtra("textid"), shadowOf(web).getLastLoadedUrl());
		assertTrue(web.getSettings().getJavaScriptEnabled());
	}

	@Test
	public void downloadHandsTheAddressToDownloadManager() throws Exception {
		Intent open = FeedServer.tap(HomeScreenTest.launch(), "Dowbload File");
		MusicActivity music = Robolectric.buildActivity(MusicActivity.class, open).setup().get();
		DownloadManager downloads = (DownloadManager) music.getSystemService(Context.DOWNLOAD_SERVICE);

		// With the field still empty, the click only shows the toast and enqueues no request.
		music.findViewById(R.id.download).performClick();
		assertEquals("Enter the address of a file", ShadowToast.getTextOfLatestToast());
		assertEquals(0, shadowOf(downloads).getRequestCount());

		((EditText) music.findViewById(R.id.fileUrl)).setText("http://localhost:8765/files/song.mp3");
		music.findViewById(R.id.download).performClick();
		DownloadManager.Request request = shadowOf(downloads).getRequest(0);
		assertEquals("http://localhost:8765/files/song.mp3", shadowOf(request).getUri().toString());
		// Only the end of the path is checked: the last path segment song.mp3 under the Download
		// folder.
		assertTrue(shadowOf(request).getDestination().getPath().endsWith("/Download/song.mp3"));
	}
}
