package bryy.fishing;

/** One news entry. */
public final class NewsItem
{
	public String title, author, body;
}
