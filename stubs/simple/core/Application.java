package simple.core;

import java.awt.AWTEvent;
import java.awt.Canvas;
import java.awt.event.KeyEvent;
import java.awt.event.MouseEvent;
import java.awt.image.BufferedImage;
import javax.swing.JFrame;
import javax.swing.Timer;
import simple.input.InputEvent;
import simple.input.KeyCodes;
import simple.video.Graphics;

/** Stand-in for the simple framework: a 176x208 screen, its window, update loop and input. */
public abstract class Application extends Canvas {
	long last = System.currentTimeMillis();
	BufferedImage screen = new BufferedImage(176, 208, BufferedImage.TYPE_INT_RGB);

	protected Application() {
		setSize(176, 208);
	}

	public abstract void update(long dt);

	public abstract void render(Graphics g);

	public abstract void keyPressed(InputEvent event);

	public abstract void keyReleased(InputEvent event);

	public abstract void pointerPressed(int x, int y);

	public abstract void pointerReleased(int x, int y);

	public void paint(java.awt.Graphics g) {
		render(new Graphics(screen.getGraphics()));
		g.drawImage(screen, 0, 0, null);
	}

	public void update(java.awt.Graphics g) {
		paint(g);
	}

	public void start() {
		JFrame frame = new JFrame();
		frame.setDefaultCloseOperation(JFrame.EXIT_ON_CLOSE);
		frame.add(this);
		frame.pack();
		enableEvents(AWTEvent.KEY_EVENT_MASK | AWTEvent.MOUSE_EVENT_MASK);
		frame.setVisible(true);
		requestFocus();
		new Timer(40, e -> {
			long now = System.currentTimeMillis();
			update(now - last);
			last = now;
		}).start();
	}

	protected void processMouseEvent(MouseEvent e) {
		if (e.getID() == MouseEvent.MOUSE_PRESSED)
			pointerPressed(e.getX(), e.getY());
		if (e.getID() == MouseEvent.MOUSE_RELEASED)
			pointerReleased(e.getX(), e.getY());
	}

	protected void processKeyEvent(KeyEvent e) {
		if (e.getID() == KeyEvent.KEY_PRESSED)
			keyPressed(event(e));
		if (e.getID() == KeyEvent.KEY_RELEASED)
			keyReleased(event(e));
	}

	// keyCode: the typed character or a soft key; gameAction: up 1, left 2, right 5, down 6, fire 8
	static InputEvent event(KeyEvent e) {
		int key = e.getKeyCode();
		int code = key == KeyEvent.VK_F1 ? KeyCodes.LEFT_SOFTKEY : key == KeyEvent.VK_F2 ? KeyCodes.RIGHT_SOFTKEY : e.getKeyChar();
		int action = key == KeyEvent.VK_UP ? 1 : key == KeyEvent.VK_LEFT ? 2 : key == KeyEvent.VK_RIGHT ? 5
				: key == KeyEvent.VK_DOWN ? 6 : key == KeyEvent.VK_ENTER ? 8 : 0;
		return new InputEvent(code, action);
	}
}
