/*
 * Gives each test a freshly launched MainActivity and helpers that click, open menu sections and
 * confirm dialogs. Each helper drains the main looper, so posted fragment transactions, dialogs
 * and toasts finish before the test checks them.
 */
package com.solsavel.krishna;

import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Environment;
import android.os.Looper;
import android.view.View;

import java.io.File;

import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** Starts the app as the launcher does and works its screens as a user would. */
@RunWith(RobolectricTestRunner.class)
abstract class AppTestBase {
	/**
	 * JUnit makes a new instance for each test method, so every test starts from its own activity.
	 */
	MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();

	void click(int id) {
		activity.findViewById(id).performClick();
		idle();
	}

	void menu(int section) {
		shadowOf(activity).clickMenuItem(section);
		idle();
	}

	void yes() {
		((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		idle();
	}

	void idle() {
		shadowOf(Looper.getMainLooper()).idle();
	}

	String toast() {
		return ShadowToast.getTextOfLatestToast().toString();
	}

	/**
	 * The directory the app saves into, named by R.string.dir_name under external storage.
	 */
	File folder() {
		return new File(Environment.getExternalStorageDirectory(), activity.getString(R.string.dir_name));
	}

	<T extends View> T view(int id) {
		return activity.findViewById(id);
	}
}
