package com.Mirolio;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import java.util.List;

/**
 * The grid's adapter: each cell is the given row layout, a TextView showing the item's title.
 */
public class NewsRowAdapter3 extends ArrayAdapter<Item> {

	public NewsRowAdapter3(Activity activity, int rowLayout, List<Item> items) {
		super(activity, rowLayout, items);
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		TextView cell = (TextView) super.getView(position, convertView, parent);
		cell.setText(getItem(position).getTitle());
		return cell;
	}
}
