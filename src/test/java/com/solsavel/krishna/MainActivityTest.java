/*
 * Checks that the first launch shows gallery image 0 under the first section title. It also checks
 * that menu item 1 opens Downloads, which, with no saved folder, shows the no-downloads text under
 * the second title.
 */
package com.solsavel.krishna;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.widget.TextView;

import org.junit.Test;

public class MainActivityTest extends AppTestBase {
	@Test
	public void opensOnTheGalleryAndSwitchesToDownloads() {
		TouchImageView image = view(R.id.image_disp);
		assertEquals(Lists.images_full[0].intValue(), shadowOf(image.getDrawable()).getCreatedFromResId());
		assertEquals(activity.getString(R.string.title_section1), activity.getTitle().toString());

		menu(1);
		assertEquals(activity.getString(R.string.no_dwnld), ((TextView) view(R.id.tv_path)).getText().toString());
		assertEquals(activity.getString(R.string.title_section2), activity.getTitle().toString());
	}
}
