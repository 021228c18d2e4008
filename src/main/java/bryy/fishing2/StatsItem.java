/*
 * Draws six stat lines at x 2, 17 pixels apart from y 10 to 95, each label passed with one stats
 * value as the last argument. Only the first line joins its value, strength, onto the label text
 * and passes bonus as that last argument.
 */
package bryy.fishing2;

import javax.microedition.lcdui.Graphics;

final class StatsItem extends SoftKey {
  private final Stats stats;

  StatsItem(WorldScreen owner, String text, Action action, Stats stats) {
    super(text, action);
    this.stats = stats;
  }

  @Override
  public final void paint(Graphics g, int x, int y) {
    WorldScreen.drawText(g, PlayerData.statLabels[0] + this.stats.strength, 2, 10, this.stats.bonus);
    WorldScreen.drawText(g, PlayerData.statLabels[1], 2, 27, this.stats.agility);
    WorldScreen.drawText(g, PlayerData.statLabels[2], 2, 44, this.stats.vitality);
    WorldScreen.drawText(g, PlayerData.statLabels[3], 2, 61, this.stats.luck);
    WorldScreen.drawText(g, PlayerData.statLabels[4], 2, 78, this.stats.charm);
    WorldScreen.drawText(g, PlayerData.statLabels[5], 2, 95, this.stats.stamina);
  }
}
