package bryy.fishing;

import java.util.Vector;

/** Overlay soft keys: a stack of states, the newest on top; ScreenBase runs the top one's keys. */
public class ScreenState {
	private static final ScreenState none = new ScreenState();
	private static final Vector stack = new Vector();
	public boolean overlayActive;
	public SoftKey leftOverlay, middleOverlay, rightOverlay;

	public static ScreenState current() {
		return stack.isEmpty() ? none : (ScreenState) stack.lastElement();
	}

	public static ScreenState push(SoftKey left, SoftKey middle, SoftKey right) {
		ScreenState s = new ScreenState();
		s.overlayActive = true;
		s.leftOverlay = left;
		s.middleOverlay = middle;
		s.rightOverlay = right;
		stack.addElement(s);
		return s;
	}

	public void pop() {
		stack.removeElement(this);
	}
}
