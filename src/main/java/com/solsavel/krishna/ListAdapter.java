package com.solsavel.krishna;

import android.content.Context;
import android.widget.ArrayAdapter;

import java.util.ArrayList;

/**
 * One row per file name in Downloads.
 */
public class ListAdapter extends ArrayAdapter<String> {
	public ListAdapter(Context context, ArrayList<String> names) {
		super(context, android.R.layout.simple_list_item_1, names);
	}
}
