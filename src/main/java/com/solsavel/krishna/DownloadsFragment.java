/*
 * Lists the files in the app's download folder on external storage and reports a tapped entry to
 * the host activity. onAttach binds the activity as the listener and tells it which section is
 * showing. onStart then rebuilds the list each time the fragment starts, so files saved since the
 * last visit appear. The same dList that feeds the adapter is passed to the callback, so a click
 * position indexes the very name it displays.
 */
package com.solsavel.krishna;

import android.app.Activity;
import android.os.Bundle;
import android.os.Environment;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.TextView;

import java.io.File;
import java.util.ArrayList;

public class DownloadsFragment extends Fragment {
	ListView listView;
	ArrayList<String> dList;
	int selected_frag;
	OnDwnldItemSelectedListener mCallback;
	View rootView;

	public DownloadsFragment() 
	{
	}
	/**
	 * Section index handed to MainActivity.onSectionAttached in onAttach; the no-argument
	 * constructor leaves it at 0.
	 */
	public DownloadsFragment(int pos) 
	{
		selected_frag=pos;
	}
	public interface OnDwnldItemSelectedListener {
		public void onDwnldItemSelected(ArrayList<String> files, int position);
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		rootView = inflater.inflate(R.layout.fragment_downloads, container, false);
		return rootView;

	}
	@Override
	public void onAttach(Activity activity) 
	{
		super.onAttach(activity);
		try {
			// The cast fails unless the activity implements the interface, and the rethrown
			// exception names the activity.
			mCallback = (OnDwnldItemSelectedListener) activity;
		} catch (ClassCastException e) {
			throw new ClassCastException(activity.toString()+ " must implement OnDwnldItemSelectedListener");
		}
		((MainActivity) activity).onSectionAttached(selected_frag);
	}
	@Override
	public void onStart() {
		super.onStart();
		list_Files();
	}

	public void list_Files()
	{
		try
		{
			String path = Environment.getExternalStorageDirectory() + File.separator + getActivity().getString(R.string.dir_name);
			File f=new File(path);
			if (f.exists()) 
			{
				// listFiles gives no guaranteed order, and an empty folder shows the no-downloads
				// text instead of an empty list.
				File file[] = f.listFiles();
				dList = new ArrayList<String>();
				if (file.length>0) 
				{
					for (int i=0; i < file.length; i++) {
						dList.add(file[i].getName());
					}
					// These views are looked up through the activity's view tree rather than
					// rootView.
					TextView tv_path = (TextView) getActivity().findViewById(R.id.tv_path);
					tv_path.setText(path+" :");
					ListAdapter adapter = new ListAdapter(getActivity(), dList);
					listView = (ListView)getActivity().findViewById(R.id.list);
					listView.setAdapter(adapter);
					setListener();
				}
				else
				{
					((TextView)getActivity().findViewById(R.id.tv_path)).setText(R.string.no_dwnld);
				}
			}
			else {
				((TextView)getActivity().findViewById(R.id.tv_path)).setText(R.string.no_dwnld);
			}
		}
		catch(Exception e)
		{
			// Any failure is only logged, so whatever text and list were shown before stay on
			// screen.
			e.printStackTrace();
		}
	}

	public void setListener()
	{
		listView.setOnItemClickListener(new AdapterView.OnItemClickListener() 
		{
			@Override
			public void onItemClick(AdapterView<?> parent, View view,int position, long id) 
			{
				mCallback.onDwnldItemSelected(dList,position);
			}
		});
	}
}
