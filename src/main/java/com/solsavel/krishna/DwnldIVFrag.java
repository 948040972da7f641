/*
 * Shows one downloaded image file full screen and lets the user make it the wallpaper. onStart
 * wires the wallpaper button, then reads the file name from the fragment's arguments. It decodes
 * that file from the download folder into bitmap and puts it in the zoomable view. The Yes button
 * of the confirmation dialog hands that same bitmap to the wallpaper manager. Because decoding
 * happens in onStart, the image is read from disk again each time the fragment starts.
 */
package com.solsavel.krishna;

import android.app.AlertDialog;
import android.app.WallpaperManager;
import android.content.DialogInterface;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.os.Environment;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.Toast;

import java.io.File;

public class DwnldIVFrag extends Fragment {

	Bitmap bitmap;
	TouchImageView imgv;
	int mCurrentPosition = -1;
	/**
	 * Argument key holding the file name to show; without arguments onStart leaves the view empty.
	 */
	static final String ARG_FILE_NAME = "file_name";
	private ImageButton set_wall,left_button,right_button,save_button;
	private static final int btn_left = 1, btn_right = 2;
	private static int btn = 0;
	View rootView;
	String file_name;
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		if (savedInstanceState != null) {
			mCurrentPosition = savedInstanceState.getInt(ARG_FILE_NAME);
		}

		rootView = inflater.inflate(R.layout.fragment_d_imageview, container, false);
		return rootView;
	}
	@Override
	public void onStart() {
		super.onStart();
		initListeners();

		Bundle args = getArguments();
		if (args != null)
		{

			file_name=args.getString(ARG_FILE_NAME);
			// Built from the same folder path that DownloadsFragment lists, plus the chosen name,
			// so a name taken from that list resolves to the file it showed.
			String file_path = Environment.getExternalStorageDirectory() + File.separator + getActivity().getString(R.string.dir_name)+File.separator+file_name;
			// BitmapFactory returns null when the file cannot be decoded, and that null is what
			// the view and setWallpaper then receive.
			bitmap = BitmapFactory.decodeFile(file_path);
			imgv = (TouchImageView) rootView.findViewById(R.id.image_disp);
			imgv.setImageBitmap(bitmap);
		}
	}

	@Override
	public void onDetach() {
		super.onDetach();

	}

	private void initListeners() {
		set_wall = (ImageButton) rootView.findViewById(R.id.set_wall);
		set_wall.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				dialog_setwall();
			}
		});
	}

	public void dialog_setwall() {
		AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
		// Add the buttons
		builder.setMessage(R.string.dialog_setwall).setPositiveButton(R.string.choice_yes, new DialogInterface.OnClickListener() {
			@Override
			public void onClick(DialogInterface dialog, int id) {
				setWallpaper();
			}
		}).setNegativeButton(R.string.choice_no, new DialogInterface.OnClickListener() {
			@Override
			public void onClick(DialogInterface dialog, int id) {
			}
		}).setTitle(R.string.wall);

		// Create the AlertDialog
		AlertDialog alertDialog = builder.create();
		alertDialog.show();
	}

	public void setWallpaper() {
		WallpaperManager myWallpaperManager = WallpaperManager.getInstance(getActivity());
		try {
			// Any failure here is caught and reported with the error toast instead of the success
			// toast.
			myWallpaperManager.setBitmap(bitmap);
			Toast.makeText(getActivity(),getActivity().getString(R.string.wall_set), Toast.LENGTH_SHORT).show();
		} catch (Exception e) {
			e.printStackTrace();
			Toast.makeText(getActivity(),getActivity().getString(R.string.err_wall_set), Toast.LENGTH_SHORT).show();
		}
	}

	public boolean ExtMemAvailable() {
		boolean flag = false;
		// Returns true only when storage is mounted for writing; otherwise the user sees a toast
		// and gets false.
		if ((Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState())) && !Environment.MEDIA_MOUNTED_READ_ONLY.equals(Environment.getExternalStorageState())) {
			flag = true;
		} else {
			Toast.makeText(getActivity(), R.string.ext_storage_miss, Toast.LENGTH_SHORT).show();
		}
		return flag;
	}
}
