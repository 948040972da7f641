/*
 * Works the gallery page: paging that wraps around, the zoom reset on each new page, saving the
 * shown bundled image to the app folder and setting it as wallpaper.
 */
package com.solsavel.krishna;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.WallpaperManager;
import android.graphics.Matrix;
import android.os.Environment;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.widget.ImageView.ScaleType;

import java.io.File;
import java.nio.file.Files;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;

public class GalleryTest extends AppTestBase {
	/**
	 * Superclass fields initialise first, so the activity already exists when this looks the view
	 * up.
	 */
	TouchImageView image = view(R.id.image_disp);

	/**
	 * The raw resource id the shown drawable was decoded from, which identifies the page.
	 */
	int shown() {
		return shadowOf(image.getDrawable()).getCreatedFromResId();
	}

	void drag(int action, float x, float y) {
		long now = SystemClock.uptimeMillis();
		// Down time and event time are equal and the meta state is 0. Dispatching through the view
		// delivers the event to TouchImageView.onTouchEvent.
		image.dispatchTouchEvent(MotionEvent.obtain(now, now, action, x, y, 0));
	}

	@Test
	public void pagesWrapAtBothEndsAndOpenFitted() {
		Matrix fitted = new Matrix(image.getImageMatrix());
		drag(MotionEvent.ACTION_DOWN, 10, 10);
		// A 30 by 40 drag switches the view to a matrix scale type and moves the image, so its
		// matrix leaves the fitted one.
		drag(MotionEvent.ACTION_MOVE, 40, 50);
		drag(MotionEvent.ACTION_UP, 40, 50);
		assertNotEquals(fitted, image.getImageMatrix());

		// From page 0, left wraps to the last image, which opens fitted again with the starting
		// matrix.
		click(R.id.left_button);
		assertEquals(Lists.images_full[Lists.images_full.length - 1].intValue(), shown());
		assertEquals(ScaleType.FIT_CENTER, image.getScaleType());
		assertEquals(fitted, image.getImageMatrix());
		click(R.id.right_button);
		assertEquals(Lists.images_full[0].intValue(), shown());
		click(R.id.right_button);
		assertEquals(Lists.images_full[1].intValue(), shown());
	}

	@Test
	public void saveNeedsMountedStorage() {
		// Storage is not set to mounted here, so saving stops with a toast before any confirmation
		// dialog.
		click(R.id.save_button);
		assertEquals(activity.getString(R.string.ext_storage_miss), toast());
		assertNull(ShadowDialog.getLatestDialog());
	}

	@Test
	public void saveCopiesTheBundledImage() throws Exception {
		ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
		click(R.id.right_button);
		click(R.id.save_button);
		yes();
		// After one right press the page is 1, so the copy is named image1.JPEG and must match the
		// raw resource byte for byte.
		byte[] bundled = activity.getResources().openRawResource(Lists.images_full[1]).readAllBytes();
		assertArrayEquals(bundled, Files.readAllBytes(new File(folder(), "image1.JPEG").toPath()));
		assertEquals(activity.getString(R.string.saved) + File.separator + activity.getString(R.string.dir_name), toast());
	}

	@Test
	public void setsTheBundledImageAsWallpaper() {
		click(R.id.right_button);
		// No mounted storage is needed, since the wallpaper is set from the page's resource id.
		click(R.id.set_wall);
		yes();
		assertEquals(activity.getString(R.string.wall_set), toast());
		assertTrue(WallpaperManager.getInstance(activity).hasResourceWallpaper(Lists.images_full[1]));
	}
}
