package org.anddev.andengine.entity.text;

import org.anddev.andengine.entity.Entity;
import org.anddev.andengine.opengl.font.StrokeFont;

/** Stand-in for AndEngine's ChangeableText (GLES1): a line of text in a font, at most maxLength characters. */
public class ChangeableText extends Entity {

	private final StrokeFont font;
	private final int maxLength;
	private String text;

	public ChangeableText(float x, float y, StrokeFont font, String text, int maxLength) {
		super(x, y);
		this.font = font;
		this.maxLength = maxLength;
		setText(text);
	}

	public String getText() {
		return text;
	}

	public void setText(String text) {
		this.text = text.length() > maxLength ? text.substring(0, maxLength) : text;
	}
}
