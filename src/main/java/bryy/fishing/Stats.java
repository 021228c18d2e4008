package bryy.fishing;

/** A character's stats as the server sends them. */
public final class Stats
{
	public int rank, grade, power, accuracy, luck, speed, stamina;
}
