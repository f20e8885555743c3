package simple.video;

/** Stand-in for the simple framework: an image strip cut into frames of one size. */
public class Sprite {
	final Image image;
	final int width, height;
	int frame, x, y;

	public Sprite(Image image, int width, int height) {
		this.image = image;
		this.width = width;
		this.height = height;
	}

	public void setFrame(int frame) {
		this.frame = frame;
	}

	public void setPosition(int x, int y) {
		this.x = x;
		this.y = y;
	}

	public void paint(Graphics g) {
		g.g.drawImage(image.image, x, y, x + width, y + height, frame * width, 0, frame * width + width, height, null);
	}
}
