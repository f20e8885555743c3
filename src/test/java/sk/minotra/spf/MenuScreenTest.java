/*
 * Drives MenuScreen through MyApplication's callbacks as the framework would, checking pixels
 * rendered into a 176x208 image and its selection and state fields. Game actions: up 1, left 2,
 * right 5, down 6, fire 8.
 */
package sk.minotra.spf;

import static org.junit.Assert.*;

import java.awt.image.BufferedImage;
import org.junit.Before;
import org.junit.Test;
import simple.input.InputEvent;
import simple.input.KeyCodes;
import simple.video.Graphics;

public class MenuScreenTest {
	static final int SELECTED = 0xFFC000, NORMAL = 0x808080;
	MyApplication app = MyApplication.getInstance();
	MenuScreen screen;
	BufferedImage image = new BufferedImage(176, 208, BufferedImage.TYPE_INT_RGB);

	@Before
	public void start() {
		// A fresh screen each test, then one 40 ms update; static values such as the texts table
		// carry over.
		MyApplication.currentScreen = screen = new MenuScreen();
		app.update(40);
	}

	int pixel(int x, int y) {
		app.render(new Graphics(image.getGraphics()));
		return image.getRGB(x, y) & 0xFFFFFF;
	}

	void key(int keyCode, int gameAction) {
		app.keyPressed(new InputEvent(keyCode, gameAction));
	}

	@Test
	public void startShowsFiveButtonsTheFirstHighlighted() {
		assertEquals(SELECTED, pixel(24, 67));
		for (int[] at : new int[][] { { 94, 67 }, { 59, 95 }, { 24, 123 }, { 94, 123 } })
			assertEquals(NORMAL, pixel(at[0], at[1]));
	}

	@Test
	public void keysMoveTheHighlightUpToTheEdgesThroughTheMiddleRow() {
		// key code, game action, selection after it
		int[][] presses = { { 103, 0, 1 }, { 0, 5, 1 }, { 99, 0, 2 }, { 0, 6, 4 }, { 99, 0, 4 }, { 100, 0, 3 },
				{ 0, 2, 3 }, { 114, 0, 2 }, { 0, 1, 0 }, { 114, 0, 0 }, { 0, 6, 2 } };
		for (int[] press : presses) {
			key(press[0], press[1]);
			assertEquals(press[2], screen.selection);
		}
		assertEquals(SELECTED, pixel(59, 95));
	}

	@Test
	public void firePicksTheLanguageAndShowsLoading() {
		key(103, 0);
		key(0, 8);
		// The first press set selection 1, options[1] "de", so German texts are expected.
		assertEquals("Musik einschalten?", MyApplication.texts.get("ENABLE_MUSIC"));
		assertEquals(0xE8FF00, pixel(0, 0));
	}

	@Test
	public void tapPicksTheButtonUnderItAndAGapCountsLeft() {
		app.pointerPressed(10, 10);
		app.pointerPressed(23, 70);
		assertEquals(2, screen.state);
		app.pointerPressed(88, 125);
		assertEquals("es", GameState.selectedOption);
	}

	@Test
	public void loadingGivesWayAfterTwoSecondsOrAtOnceOnAKey() {
		key(102, 0);
		app.update(1960);
		// 1960 ms here plus the 40 ms below makes 2000, when state 4 gives way to 3.
		assertEquals(4, screen.state);
		app.update(40);
		assertEquals(3, screen.state);
		start();
		key(102, 0);
		key(100, 0);
		app.update(3000);
		assertEquals(3, screen.state);
	}

	@Test
	public void questionShowsItsTextAndTheLeftSoftkeyPlaysMusic() {
		key(102, 0);
		key(102, 0);
		int white = 0;
		for (int x = 0; x < 176; x++)
			white |= pixel(x, 140);
		assertEquals(0xFFFFFF, white);
		key(KeyCodes.LEFT_SOFTKEY, 0);
		assertTrue(MusicPlayer.sequencer.isRunning());
		// The sequencer loops endlessly, so it is closed here for later tests.
		MusicPlayer.stop();
	}

	@Test
	public void rightSoftkeyTapStopsMusicAndTheMainMenuReplacesTheScreen() {
		key(102, 0);
		key(102, 0);
		MusicPlayer.play();
		// x 88 lies between the soft keys (left below 40, right from 136), so the state stays 3.
		app.pointerPressed(88, 200);
		assertEquals(3, screen.state);
		app.pointerPressed(170, 200);
		assertFalse(MusicPlayer.sequencer.isOpen());
		assertEquals(0x203040, pixel(88, 100));
		assertEquals(0, screen.state);
	}
}
