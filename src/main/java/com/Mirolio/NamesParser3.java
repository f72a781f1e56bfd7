package com.Mirolio;

import android.util.Log;
import android.util.Xml;

import org.xmlpull.v1.XmlPullParser;

import java.io.InputStream;
import java.net.URL;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Reads a feed of item elements, each with the children id, title, link, description and pubDate.
 */
public class NamesParser3 {

	/**
	 * Returns the items read from the feed at address. When the feed can't be read or parsed, it
	 * returns those read before the fault, possibly none, but never null.
	 */
	public List<Item> getData(String address) {
		List<Item> items = new ArrayList<Item>();
		try {
			InputStream in = new URL(address).openStream();
			try {
				XmlPullParser parser = Xml.newPullParser();
				parser.setInput(in, null);
				Map<String, String> fields = null;
				for (int event = parser.next(); event != XmlPullParser.END_DOCUMENT; event = parser.next()) {
					if (event == XmlPullParser.START_TAG && parser.getName().equals("item")) {
						fields = new HashMap<String, String>();
					} else if (event == XmlPullParser.START_TAG && fields != null) {
						fields.put(parser.getName(), parser.nextText().trim());
					} else if (event == XmlPullParser.END_TAG && parser.getName().equals("item")) {
						items.add(new Item(fields.get("id"), fields.get("title"), fields.get("link"),
								fields.get("description"), fields.get("pubDate")));
						fields = null;
					}
				}
			} finally {
				in.close();
			}
		} catch (Exception e) {
			Log.w("NamesParser3", "Cannot read the feed " + address, e);
		}
		return items;
	}
}
