package org.anddev.andengine.opengl.view;

import android.content.Context;
import android.opengl.GLSurfaceView;
import android.util.AttributeSet;

/** Stand-in for AndEngine's RenderSurfaceView (GLES1): the view the game fills; no renderer is set, so nothing is drawn. */
public class RenderSurfaceView extends GLSurfaceView {

	public RenderSurfaceView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}
}
