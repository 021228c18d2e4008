package bryy.fishing;

import org.junit.Test;

/** Fish info (7, 46): after a catch, "Cá vừa câu" shows who caught which fish and what it was worth. */
public class FishInfoTest {
	@Test
	public void lastCatch() throws Exception {
		new FishingTest().roundToCatch();
		UseDropTest.press(12, 8, 8, 8, 12); // Menu, Cá vừa câu
		String info = "\nngu\nCá .+\nLoại: 0  Chất lượng: [1-3]\nGiá trị: [1-9][0-9]*\n";
		Play.await(() -> NewsTest.seen().matches("[\\s\\S]*" + info + "[\\s\\S]*"));
	}
}
