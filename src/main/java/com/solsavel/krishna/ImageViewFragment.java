/*
 * Browses the bundled full-size images in Lists.images_full one at a time, and offers to save the
 * shown image to external storage or set it as the wallpaper. position is the shared state.
 * onStart takes it from the arguments, and the left and right buttons move it with wrap-around and
 * write it back to the arguments. Save and wallpaper both read it to pick the resource. onStart
 * also creates a new interstitial ad and starts loading it. Each action that changes the device
 * goes through a Yes/No dialog first.
 */
package com.solsavel.krishna;

import android.app.AlertDialog;
import android.app.WallpaperManager;
import android.content.DialogInterface;
import android.os.Bundle;
import android.os.Environment;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.Toast;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;

public class ImageViewFragment extends Fragment {

	TouchImageView imgv;
	int mCurrentPosition = -1;
	/**
	 * Argument key for the index into Lists.images_full; the caller must supply an arguments
	 * bundle, since the arrow handlers write back into it.
	 */
	static final String ARG_POSITION = "position";
	private ImageButton set_wall,left_button,right_button,save_button;
	private static final int btn_left = 1, btn_right = 2;
	private static int btn = 0;
	View rootView;
	/**
	 * Index of the image on screen, kept within 0 to images_full.length-1 by the arrow handlers.
	 */
	int position;
	private InterstitialAd interstitial;
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		if (savedInstanceState != null) {
			mCurrentPosition = savedInstanceState.getInt(ARG_POSITION);
		}

		rootView = inflater.inflate(R.layout.fragment_imageview, container, false);
		return rootView;
	}
	@Override
	public void onStart() {
		super.onStart();
		initListeners();

		Bundle args = getArguments();
		if (args != null) {

			position=args.getInt(ARG_POSITION);
			imgv = (TouchImageView) rootView.findViewById(R.id.image_disp);
			// The argument is used as an index directly, so a value outside the array's range
			// throws here.
			imgv.setImageResource(Lists.images_full[position]);
		}

		// Create the interstitial.
		interstitial = new InterstitialAd(getActivity());
		// A fresh interstitial is built and its load requested on every onStart, not once per
		// fragment.
		interstitial.setAdUnitId(getString(R.string.inter_ad_unit_id));

		// Create ad request.
		AdRequest adRequest_INTER = new AdRequest.Builder().build();

		// Begin loading your interstitial.
		interstitial.loadAd(adRequest_INTER);
	}

	@Override
	public void onDetach() {
		super.onDetach();

	}

	private void initListeners() {
		right_button = (ImageButton) rootView.findViewById(R.id.right_button);
		right_button.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				right_btn_click();
			}
		});

		left_button = (ImageButton) rootView.findViewById(R.id.left_button);
		left_button.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				left_btn_click();
			}
		});

		save_button = (ImageButton) rootView.findViewById(R.id.save_button);
		save_button.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// The save dialog only appears when storage is writable; otherwise ExtMemAvailable
				// has already shown its toast.
				if (ExtMemAvailable()) {
					dialog_copyImage();
				}
			}
		});
		
		set_wall = (ImageButton) rootView.findViewById(R.id.set_wall);
		set_wall.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				dialog_setwall();
			}
		});
	}
	
	public void right_btn_click() {
		// Wraps past the end: with three images, position 2 goes to 0.
		if (position + 1 == Lists.images_full.length)
		{
			position=0;
		}
		else 
		{
			position=position+1;
		}
		// Kept in the arguments, so that onStart shows this image again after the app returns.
		getArguments().putInt(ARG_POSITION, position);
		imgv.resetZoom();
		imgv.setImageResource(Lists.images_full[position]);
	}

	public void left_btn_click() {
		// Wraps below zero: position 0 goes to the last index, which is 2 with three images.
		if (position == 0)
		{
			position=Lists.images_full.length-1;
		}
		else 
		{
			position=position-1;
		}
		getArguments().putInt(ARG_POSITION, position);
		imgv.resetZoom();
		imgv.setImageResource(Lists.images_full[position]);
	}
	public void dialog_copyImage() {
		AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
		// Add the buttons
		builder.setMessage(R.string.dialog_save_image).setPositiveButton(R.string.choice_yes, new DialogInterface.OnClickListener() {
			@Override
			public void onClick(DialogInterface dialog, int id) {
				copyImageToSD();
			}
		}).setNegativeButton(R.string.choice_no, new DialogInterface.OnClickListener() {
			@Override
			public void onClick(DialogInterface dialog, int id) {

			}
		}).setTitle(R.string.save);

		// Create the AlertDialog
		AlertDialog alertDialog = builder.create();
		alertDialog.show();
	}

	private void copyImageToSD() {
		try {
			String StorageDirectory = Environment.getExternalStorageDirectory().toString() + File.separator + getActivity().getString(R.string.dir_name);
			
			File file = new File(StorageDirectory);
			// mkdirs creates any missing parent folders and returns false if the folder already
			// exists; its result is not checked, so a real failure shows up when the stream opens.
			file.mkdirs();
			// The name comes from the index, so position 1 gives image1.JPEG, and saving the same
			// image again overwrites that file.
			FileOutputStream out = new FileOutputStream(file.getPath() + File.separator + "image" + position + ".JPEG");
			// Opened once the output file is open, so a failure to open that file leaves nothing open.
			InputStream in = getResources().openRawResource(Lists.images_full[position]);
			byte[] buff = new byte[1024];
			int read = 0;
			try
			{
				// read returns -1 at the end of the stream, which ends the loop; each pass writes
				// only the bytes actually read into the 1 KB buffer.
				while ((read = in.read(buff)) > 0) {
					out.write(buff, 0, read);
				}
			} 
			finally
			{
				// The finally closes both streams whether or not the copy loop throws.
				in.close();
				out.close();
			}
			// The success toast shows the saved text, then a separator and the folder name.
			Toast.makeText(getActivity(), getActivity().getString(R.string.saved)+File.separator+getActivity().getString(R.string.dir_name), Toast.LENGTH_SHORT).show();
		} catch (Exception e) {
			e.printStackTrace();
			Toast.makeText(getActivity(), getActivity().getString(R.string.err_saved), Toast.LENGTH_SHORT).show();
		}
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
			// The wallpaper comes straight from the resource id here, so unlike DwnldIVFrag
			// nothing is decoded into a bitmap first.
			myWallpaperManager.setResource(Lists.images_full[position]);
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
