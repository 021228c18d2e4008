package bryy.fishing2;

/** One row of the -23 player list. */
public class PlayerInfo {
    public String name;
    public String status;
    public String location;
}
