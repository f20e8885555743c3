/*
 * Drives a one-time selection screen through a small integer state machine. State 1 loads layout
 * assets and computes button positions. State 2 shows five buttons chosen by keys or pointer,
 * state 4 shows a loading image for a timed wait, and state 3 shows a message whose left softkey
 * enables music and right softkey disables it. Key, pointer and timer events all funnel into
 * changeState, which does each transition's image swaps. After the last answer it starts the game,
 * makes a new MainMenuScreen current and parks itself in state 0, where it neither draws nor
 * reacts.
 */
package sk.minotra.spf;

import simple.input.InputEvent;
import simple.input.KeyCodes;
import simple.video.Graphics;

public final class MenuScreen implements Screen {
	/**
	 * Current phase: 1 before layout, 2 menu, 4 loading wait, 3 music dialog, 0 finished; render
	 * and onKey ignore 1 and 0.
	 */
	int state;
	/**
	 * Milliseconds left, counted down by update only while state is above 3, so the value set on
	 * entering state 3 is never used.
	 */
	int timer;
	MyApplication app = MyApplication.getInstance();
	/**
	 * Index 0-4 of the highlighted button, recomputed from row and column after every menu key or
	 * hit.
	 */
	int selection = 0;
	/**
	 * Grid cursor: column 0-1 and row 0-2; in row 1 the column is ignored because that row holds
	 * only the centered button.
	 */
	int column = 0;
	int row = 0;
	String message;
	int centerX;
	int startX, startY;
	int stepX, stepY;
	int drawX, drawY;

	public MenuScreen() {
		state = 1;
	}

	public final void update(long dt) {
		// State 1 runs once; layoutButtons switches to state 2 and repaints itself, so the early
		// return skips nothing needed.
		if (state == 1) {
			Layout.init();
			Layout.loadMenuImages();
			layoutButtons();
			return;
		}
		// With the 2000 ms timer and 16 ms frames, the wait ends on the 125th update.
		if (state > 3 && timer > 0) {
			timer -= dt;
			if (timer <= 0)
				changeState();
		}

		app.repaint();
	}

	public final void render(Graphics g) {
		switch (state) {
		case 2:
			drawMenu(g);
			return;

		case 3:
			drawMessage(g);
			return;

		case 4:
			drawLoading(g);
			break;
		}
	}

	private void layoutButtons() {
		// With screenWidth 240, buttonWidth 80 and spacing 10, startX is (240-160-10)>>1 = 35 and
		// stepX is 90, so the columns start at 35 and 125.
		startX = (Layout.screenWidth - Layout.buttonWidth * 2 - Layout.buttonSpacingX) >> 1;
		startY = (Layout.screenHeight - Layout.buttonHeight * 3 - 2 * Layout.buttonSpacingY) >> 1;
		stepY = Layout.buttonHeight + Layout.buttonSpacingY;
		stepX = Layout.buttonWidth + Layout.buttonSpacingX;
		centerX = (Layout.screenWidth - Layout.buttonWidth) >> 1;
		state = 2;
		app.repaint();
	}

	private void drawMenu(Graphics g) {
		Layout.drawBackground(g);
		Layout.drawTitle(g, 0);
		drawX = startX;
		drawY = startY;
		g.setColor(16776960);
		// five buttons: two per row, the middle one centered
		for (int index = 0; index < 5; index++) {
			Layout.buttonLabels.setFrame(index);
			if (index == selection)
				Layout.buttonSprite.setFrame(1);
			else
				Layout.buttonSprite.setFrame(0);
			if (index == 0 || index == 3) {
				Layout.buttonSprite.setPosition(drawX, drawY);
				Layout.buttonLabels.setPosition(drawX, drawY);
			}
			if (index == 1 || index == 4) {
				Layout.buttonSprite.setPosition(drawX + stepX, drawY);
				Layout.buttonLabels.setPosition(drawX + stepX, drawY);
			}
			if (index == 2) {
				Layout.buttonSprite.setPosition(centerX, drawY);
				Layout.buttonLabels.setPosition(centerX, drawY);
			}
			// The row advances after buttons 1 and 2, giving rows {0,1}, {2}, {3,4}; button 1 is
			// positioned before the increment.
			if (index == 1 || index == 2)
				drawY += stepY;
			Layout.buttonSprite.paint(g);
			Layout.buttonLabels.paint(g);
		}
		Layout.drawFrame(g);
	}

	private void drawMessage(Graphics g) {
		Layout.drawBackground(g);
		Layout.drawTitle(g, 0);
		Layout.dialogImage.draw(g,
				(Layout.screenWidth - Layout.dialogImage.getWidth()) >> 1, (Layout.screenHeight - Layout.dialogImage.getHeight()) >> 1);
		Layout.drawFrame(g);
		Layout.drawLeftSoftkey(g, 2);
		Layout.drawRightSoftkey(g, 3);
		// Text is centered horizontally, with its y at the bottom edge of the centered dialog
		// image.
		TextRenderer.drawString(g, (Layout.screenWidth
				- TextRenderer.stringWidth(message)) >> 1, ((Layout.screenHeight - Layout.dialogImage
				.getHeight()) >> 1) + Layout.dialogImage.getHeight(), message);
	}

	private static void drawLoading(Graphics g) {
		g.setColor(15269632);
		g.fillRect(0, 0, Layout.screenWidth, Layout.screenHeight);
		Layout.loadingImage.draw(g,
				(Layout.screenWidth - Layout.loadingImage.getWidth()) >> 1,
				(Layout.screenHeight - Layout.loadingImage.getHeight()) >> 1);
	}

	private static void enableAudio() {
		GameState.musicEnabled = true;
		MusicPlayer.play();
	}

	private static void disableAudio() {
		GameState.musicEnabled = false;
		MusicPlayer.stop();
	}

	public final void keyReleased(InputEvent event) {}

	public final void onKey(InputEvent event) {
		switch (state) {
		case 2:
			handleMenuKey(event);
			return;

		case 3:
			handleMessageKey(event);
			return;

		case 4:
			handleLoadingKey(event);
			break;
		}
	}

	private void handleMenuKey(InputEvent event) {
		// Each direction clamps rather than wraps, so pressing past an edge leaves the cursor in
		// place.
		if (event.keyCode == 100 || event.gameAction == 2) {
			column--;
			if (column < 0)
				column = 0;
		}
		if (event.keyCode == 103 || event.gameAction == 5) {
			column++;
			if (column > 1)
				column = 1;
		}
		if (event.keyCode == 114 || event.gameAction == 1) {
			row--;
			if (row < 0)
				row = 0;
		}
		if (event.keyCode == 99 || event.gameAction == 6) {
			row++;
			if (row > 2)
				row = 2;
		}
		if (row == 0)
			selection = (column == 0) ? 0 : 1;
		if (row == 1)
			selection = 2;
		if (row == 2)
			selection = (column == 0) ? 3 : 4;

		// Selection is updated above first, so the confirmed button is the one reached by this
		// same event.
		if (event.gameAction == 8 || event.keyCode == 102)
			changeState();
	}

	private void handleMessageKey(InputEvent event) {
		if (event.keyCode == KeyCodes.LEFT_SOFTKEY) {
			enableAudio();
			changeState();
			return;
		}
		if (event.keyCode == KeyCodes.RIGHT_SOFTKEY) {
			disableAudio();
			changeState();
			return;
		}
	}

	private void handleLoadingKey(InputEvent event) {
		// Any of these keys skips the rest of the wait.
		if (event.gameAction == 8 || event.keyCode == 102 || event.keyCode == 100) {
			changeState();
			return;
		}
	}

	private void changeState() {
		// Reset on every transition but counted only in state 4, where it sets a two-second
		// loading wait.
		timer = 2000;
		switch (state) {
		case 2:
			// Menu to loading: records the choice, swaps the menu images for the loading image and
			// moves to state 4.
			GameState.selectedIndex = selection;
			GameState.selectedOption = GameState.options[GameState.selectedIndex];
			Resources.load();
			// The message is fetched here because drawMessage draws it just below the dialog image.
			message = MyApplication.texts.get("ENABLE_MUSIC");
			Layout.releaseMenuImages();
			Layout.loadLoadingImage();

			GameState.prepare();

			state = 4;
			return;

		case 3:
			// Dialog answered: this screen stops being current, and state 0 makes render and onKey
			// do nothing.
			Layout.releaseDialogImages();
			GameState.start();
			MyApplication.mainMenuScreen = new MainMenuScreen();
			MyApplication.currentScreen = MyApplication.mainMenuScreen;
			MyApplication.previousScreen = null;
			System.gc();
			state = 0;
			break;

		case 4:
			// Loading finished by timer or key; the dialog images are loaded before state 3 draws
			// them.
			Layout.loadDialogImages();
			state = 3;
			return;
		}
	}

	public final void pointerReleased(int x, int y) {}

	public final void pointerPressed(int x, int y) {
		if (state == 2) {
			startX = (Layout.screenWidth - Layout.buttonWidth * 2 - Layout.buttonSpacingX) >> 1;
			startY = (Layout.screenHeight - Layout.buttonHeight * 3 - 2 * Layout.buttonSpacingY) >> 1;
			stepY = Layout.buttonHeight + Layout.buttonSpacingY;
			stepX = Layout.buttonWidth + Layout.buttonSpacingX;
			// With the numbers above, x must lie strictly between 35 and 205; column = (x-35)/90,
			// so x=130 gives column 1, and pixels in the gap between columns count as the left
			// column.
			if (x > startX && x < startX + stepX * 2 - Layout.buttonSpacingX
					&& y > startY && y < startY + stepY * 3 - Layout.buttonSpacingY) {
				column = (x - startX) / stepX;
				row = (y - startY) / stepY;

				if (row == 0)
					selection = (column == 0) ? 0 : 1;
				if (row == 1)
					selection = 2;
				if (row == 2)
					selection = (column == 0) ? 3 : 4;

				changeState();
			}
		}
		// Checked after the menu branch, but changeState there leaves state 4, so one press never
		// triggers both.
		if (state == 3) {
			if (Layout.isLeftSoftkeyPressed(x, y)) {
				enableAudio();
				changeState();
				return;
			}
			if (Layout.isRightSoftkeyPressed(x, y)) {
				disableAudio();
				changeState();
				return;
			}
		}
	}

	public final void onStart() {}

	public final void onStop() {}

	public final void onResume() {}
}
