/*
 * Action whose execute does nothing, for keys that need an action but no effect.
 */
package bryy.fishing;

final class NoOpAction implements Action
{
	NoOpAction(final GameHud hud) {
	}

	public final void execute() {
	}
}
