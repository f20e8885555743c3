/*
 * Keeps the screen size and shared images as static state, with methods that paint them. init
 * reads the size from the application and loads the background, title and frame. Button and
 * soft-key images come and go in load/release pairs, and painting them needs their load with no
 * release since. Soft-key drawing and the two hit tests use the same bottom-corner rectangles.
 */
package sk.minotra.spf;

import simple.video.Graphics;
import simple.video.Image;
import simple.video.Sprite;

/** The screen's sizes and images. */
final class Layout {
	static int screenWidth, screenHeight;
	static int buttonWidth = 60, buttonHeight = 20, buttonSpacingX = 10, buttonSpacingY = 8;
	static int softkeyWidth = 40, softkeyHeight = 16;
	static Image background, frame, loadingImage, dialogImage;
	static Sprite title, buttonSprite, buttonLabels, softkeys;

	static void init() {
		// Read only here; until init runs both are 0, which shifts the right soft key and both hit
		// tests.
		screenWidth = MyApplication.getInstance().getWidth();
		screenHeight = MyApplication.getInstance().getHeight();
		background = new Image("/background.png");
		// Frames are a full screen width wide and 24 high, so drawTitle's index picks one title
		// strip.
		title = new Sprite(new Image("/title.png"), screenWidth, 24);
		frame = new Image("/frame.png");
	}

	static void loadMenuImages() {
		buttonSprite = new Sprite(new Image("/button.png"), buttonWidth, buttonHeight);
		buttonLabels = new Sprite(new Image("/labels.png"), buttonWidth, buttonHeight);
	}

	static void releaseMenuImages() {
		// Drawing these again needs another loadMenuImages.
		buttonSprite = buttonLabels = null;
	}

	static void loadLoadingImage() {
		loadingImage = new Image("/loading.png");
	}

	static void loadDialogImages() {
		dialogImage = new Image("/dialog.png");
		softkeys = new Sprite(new Image("/softkeys.png"), softkeyWidth, softkeyHeight);
	}

	static void releaseDialogImages() {
		dialogImage = null;
		softkeys = null;
	}

	static void drawBackground(Graphics g) {
		background.draw(g, 0, 0);
	}

	static void drawTitle(Graphics g, int index) {
		title.setFrame(index);
		title.paint(g);
	}

	static void drawFrame(Graphics g) {
		frame.draw(g, 0, 0);
	}

	static void drawLeftSoftkey(Graphics g, int index) {
		drawSoftkey(g, index, 0);
	}

	static void drawRightSoftkey(Graphics g, int index) {
		// On a 176-wide screen this is x 136.
		drawSoftkey(g, index, screenWidth - softkeyWidth);
	}

	private static void drawSoftkey(Graphics g, int index, int x) {
		softkeys.setFrame(index);
		softkeys.setPosition(x, screenHeight - softkeyHeight);
		softkeys.paint(g);
	}

	static boolean isLeftSoftkeyPressed(int x, int y) {
		// These match the drawn rectangles: on 176x208, (170, 200) hits the right key and (88,
		// 200) neither.
		return x < softkeyWidth && y >= screenHeight - softkeyHeight;
	}

	static boolean isRightSoftkeyPressed(int x, int y) {
		return x >= screenWidth - softkeyWidth && y >= screenHeight - softkeyHeight;
	}
}
