/*
 * Tests the list screen Class_2, opened with the very Intent that the home grid's "Khmer TV" tap
 * builds, so its textid points the list at its own stub feed. They check the nine-item feed, the
 * offline dialog, each id's route and extras, refresh, toast and back, and that Class_3 behaves as
 * the same list.
 */
package com.Mirolio;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.widget.GridView;
import android.widget.TextView;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.HashMap;
import java.util.Map;

@RunWith(RobolectricTestRunner.class)
public class ListScreenTest {

	@Rule
	public FeedServer feeds = new FeedServer();

	/** Opens Class_2 as the home grid's "Khmer TV" tap does. */
	static Class_2 openList() throws InterruptedException {
		// The Intent is taken from a real tap, so its extras match what Class_1 sends.
		Intent open = FeedServer.tap(HomeScreenTest.launch(), "Khmer TV");
		return Robolectric.buildActivity(Class_2.class, open).setup().get();
	}

	@Test
	public void listLoadsTheFeedAtItsTextid() throws Exception {
		GridView grid = FeedServer.loaded(openList(), null);
		assertEquals(9, grid.getCount());
		TextView cell = (TextView) grid.getAdapter().getView(0, null, grid);
		assertEquals("TV One", cell.getText().toString());
	}

	@Test
	public void listOfflineShowsTheDialog() throws Exception {
		// The Intent is captured while online and the network is dropped only afterwards, so only
		// the list screen itself sees no connection.
		Intent open = FeedServer.tap(HomeScreenTest.launch(), "Khmer TV");
		FeedServer.goOffline();
		Robolectric.buildActivity(Class_2.class, open).setup();
		assertEquals("You have not Internet Connection !",
				shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage());
	}

	@Test
	public void listTapsOpenTheScreenOfTheItemsId() throws Exception {
		Map<String, Class<?>> routes = new HashMap<String, Class<?>>();
		routes.put("Khmer TV", cViewTV.class);
		routes.put("Video", cViewTV.class);
		routes.put("Mp3", Songlayout.class);
		routes.put("5", Songlayout.class);
		routes.put("Khmer Radio", Songlayout.class);
		routes.put("Khmer Song", Songlayout.class);
		routes.put("74", Movie.class);
		routes.put("Class", Next_Class.class);
		routes.put("Ut play", yt_class.class);
		// cViewTV and yt_class must receive textid alone; every other route here gets textid,
		// title, url and desc.
		FeedServer.assertRoutes(openList(), routes, cViewTV.class, yt_class.class);
	}

	@Test
	public void listRefreshesBacksAndToasts() throws Exception {
		Class_2 list = openList();
		FeedServer.assertRefreshes(list, 9);

		list.showToast("Saved");
		assertEquals("Saved", ShadowToast.getTextOfLatestToast());

		NotificationManager manager = (NotificationManager) list.getSystemService(Context.NOTIFICATION_SERVICE);
		// A notification is posted first, so that the back press can be seen to clear it:
		// afterwards the screen is finishing and the manager holds none.
		manager.notify(0, new Notification());
		list.onBackPressed();
		assertTrue(list.isFinishing());
		assertEquals(0, shadowOf(manager).size());
	}

	@Test
	public void songAndMovieListsAreListScreens() throws Exception {
		Intent open = FeedServer.tap(HomeScreenTest.launch(), "Khmer Song");
		Class_3 songs = Robolectric.buildActivity(Class_3.class, open).setup().get();
		assertEquals(9, FeedServer.loaded(songs, null).getCount());
		// Class_3 extends Class_2, so its "Class" item routes to Next_Class just as the list
		// screen's does.
		assertEquals(Next_Class.class.getName(), FeedServer.tap(songs, "Class").getComponent().getClassName());
	}
}
