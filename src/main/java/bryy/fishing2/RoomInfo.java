package bryy.fishing2;

import java.util.Vector;

/** One entry of the -42 list (a character template); status 1 = the one the player has. */
public class RoomInfo {
    public String title;
    public String subtitle;
    public String description;
    public String info;
    public String footer;
    public Vector slots;
    public int status;
}
