/*
 * Action that calls Controller.setBusy with false for its stored screen.
 */
package bryy.fishing2;

final class ResetAction
  implements Action
{
  private Controller screen;

  ResetAction(Controller screen)
  {
    this.screen = screen;
  }

  public final void perform()
  {
    Controller.setBusy(this.screen, false);
  }
}
