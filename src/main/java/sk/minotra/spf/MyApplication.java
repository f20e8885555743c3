/*
 * Starts the game and passes each framework callback unchanged to whatever Screen currentScreen
 * holds, with key presses going to onKey. The single instance and the texts table are static, so
 * screens reach them through this class.
 */
package sk.minotra.spf;

import java.util.Hashtable;
import simple.core.Application;
import simple.input.InputEvent;
import simple.video.Graphics;

/** The game's start: it hands each call on to the current screen. */
public final class MyApplication extends Application {
	static MyApplication instance = new MyApplication();
	static Hashtable<String, String> texts = new Hashtable<>();
	static Screen currentScreen, previousScreen, mainMenuScreen;

	static MyApplication getInstance() {
		return instance;
	}

	public static void main(String[] args) {
		// Set before start, because every callback dereferences currentScreen.
		currentScreen = new MenuScreen();
		getInstance().start();
	}

	public void update(long dt) {
		currentScreen.update(dt);
	}

	public void render(Graphics g) {
		currentScreen.render(g);
	}

	public void keyPressed(InputEvent event) {
		currentScreen.onKey(event);
	}

	public void keyReleased(InputEvent event) {
		currentScreen.keyReleased(event);
	}

	public void pointerPressed(int x, int y) {
		currentScreen.pointerPressed(x, y);
	}

	public void pointerReleased(int x, int y) {
		currentScreen.pointerReleased(x, y);
	}
}
