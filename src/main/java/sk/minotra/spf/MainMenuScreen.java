package sk.minotra.spf;

import simple.input.InputEvent;
import simple.video.Graphics;

/** The main menu; the rest of the game is not in this code. */
final class MainMenuScreen implements Screen {
	public void update(long dt) {
		MyApplication.getInstance().repaint();
	}

	public void render(Graphics g) {
		Layout.drawBackground(g);
		Layout.drawTitle(g, 0);
		Layout.drawFrame(g);
	}

	public void keyReleased(InputEvent event) {}

	public void onKey(InputEvent event) {}

	public void pointerReleased(int x, int y) {}

	public void pointerPressed(int x, int y) {}

	public void onStart() {}

	public void onStop() {}

	public void onResume() {}
}
