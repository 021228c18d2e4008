package bryy.fishing2;

import org.junit.Test;

/** Fish info (7, 46): after a catch, "Thông tin cá" shows which fish who caught and what it was worth. */
public class FishInfoTest {
  @Test
  public void lastCatch() throws Exception {
    new FishingTest().roundToCatch();
    UseDropTest.key(12); // Menu
    UseDropTest.key(4); // the last tab, Chức năng
    UseDropTest.key(6); // Thông tin cá
    UseDropTest.key(5);
    String info = "\nCá .+\nb1fisher\nLoại: 0  Chất lượng: [1-3]\nGiá trị: [1-9][0-9]*\n";
    Play.await(() -> NewsTest.seen().matches("[\\s\\S]*" + info + "[\\s\\S]*"));
  }
}
