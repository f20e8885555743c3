package simple.video;

import java.awt.Color;
import java.awt.Font;

/** Stand-in for the simple framework: drawing over java.awt.Graphics. */
public class Graphics {
	final java.awt.Graphics g;

	public Graphics(java.awt.Graphics g) {
		this.g = g;
	}

	public void setColor(int rgb) {
		g.setColor(new Color(rgb));
	}

	public void fillRect(int x, int y, int width, int height) {
		g.fillRect(x, y, width, height);
	}

	// x, y: the top left corner
	public void drawString(String text, int x, int y, Font font) {
		g.setFont(font);
		g.drawString(text, x, y + g.getFontMetrics().getAscent());
	}
}
