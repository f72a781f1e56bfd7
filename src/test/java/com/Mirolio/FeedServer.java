package com.Mirolio;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.Bundle;
import android.os.Looper;
import android.widget.GridView;
import android.widget.ListAdapter;
import android.widget.TextView;

import com.sun.net.httpserver.HttpServer;

import org.junit.rules.ExternalResource;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.net.InetSocketAddress;
import java.net.URI;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

/**
 * Serves stubs/feed on the port that R.string.url names; and the tests' shared steps.
 */
public class FeedServer extends ExternalResource {

	private HttpServer server;

	@Override
	protected void before() throws Exception {
		URI home = URI.create(RuntimeEnvironment.getApplication().getString(R.string.url));
		server = HttpServer.create(new InetSocketAddress(home.getHost(), home.getPort()), 0);
		server.createContext("/", exchange -> {
			File file = new File("stubs/feed", exchange.getRequestURI().getPath());
			if (!file.isFile()) {
				exchange.sendResponseHeaders(404, -1);
			} else {
				byte[] body = Files.readAllBytes(file.toPath());
				exchange.sendResponseHeaders(200, body.length);
				exchange.getResponseBody().write(body);
			}
			exchange.close();
		});
		server.start();
	}

	@Override
	protected void after() {
		server.stop(0);
	}

	/** Waits until the screen's grid has an adapter other than previous, and returns the grid. */
	static GridView loaded(Activity screen, ListAdapter previous) throws InterruptedException {
		GridView grid = screen.findViewById(R.id.listview);
		for (int i = 0; i < 1000 && grid.getAdapter() == previous; i++) {
			Thread.sleep(10);
			shadowOf(Looper.getMainLooper()).idle();
		}
		return grid;
	}

	/**
	 * Clicks the screen's Refresh control and checks that a new adapter with count items comes, and
	 * that until then taps still read the list that the grid shows.
	 */
	static void assertRefreshes(Activity screen, int count) throws Exception {
		ListAdapter first = loaded(screen, null).getAdapter();
		screen.findViewById(R.id.refresh).performClick();
		Thread.sleep(500);
		assertSame(first.getItem(0),
				((List<?>) screen.getClass().getDeclaredField("arrayOfList").get(screen)).get(0));
		GridView grid = loaded(screen, first);
		assertNotSame(first, grid.getAdapter());
		assertEquals(count, grid.getCount());
	}

	/** Leaves the app with no active network. */
	static void goOffline() {
		shadowOf((ConnectivityManager) RuntimeEnvironment.getApplication()
				.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
	}

	/** Taps the loaded cell whose item has the given id and returns the Intent it started. */
	static Intent tap(Activity screen, String id) throws InterruptedException {
		GridView grid = loaded(screen, null);
		for (int position = 0; position < grid.getCount(); position++) {
			if (((Item) grid.getItemAtPosition(position)).getId().equals(id)) {
				grid.performItemClick(grid.getAdapter().getView(position, null, grid), position, position);
			}
		}
		return shadowOf(screen).getNextStartedActivity();
	}

	/** Taps every cell and checks the screen that routes names for its id, and the extras. */
	static void assertRoutes(Activity screen, Map<String, Class<?>> routes, Class<?>... textidOnly)
			throws InterruptedException {
		GridView grid = loaded(screen, null);
		assertEquals(routes.size(), grid.getCount());
		for (int position = 0; position < grid.getCount(); position++) {
			Item item = (Item) grid.getItemAtPosition(position);
			Intent next = tap(screen, item.getId());
			assertEquals(item.getId(), ((TextView) screen.findViewById(R.id.txts111)).getText().toString());
			assertEquals(position, grid.getCheckedItemPosition());
			Class<?> opened = routes.get(item.getId());
			if (opened == null) {
				assertNull(item.getId(), next);
				continue;
			}
			assertEquals(item.getId(), opened.getName(), next.getComponent().getClassName());
			Bundle extras = next.getExtras();
			if (opened == MusicActivity.class) {
				assertNull(extras);
			} else if (Arrays.asList(textidOnly).contains(opened)) {
				assertEquals(item.getPubdate(), extras.getString("textid"));
				assertEquals(1, extras.size());
			} else {
				assertEquals(item.getPubdate(), extras.getString("textid"));
				assertEquals(item.getTitle(), extras.getString("title"));
				assertEquals(item.getLink(), extras.getString("url"));
				assertEquals(item.getDesc(), extras.getString("desc"));
			}
		}
	}
}
