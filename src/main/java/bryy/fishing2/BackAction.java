/*
 * Handles a back press on the dialog panel. A pending skip flag swallows exactly one press. With
 * no submenu open, it hides and empties the panel and runs the close callback; otherwise it only
 * closes the submenu.
 */
package bryy.fishing2;

import bryy.fishing2.main.Game;

final class BackAction
  implements Action
{
  private DialogManager panel;

  BackAction(DialogManager manager)
  {
    this.panel = manager;
  }

  public final void perform()
  {
    if (DialogManager.skipNextBack) {
      DialogManager.skipNextBack = false;
      return;
    }

    if (DialogManager.openSubMenu == -1)
    {
      Game.scene.active = false;
      DialogManager.setSelection(null);
      DialogManager.setContent(this.panel, null);
      this.panel.visible = false;
      DialogManager.onClose.perform();
    } else {
      Game.resetKeys();
      DialogManager.openSubMenu = -1;
    }
  }
}
