package bryy.fishing2;

/** State of a server question (SMS, confirm menus): pending while a reply is awaited. */
public final class ReplyState {
  public static boolean pending;
}
