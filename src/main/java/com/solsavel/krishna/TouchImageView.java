package com.solsavel.krishna;

import android.content.Context;
import android.graphics.Matrix;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.widget.ImageView;

/**
 * An ImageView that opens its image fitted (FIT_CENTER). A pinch scales the image about the
 * fingers' focus and a one-finger drag moves it; resetZoom() fits it again.
 */
public class TouchImageView extends ImageView {
	private final Matrix matrix = new Matrix();
	private final ScaleGestureDetector scaler;
	private boolean dragging;
	private float lastX, lastY;

	public TouchImageView(Context context, AttributeSet attrs) {
		super(context, attrs);
		scaler = new ScaleGestureDetector(context, new ScaleGestureDetector.SimpleOnScaleGestureListener() {
			@Override
			public boolean onScale(ScaleGestureDetector detector) {
				matrix.postScale(detector.getScaleFactor(), detector.getScaleFactor(), detector.getFocusX(), detector.getFocusY());
				return true;
			}
		});
	}

	@Override
	public boolean onTouchEvent(MotionEvent event) {
		// The first touch starts from the fitted image's own matrix.
		if (getScaleType() != ScaleType.MATRIX) {
			matrix.set(getImageMatrix());
			setScaleType(ScaleType.MATRIX);
		}
		scaler.onTouchEvent(event);
		switch (event.getActionMasked()) {
		case MotionEvent.ACTION_DOWN:
			dragging = true;
			break;
		case MotionEvent.ACTION_POINTER_DOWN:
			// A pinch ends the drag until the next first finger, so that lifting one finger of
			// two does not make the image jump.
			dragging = false;
			break;
		case MotionEvent.ACTION_MOVE:
			if (dragging) {
				matrix.postTranslate(event.getX() - lastX, event.getY() - lastY);
			}
			break;
		}
		lastX = event.getX();
		lastY = event.getY();
		setImageMatrix(matrix);
		return true;
	}

	public void resetZoom() {
		setScaleType(ScaleType.FIT_CENTER);
	}
}
