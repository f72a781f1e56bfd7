/*
 * Checks that NamesParser3 returns what it read before a fault rather than failing or returning
 * null.
 */
package com.Mirolio;

import static org.junit.Assert.*;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.nio.file.Files;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class NamesParser3Test {

	@Rule
	public TemporaryFolder folder = new TemporaryFolder();

	@Test
	public void unreadableFeedGivesWhatWasRead() throws Exception {
		// This test starts no FeedServer, so the connection fails and the result is an empty list.
		assertTrue(new NamesParser3().getData("http://localhost:8765/home.xml").isEmpty());

		File cut = folder.newFile("cut.xml");
		// The feed is cut off inside its second item. The first item reaches its end tag and is
		// kept; the second never does, so exactly one item comes back with each child in its
		// field.
		Files.write(cut.toPath(), "<rss><item><id>Mp3</id><title>T</title><link>L</link><description>D</description><pubDate>http://a/s.mp3</pubDate></item><item><id>V".getBytes());
		List<Item> items = new NamesParser3().getData(cut.toURI().toString());
		assertEquals(1, items.size());
		assertEquals("Mp3", items.get(0).getId());
		assertEquals("T L D http://a/s.mp3", items.get(0).getTitle() + " " + items.get(0).getLink() + " "
				+ items.get(0).getDesc() + " " + items.get(0).getPubdate());
	}
}
