/*
 * Closes the InfoScreen it was built with each time it is executed.
 */
package bryy.fishing;

final class CloseAction implements Action
{
	private InfoScreen screen;

	CloseAction(final InfoScreen screen) {
		this.screen = screen;
	}

	public final void execute() {
		this.screen.close();
	}
}
