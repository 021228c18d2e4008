/*
 * Action that calls update on the InfoScreen given at construction.
 */
package bryy.fishing2;

final class RefreshAction implements Action {
  private InfoScreen screen;

  RefreshAction(InfoScreen screen) {
    this.screen = screen;
  }

  public final void perform() {
    this.screen.update();
  }
}
