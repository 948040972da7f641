/*
 * Checks the Downloads list against the files in the app folder, and the viewer that a tapped row
 * opens: its image, going back, and setting the image as wallpaper.
 */
package com.solsavel.krishna;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.app.WallpaperManager;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.os.Environment;
import android.widget.ListView;
import android.widget.TextView;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.robolectric.shadows.ShadowEnvironment;

public class DownloadsTest extends AppTestBase {
	String path() {
		return ((TextView) view(R.id.tv_path)).getText().toString();
	}

	List<String> names() {
		ListView list = view(R.id.list);
		List<String> names = new ArrayList<>();
		for (int i = 0; i < list.getAdapter().getCount(); i++) {
			names.add((String) list.getAdapter().getItem(i));
		}
		return names;
	}

	/**
	 * The activity starts on gallery image 0, so this saves image0.JPEG, lists it as the only row
	 * and opens row 0.
	 */
	Bitmap openSavedImage() {
		ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
		click(R.id.save_button);
		yes();
		menu(1);
		shadowOf((ListView) view(R.id.list)).performItemClick(0);
		idle();
		return ((BitmapDrawable) ((TouchImageView) view(R.id.image_disp)).getDrawable()).getBitmap();
	}

	@Test
	public void listsTheSavedFiles() throws Exception {
		menu(1);
		// With no folder, and then with an empty one, the path label shows the no-downloads text
		// instead of a path.
		assertEquals(activity.getString(R.string.no_dwnld), path());
		folder().mkdirs();
		menu(1);
		assertEquals(activity.getString(R.string.no_dwnld), path());

		// A file the app did not save is listed too.
		Files.write(new File(folder(), "other.png").toPath(), new byte[] {1});
		ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
		menu(0);
		click(R.id.save_button);
		yes();
		menu(1);
		assertEquals(folder().getPath() + " :", path());
		List<String> names = names();
		// Row order is not checked, only which names appear.
		names.sort(null);
		assertEquals(Arrays.asList("image0.JPEG", "other.png"), names);
	}

	@Test
	public void opensARowAndGoesBack() {
		Bitmap bitmap = openSavedImage();
		assertEquals(100, bitmap.getWidth());
		// Back pops the viewer that onDwnldItemSelected put on the back stack, leaving the one-row
		// list.
		activity.onBackPressed();
		idle();
		assertEquals(Arrays.asList("image0.JPEG"), names());
	}

	@Test
	public void setsTheShownImageAsWallpaper() {
		Bitmap bitmap = openSavedImage();
		click(R.id.set_wall);
		yes();
		assertEquals(activity.getString(R.string.wall_set), toast());
		// The wallpaper must be the very bitmap the viewer shows, not a reloaded copy.
		assertSame(bitmap, shadowOf(WallpaperManager.getInstance(activity)).getBitmap(WallpaperManager.FLAG_SYSTEM));
	}
}
