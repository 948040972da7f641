/*
 * Hosts one screen fragment at a time in R.id.container. The options menu switches between the
 * gallery and Downloads, and a tapped Downloads row opens that file's viewer, which the back key
 * leaves.
 */
package com.solsavel.krishna;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.view.Menu;
import android.view.MenuItem;

import java.util.ArrayList;

/**
 * The launcher activity. It opens on the gallery, offers the gallery (0) and Downloads (1) in its
 * options menu, and shows a downloaded image when a row of Downloads is tapped.
 */
public class MainActivity extends FragmentActivity implements DownloadsFragment.OnDwnldItemSelectedListener {
	/**
	 * Menu item ids and orders are indexes into this array, so an item's id serves as both the
	 * section number and the title index.
	 */
	static final int[] sections = {R.string.title_section1, R.string.title_section2};

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_main);
		// On recreation the fragment manager restores the shown fragment itself, so a fresh
		// gallery is added only on first start.
		if (savedInstanceState == null) {
			showSection(0);
		}
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		for (int i = 0; i < sections.length; i++) {
			menu.add(Menu.NONE, i, i, sections[i]);
		}
		return true;
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		showSection(item.getItemId());
		return true;
	}

	void showSection(int number) {
		Fragment fragment;
		// Any number other than 1 opens the gallery at image 0, and only that branch sets the
		// title here.
		if (number == 1) {
			fragment = new DownloadsFragment(1);
		} else {
			fragment = new ImageViewFragment();
			Bundle args = new Bundle();
			args.putInt(ImageViewFragment.ARG_POSITION, 0);
			fragment.setArguments(args);
			onSectionAttached(0);
		}
		getSupportFragmentManager().beginTransaction().replace(R.id.container, fragment).commit();
	}

	public void onSectionAttached(int number) {
		setTitle(sections[number]);
	}

	@Override
	public void onDwnldItemSelected(ArrayList<String> files, int position) {
		DwnldIVFrag fragment = new DwnldIVFrag();
		Bundle args = new Bundle();
		args.putString(DwnldIVFrag.ARG_FILE_NAME, files.get(position));
		fragment.setArguments(args);
		// Unlike section switches, this replace goes on the back stack, so Back returns to the
		// file list.
		getSupportFragmentManager().beginTransaction().replace(R.id.container, fragment).addToBackStack(null).commit();
	}
}
