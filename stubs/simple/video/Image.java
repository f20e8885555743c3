package simple.video;

import javax.swing.ImageIcon;

/** Stand-in for the simple framework: an image read from the class path. */
public class Image {
	final java.awt.Image image;

	public Image(String path) {
		image = new ImageIcon(Image.class.getResource(path)).getImage();
	}

	public int getWidth() {
		return image.getWidth(null);
	}

	public int getHeight() {
		return image.getHeight(null);
	}

	public void draw(Graphics g, int x, int y) {
		g.g.drawImage(image, x, y, null);
	}
}
