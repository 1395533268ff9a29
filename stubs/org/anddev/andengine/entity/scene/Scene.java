package org.anddev.andengine.entity.scene;

import org.anddev.andengine.engine.handler.IUpdateHandler;
import org.anddev.andengine.entity.Entity;
import org.anddev.andengine.entity.scene.background.SpriteBackground;
import org.anddev.andengine.entity.sprite.Sprite;
import org.anddev.andengine.input.touch.TouchEvent;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for AndEngine's Scene (GLES1): holds a background, the entities on it, its update
 * handlers and touch areas, and may show a child scene above it. A child scene is updated and
 * touched first; when modal it keeps the updates or touches from this scene.
 */
public class Scene {

	private final List<Entity> children = new ArrayList<Entity>();
	private final List<IUpdateHandler> updateHandlers = new ArrayList<IUpdateHandler>();
	private final List<Sprite> touchAreas = new ArrayList<Sprite>();
	private SpriteBackground background;
	private Scene childScene;
	private boolean modalUpdate;
	private boolean modalTouch;

	public SpriteBackground getBackground() {
		return background;
	}

	public void setBackground(SpriteBackground background) {
		this.background = background;
	}

	public void attachChild(Entity child) {
		children.add(child);
	}

	public int getChildCount() {
		return children.size();
	}

	public Entity getChild(int index) {
		return children.get(index);
	}

	public void registerUpdateHandler(IUpdateHandler updateHandler) {
		updateHandlers.add(updateHandler);
	}

	public void unregisterUpdateHandler(IUpdateHandler updateHandler) {
		updateHandlers.remove(updateHandler);
	}

	public void registerTouchArea(Sprite touchArea) {
		touchAreas.add(touchArea);
	}

	public Scene getChildScene() {
		return childScene;
	}

	public void setChildScene(Scene childScene, boolean modalDraw, boolean modalUpdate,
			boolean modalTouch) {
		this.childScene = childScene;
		this.modalUpdate = modalUpdate;
		this.modalTouch = modalTouch;
	}

	public void clearChildScene() {
		childScene = null;
	}

	public void onUpdate(float pSecondsElapsed) {
		Scene child = childScene;
		if (child != null) {
			child.onUpdate(pSecondsElapsed);
			if (modalUpdate) {
				return;
			}
		}
		// A copy, so that handlers may register or unregister handlers while they run.
		for (IUpdateHandler updateHandler : new ArrayList<IUpdateHandler>(updateHandlers)) {
			updateHandler.onUpdate(pSecondsElapsed);
		}
	}

	/** Hands the touch to the child scene, then to the touch areas under it, the last registered first. */
	public boolean onSceneTouchEvent(TouchEvent touchEvent) {
		Scene child = childScene;
		if (child != null && (child.onSceneTouchEvent(touchEvent) || modalTouch)) {
			return true;
		}
		float x = touchEvent.getX();
		float y = touchEvent.getY();
		for (int i = touchAreas.size() - 1; i >= 0; i--) {
			Sprite area = touchAreas.get(i);
			if (area.contains(x, y) && area.onAreaTouched(touchEvent, x - area.getX(), y - area.getY())) {
				return true;
			}
		}
		return false;
	}
}
