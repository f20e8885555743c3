/*
 * The callbacks of a screen; MyApplication forwards update, render, key and pointer calls to the
 * current one, with key presses as onKey.
 */
package sk.minotra.spf;

import simple.input.InputEvent;
import simple.video.Graphics;

/** A screen of the game. */
public interface Screen {
	void update(long dt);

	void render(Graphics g);

	void keyReleased(InputEvent event);

	void onKey(InputEvent event);

	void pointerReleased(int x, int y);

	void pointerPressed(int x, int y);

	void onStart();

	void onStop();

	void onResume();
}
