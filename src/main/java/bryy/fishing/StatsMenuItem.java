/*
 * Menu entry that paints six stat labels from PlayerData.statLabels in a column, 17 pixels apart
 * from y 10 to y 95. Each label uses its own colour from PlayerStats. Only the first label has a
 * value appended, the rank.
 */
package bryy.fishing;

import javax.microedition.lcdui.Graphics;

final class StatsMenuItem extends SoftKey
{
	private final PlayerStats stats;

	StatsMenuItem(final GameHud hud, final String s, final Action action, final PlayerStats stats) {
		super(s, action);
		this.stats = stats;
	}

	public final void paint(final Graphics g, final int x, final int y) {
		GameHud.drawText(g, new StringBuffer(String.valueOf(PlayerData.statLabels[0])).append(this.stats.rank).toString(), 2, 10, this.stats.rankColor);
		GameHud.drawText(g, PlayerData.statLabels[1], 2, 27, this.stats.speedColor);
		GameHud.drawText(g, PlayerData.statLabels[2], 2, 44, this.stats.defenseColor);
		GameHud.drawText(g, PlayerData.statLabels[3], 2, 61, this.stats.agilityColor);
		GameHud.drawText(g, PlayerData.statLabels[4], 2, 78, this.stats.luckColor);
		GameHud.drawText(g, PlayerData.statLabels[5], 2, 95, this.stats.staminaColor);
	}
}
