/*
 * Action whose perform does nothing; the constructor ignores its screen.
 */
package bryy.fishing2;

final class NoOpAction implements Action {
  NoOpAction(WorldScreen screen) {}

  public final void perform() {}
}
