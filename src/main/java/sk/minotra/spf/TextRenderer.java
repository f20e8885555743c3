/*
 * Draws white text in one bold 11-point sans-serif font, and stringWidth measures with that same
 * font, so widths match the drawing.
 */
package sk.minotra.spf;

import java.awt.Font;
import simple.video.Graphics;

/** Draws texts in one font. */
final class TextRenderer {
	static final Font font = new Font(Font.SANS_SERIF, Font.BOLD, 11);

	static void drawString(Graphics g, int x, int y, String text) {
		g.setColor(0xFFFFFF);
		g.drawString(text, x, y, font);
	}

	static int stringWidth(String text) {
		return MyApplication.getInstance().getFontMetrics(font).stringWidth(text);
	}
}
