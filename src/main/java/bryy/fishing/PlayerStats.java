package bryy.fishing;

/** The stats panel's rank and the colour of each stat label. */
public final class PlayerStats
{
	public int rank;
	public int rankColor, speedColor, defenseColor, agilityColor, luckColor, staminaColor;
}
