/*
 * A news entry: a title listed by NewsScreen, plus author and body.
 */
package bryy.fishing;

public final class NewsItem
{
	public String title, author, body;
}
