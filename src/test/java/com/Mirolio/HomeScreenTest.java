/*
 * Robolectric tests of the launcher screen, Class_1, run against FeedServer, which serves the stub
 * feeds at the app's configured address. They check that the feed fills the grid, that being
 * offline shows a dialog instead, where each item id's tap leads, that Refresh reloads, and how
 * the back key and the back control end the screen.
 */
package com.Mirolio;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.GridView;
import android.widget.TextView;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowProcess;
import org.robolectric.shadows.ShadowToast;

import java.security.Permission;
import java.util.LinkedHashMap;
import java.util.Map;

@RunWith(RobolectricTestRunner.class)
public class HomeScreenTest {

	@Rule
	public FeedServer feeds = new FeedServer();

	/** Starts the app as Android does: the manifest's launcher. */
	static Class_1 launch() {
		Context app = RuntimeEnvironment.getApplication();
		// The launch Intent is resolved from the package manager, which checks that the manifest
		// still names Class_1 as launcher, so each test starts the same screen a user would.
		Intent launcher = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
		assertEquals(Class_1.class.getName(), launcher.getComponent().getClassName());
		return Robolectric.buildActivity(Class_1.class, launcher).setup().get();
	}

	@Test
	public void startShowsTheFeedInTheGrid() throws Exception {
		Class_1 home = launch();
		// loaded sleeps and idles the main looper until an adapter appears, because the grid gets
		// one only after the feed has been fetched.
		GridView grid = FeedServer.loaded(home, null);

		View logo = home.findViewById(R.id.imgLogo1);
		// Once loading ends, the logo has run the screen's animTogether animation, and both the
		// logo and the loading text are hidden.
		assertTrue(shadowOf(logo).getAnimations().contains(home.animTogether));
		assertEquals(View.INVISIBLE, logo.getVisibility());
		assertEquals(View.INVISIBLE, home.findViewById(R.id.txtload).getVisibility());
		// The stub home feed holds seven items, and the first cell shows the first item's title.
		assertEquals(7, grid.getCount());
		TextView cell = (TextView) grid.getAdapter().getView(0, null, grid);
		assertEquals("Khmer Songs", cell.getText().toString());
	}

	@Test
	public void offlineShowsTheDialog() {
		// The network is cleared before launch, so the screen sees no connection as it starts.
		FeedServer.goOffline();
		Class_1 home = launch();

		AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
		assertEquals("You have not Internet Connection !", shadowOf(dialog).getMessage());
		// The negative button dismisses the dialog, and the grid still has no adapter, so no feed
		// was fetched.
		dialog.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
		shadowOf(Looper.getMainLooper()).idle();
		assertFalse(dialog.isShowing());
		assertNull(((GridView) home.findViewById(R.id.listview)).getAdapter());
	}

	@Test
	public void tapsOpenTheScreenOfTheItemsId() throws Exception {
		// Each key is an item id in the home feed, and each value is the screen its tap must
		// start. A null value, as for "Khmer News", means the tap must start nothing.
		Map<String, Class<?>> routes = new LinkedHashMap<String, Class<?>>();
		routes.put("Khmer Song", Class_3.class);
		routes.put("Khmer Radio", Songlayout.class);
		routes.put("Khmer TV", Class_2.class);
		routes.put("Move", Class_movie.class);
		routes.put("Dowbload File", MusicActivity.class);
		routes.put("5", Songlayout.class);
		routes.put("Khmer News", null);
		FeedServer.assertRoutes(launch(), routes);
	}

	@Test
	public void refreshLoadsTheFeedAgain() throws Exception {
		// The home feed is fetched again and yields the same seven items in a new adapter.
		FeedServer.assertRefreshes(launch(), 7);
	}

	@Test
	public void backAsksBeforeEndingTheApp() {
		Class_1 home = launch();
		// The first back press only asks: No closes the dialog and leaves the screen running.
		home.onBackPressed();
		AlertDialog ask = ShadowAlertDialog.getLatestAlertDialog();
		assertEquals("Exit\u200b your Application?", shadowOf(ask).getTitle().toString());
		ask.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
		shadowOf(Looper.getMainLooper()).idle();
		assertFalse(ask.isShowing());
		assertFalse(home.isFinishing());

		home.onBackPressed();
		// Yes is expected to call System.exit. This security manager lets every other permission
		// check pass but turns exit into a SecurityException carrying the status, so the test JVM
		// keeps running.
		System.setSecurityManager(new SecurityManager() {
			@Override
			public void checkPermission(Permission perm) {
			}

			@Override
			public void checkExit(int status) {
				throw new SecurityException("exit " + status);
			}
		});
		try {
			ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
			shadowOf(Looper.getMainLooper()).idle();
			fail("Yes did not end the app");
		} catch (SecurityException expected) {
			// The status must be 1, and the process must also have been killed.
			assertEquals("exit 1", expected.getMessage());
		} finally {
			// The manager is removed in finally, so a failed assertion here does not leave exit
			// blocked for later tests.
			System.setSecurityManager(null);
		}
		assertTrue(ShadowProcess.wasKilled(android.os.Process.myPid()));
	}

	@Test
	public void backControlLeavesWithoutAsking() {
		Class_1 home = launch();
		// The on-screen back control finishes the screen directly, with no confirm dialog.
		home.findViewById(R.id.back).performClick();
		assertTrue(home.isFinishing());
		assertNull(ShadowAlertDialog.getLatestAlertDialog());
	}

	@Test
	public void showToastShowsTheMessage() {
		launch().showToast("Saved");
		assertEquals("Saved", ShadowToast.getTextOfLatestToast());
	}
}
