package com.Mirolio;

/**
 * One feed entry. pubdate carries the address that the next screen opens ("textid").
 */
public class Item {

	private final String id;
	private final String title;
	private final String link;
	private final String desc;
	private final String pubdate;

	public Item(String id, String title, String link, String desc, String pubdate) {
		this.id = id;
		this.title = title;
		this.link = link;
		this.desc = desc;
		this.pubdate = pubdate;
	}

	public String getId() {
		return id;
	}

	public String getTitle() {
		return title;
	}

	public String getLink() {
		return link;
	}

	public String getDesc() {
		return desc;
	}

	public String getPubdate() {
		return pubdate;
	}
}
